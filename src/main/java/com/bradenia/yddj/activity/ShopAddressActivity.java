/*
 * Shows one location on an AMap map. The coordinates arrive as decimal strings in the "lat" and
 * "lnt" extras, and "type" chooses the title: 1 for a technician, anything else for a store.
 * onCreate binds the views, hands the saved state to the MapView and then runs doBusiness, which
 * drops a marker and moves the camera there. The other lifecycle callbacks forward to the MapView,
 * as the AMap MapView requires.
 */
package com.bradenia.yddj.activity;

import android.os.Bundle;
import android.util.Log;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.bradenia.yddj.R;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;
import com.zhy.autolayout.AutoLayoutActivity;

public class ShopAddressActivity extends AutoLayoutActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.map)
    public MapView mMapView;
    /**
     * Returned by ButterKnife.bind and used in onDestroy to release the bound views.
     */
    private Unbinder unbinder;
    private String lat, lnt;
    private int type;

    public void doBusiness() {
        lat = getIntent().getStringExtra("lat");
        lnt = getIntent().getStringExtra("lnt");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {  //技师
            ActivityMethod.setTopbar(this, topbar, "技师位置");
        } else {
            ActivityMethod.setTopbar(this, topbar, "店铺位置");
        }
        Log.d("======", lat + "====" + lnt);
        // Both extras must be present and numeric. A null makes parseDouble throw
        // NullPointerException and text such as "abc" throws NumberFormatException, ending the
        // activity during onCreate.
        LatLng mapCenter = new LatLng(Double.parseDouble(lat), Double.parseDouble(lnt));
        AMap aMap = mMapView.getMap();
        aMap.addMarker(new MarkerOptions()
                .position(mapCenter)
                .snippet("DefaultMarker"));
        // The camera centres on the same point at zoom 15 with tilt 0 and bearing 30, so the
        // marker starts in the middle of the view.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(lat), Double.parseDouble(lnt)), 15, 0, 30)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_address);
        unbinder = ButterKnife.bind(this);
        // Must follow the bind call, which fills mMapView, and precede doBusiness so the map
        // exists before getMap is used.
        mMapView.onCreate(savedInstanceState);
        doBusiness();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Unbinding nulls mMapView, so it has to come after mMapView.onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
