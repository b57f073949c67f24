/*
 * City picker that shows the located city, a three-column grid of six fixed "hot" cities, and a
 * vertical city list. Every choice posts a new CityBean holding only the city name on EventBus,
 * then closes the screen. Both adapters are built on mHotList, so the vertical list shows the same
 * six entries and both click listeners index that one list. Tapping the located-city text posts
 * FinalDate.LocationCity through click().
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.CityAdapter;
import com.bradenia.yddj.adapter.HotCityAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.CityBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.view.SideBarLayout;
import com.bradenia.yddj.view.Topbar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CityActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_now)
    public TextView tvNow;
    @BindView(R.id.rv_hot)
    public RecyclerView rvHot;
    @BindView(R.id.rv_city)
    public RecyclerView rvCity;
    @BindView(R.id.sidebar)
    public SideBarLayout sideBar;

    private HotCityAdapter mHotAdapter;
    /**
     * Filled only in doBusiness with six name and first-letter pairs in a fixed order; nothing in
     * this screen changes it afterwards.
     */
    private ArrayList<CityBean> mHotList = new ArrayList<>();
    private CityAdapter mCityAdapter;
    private ArrayList<CityBean> mCityList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_city;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle bundle) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "城市");
        tvNow.setText(FinalDate.LocationCity);
        // Each entry gets a first letter, but only the name is copied into the posted events.
        CityBean bean = new CityBean();
        bean.setName("北京");
        bean.setFirstLetter("B");
        mHotList.add(bean);
        CityBean bean1 = new CityBean();
        bean1.setName("成都");
        bean1.setFirstLetter("C");
        mHotList.add(bean1);
        CityBean bean2 = new CityBean();
        bean2.setName("上海");
        bean2.setFirstLetter("S");
        mHotList.add(bean2);
        CityBean bean3 = new CityBean();
        bean3.setName("广州");
        bean3.setFirstLetter("G");
        mHotList.add(bean3);
        CityBean bean4 = new CityBean();
        bean4.setName("杭州");
        bean4.setFirstLetter("H");
        mHotList.add(bean4);
        CityBean bean5 = new CityBean();
        bean5.setName("南京");
        bean5.setFirstLetter("N");
        mHotList.add(bean5);
        //热门城市
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvHot.setLayoutManager(layoutManager);
        rvHot.setHasFixedSize(true);
        rvHot.setNestedScrollingEnabled(false);
        mHotAdapter = new HotCityAdapter(R.layout.item_hot_city, mHotList, this);
        rvHot.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Posts a fresh bean carrying only the name rather than the list item itself.
                CityBean event = new CityBean();
                event.setName(mHotList.get(position).getName());
                EventBus.getDefault().post(event);
                finish();
            }
        });
        //城市
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setSmoothScrollbarEnabled(true);
        layoutManager1.setAutoMeasureEnabled(true);
        rvCity.setLayoutManager(layoutManager1);
        rvCity.setHasFixedSize(true);
        rvCity.setNestedScrollingEnabled(false);
        // Built on mHotList too, so position here indexes the same six hot cities.
        mCityAdapter = new CityAdapter(R.layout.item_city, mHotList, this);
        rvCity.setAdapter(mCityAdapter);
        mCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CityBean event = new CityBean();
                event.setName(mHotList.get(position).getName());
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Bound to both tv_retry and tv_now, but only tv_now has a case; tapping tv_retry matches
     * nothing and does nothing.
     */
    @OnClick({R.id.tv_retry, R.id.tv_now})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_now:
                // Sends the located city name, the same text shown in tvNow, then closes.
                CityBean event = new CityBean();
                event.setName(FinalDate.LocationCity);
                EventBus.getDefault().post(event);
                finish();
                break;
        }
    }
}
