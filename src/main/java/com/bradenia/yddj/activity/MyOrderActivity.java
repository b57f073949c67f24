/*
 * Shows the user's orders as six swipeable tabs, each an OrderFragment built with its tab index 0
 * to 5. It opens on the tab whose index comes in the launching intent's "item" extra. doBusiness
 * links the pager, adapter and tab strip, then reports each newly selected page to the adapter. A
 * customer service view dials the service phone.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.NewsPagerAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.fragment.OrderFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.view.Topbar;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.order_tab)
    public SlidingTabLayout orderTab;
    @BindView(R.id.order_pager)
    public ViewPager orderPager;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private NewsPagerAdapter adapter;
    /**
     * Index of the tab to show first, read from the "item" extra; it is 0 (all orders) when the
     * extra is absent.
     */
    private int item=0;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this,topbar,"我的订单");
        // The title order matches the OrderFragment index order below, so "待支付" is tab 1 and uses
        // newInstance(1).
        String[] mTitles = {"全部", "待支付", "待接单", "待服务", "服务中","已完成"};
        item=getIntent().getIntExtra("item",0);
        mFragments.add(OrderFragment.newInstance(0));
        mFragments.add(OrderFragment.newInstance(1));
        mFragments.add(OrderFragment.newInstance(2));
        mFragments.add(OrderFragment.newInstance(3));
        mFragments.add(OrderFragment.newInstance(4));
        mFragments.add(OrderFragment.newInstance(5));
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, mTitles);
        orderPager.setCurrentItem(item);
        // A limit of 6 with six pages keeps each order page alive once it is created.
        orderPager.setOffscreenPageLimit(6);
        orderPager.setAdapter(adapter);
        // The tab strip is attached after the adapter is set, so it can read the titles.
        // setCurrentTab then selects the starting tab; for example, item=2 shows "待接单".
        orderTab.setViewPager(orderPager);
        orderTab.setCurrentTab(item);
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Passes the newly selected page index to the adapter on each swipe or tab tap.
                adapter.update(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.custorm})
    public void click(View v){
        if(v.getId()==R.id.custorm){
            ActivityMethod.callPhone(this,FinalDate.ServicePhone);
        }
    }
}
