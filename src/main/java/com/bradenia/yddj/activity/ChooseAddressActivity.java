/*
 * Lets the user pick a place in three ways and returns it to the caller through back(). The map's
 * camera listener drives the nearby list: every finished camera move runs a search for up to 20
 * places within 5000 m of the new centre, and doBusiness ends with a move to the stored position.
 * Typing runs keyword tips for the current city, and a chosen tip is resolved to its full place by
 * id before it is returned. A city posted on EventBus becomes the search city and moves the map to
 * that city's top search hit, which reloads the nearby list. The activity binds its own views and
 * forwards the map's lifecycle calls.
 */
package com.bradenia.yddj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.KeyWordAdapter;
import com.bradenia.yddj.adapter.PoiAdapter;
import com.bradenia.yddj.bean.CityBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择地址: the places around the map's centre (at first the current position), a keyword search
 * in the chosen city, and a city from CityActivity. The chosen place goes back as the PoiItem extra
 * "address" with RESULT_OK.
 */
public class ChooseAddressActivity extends AutoLayoutActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.map)
    public MapView mMapView;
    @BindView(R.id.rv_poi)
    public RecyclerView rvPoi;
    @BindView(R.id.rv_keyword)
    public RecyclerView rvKeyword;
    /**
     * Kept from ButterKnife.bind in onCreate so that onDestroy can release the views.
     */
    private Unbinder unbinder;

    private AMap aMap;
    /**
     * The city that the nearby, keyword and city-centre searches are limited to; it starts as
     * FinalDate.LocationCity and changes only when a named CityBean arrives.
     */
    private String city;

    private PoiAdapter mPoiAdapter;
    /**
     * The adapters are built over these lists, and each search clears and refills a list in place,
     * so the adapters and the click handlers index the same data.
     */
    private ArrayList<PoiItem> mPoiList = new ArrayList<>();
    private KeyWordAdapter mKeyWordAdapter;
    private ArrayList<Tip> mTipList = new ArrayList<>();

    public void doBusiness() {
        ActivityMethod.setTopbar(this, topbar, "选择地址");
        city = FinalDate.LocationCity;
        tvCity.setText(city);
        //周边地点
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvPoi.setLayoutManager(layoutManager);
        rvPoi.setHasFixedSize(true);
        rvPoi.setNestedScrollingEnabled(false);
        mPoiAdapter = new PoiAdapter(R.layout.item_poi, mPoiList, this);
        rvPoi.setAdapter(mPoiAdapter);
        mPoiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A nearby item is already a PoiItem, so it is returned as it is.
                back(mPoiList.get(position));
            }
        });
        //关键字提示
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
        rvKeyword.setLayoutManager(layoutManager1);
        rvKeyword.setHasFixedSize(true);
        rvKeyword.setNestedScrollingEnabled(false);
        mKeyWordAdapter = new KeyWordAdapter(R.layout.item_keyword, mTipList, this);
        rvKeyword.setAdapter(mKeyWordAdapter);
        mKeyWordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tip is not a PoiItem, so its POI id is looked up first and poiById returns the
                // result.
                poiById(mTipList.get(position).getPoiID());
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString().trim();
                // Each non-empty edit starts a new tips request; an empty box only hides the tip
                // list and leaves its items in place.
                if (TextUtil.isNull(keyword)) {
                    rvKeyword.setVisibility(View.GONE);
                } else {
                    inputTips(keyword);
                }
            }
        });
        //地图移动后搜索中心周边
        aMap = mMapView.getMap();
        // Set before moveTo below, so the first camera move already loads the nearby list.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // Only finished moves search, so dragging the map sends one request when it
                // settles rather than one per frame.
                nearby(position.target);
            }
        });
        // Starts at the position stored in FinalDate.
        moveTo(FinalDate.geoLat, FinalDate.geoLng);
    }

    private void moveTo(double lat, double lng) {
        // The camera targets the point at zoom 15, with tilt 0 and bearing 30.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), 15, 0, 30)));
    }

    //周边搜索
    private void nearby(LatLng center) {
        // An empty keyword and an empty type, together with the bound below, ask for any place
        // around the centre within the current city.
        PoiSearch.Query query = new PoiSearch.Query("", "", city);
        query.setPageSize(20);
        query.setPageNum(1);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            // The bound is a circle of 5000 metres around the centre, and one page of at most 20
            // places is fetched.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(center.latitude, center.longitude), 5000));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    // On success the list is replaced, so the last search to finish wins; on
                    // failure the old list stays and the error code is shown.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        mPoiList.clear();
                        mPoiList.addAll(result.getPois());
                        // setNewInstance gets the same list object, and the explicit notify
                        // redraws it after the in-place refill.
                        mPoiAdapter.setNewInstance(mPoiList);
                        mPoiAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("搜索失败，错误码为" + rCode);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode) {

                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    //城市搜索，地图移到该城市
    private void cityCenter(final String name) {
        // Searching the city's name inside that city with page size 1 takes the top hit as the
        // city's point to move to.
        PoiSearch.Query query = new PoiSearch.Query(name, "", name);
        query.setPageSize(1);
        query.setPageNum(1);
        try {
            PoiSearch poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result.getPois().size() > 0) {
                        LatLonPoint point = result.getPois().get(0).getLatLonPoint();
                        // The camera move ends in onCameraChangeFinish, which reloads the nearby
                        // list around the new centre in the new city.
                        moveTo(point.getLatitude(), point.getLongitude());
                    } else {
                        // With no hit the nearby list is emptied, since its places belong to the
                        // old city.
                        mPoiList.clear();
                        mPoiAdapter.setNewInstance(mPoiList);
                        mPoiAdapter.notifyDataSetChanged();
                        ToastUtils.show("未找到" + name);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode) {

                }
            });
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    //输入提示
    private void inputTips(String keyword) {
        // Tips are limited to the current city; each keystroke builds a new Inputtips with its own
        // listener.
        Inputtips inputtips = new Inputtips(this, new InputtipsQuery(keyword, city));
        inputtips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> tips, int rCode) {
                // A late answer after the box was cleared is dropped.
                if (TextUtil.isNull(etSearch.getText().toString().trim())) {
                    return;
                }
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    mTipList.clear();
                    // The list is replaced and shown again, since an empty box had hidden it.
                    mTipList.addAll(tips);
                    mKeyWordAdapter.setNewInstance(mTipList);
                    mKeyWordAdapter.notifyDataSetChanged();
                    rvKeyword.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show("搜索失败，错误码为" + rCode);
                }
            }
        });
        inputtips.requestInputtipsAsyn();
    }

    //提示对应的地点
    private void poiById(String poiId) {
        try {
            // No query is needed: searchPOIIdAsyn takes the id directly and answers in
            // onPoiItemSearched, not in onPoiSearched.
            PoiSearch poiSearch = new PoiSearch(this, null);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rCode) {

                }

                @Override
                public void onPoiItemSearched(PoiItem item, int rCode) {
                    // A null item counts as not found, so back() gets only a real place.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && item != null) {
                        back(item);
                    } else {
                        ToastUtils.show("未找到该地点");
                    }
                }
            });
            poiSearch.searchPOIIdAsyn(poiId);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    private void back(PoiItem item) {
        // RESULT_OK with the PoiItem under "address" is what AddressAddActivity checks for and
        // reads.
        setResult(RESULT_OK, new Intent().putExtra("address", item));
        finish();
    }

    @OnClick(R.id.tv_city)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                startActivity(new Intent(this, CityActivity.class));
                break;
        }
    }

    //选择城市
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityBean cityBean) {
        // The location service posts a CityBean without a name when the position updates; only a
        // named city is a choice.
        if (TextUtil.isNull(cityBean.getName())) {
            return;
        }
        city = cityBean.getName();
        tvCity.setText(city);
        // Clearing the search box fires afterTextChanged with empty text, which hides the tip list
        // before the map moves to the new city.
        etSearch.setText("");
        cityCenter(city);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind(), and binding must come before
        // mMapView.onCreate, because mMapView is a bound field.
        setContentView(R.layout.activity_choose_address);
        unbinder = ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so city events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        doBusiness();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The map is destroyed before unbind(), because unbinding nulls mMapView.
        mMapView.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call of the activity is forwarded to the MapView, which needs them to
        // draw and release the map.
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
        // The map saves its own state into the same bundle that onCreate later hands to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }
}
