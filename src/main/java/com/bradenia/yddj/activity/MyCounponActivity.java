/*
 * Shows the user's coupons in three tabs: usable, used and expired. Each tab is a CounponFragment
 * created with its tab index 0, 1 or 2 and served by NewsPagerAdapter. The "item" extra selects
 * the starting tab on both the pager and the tab strip. Each page selection is reported to the
 * adapter's update method.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.NewsPagerAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.fragment.CounponFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

import java.util.ArrayList;

public class MyCounponActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.order_tab)
    public SlidingTabLayout orderTab;
    @BindView(R.id.order_pager)
    public ViewPager orderPager;
    private int id;
    private NewsPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Starting tab index from the "item" extra, 0 when absent; values 0 to 2 match a page.
     */
    private int item = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_counpon;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "我的优惠券");
        // Titles pair with mFragments by position, so index 0 here labels
        // CounponFragment.newInstance(0).
        String titles[] = {"可使用", "已使用", "已过期"};
        id = getIntent().getIntExtra("id", 0);
        item = getIntent().getIntExtra("item", 0);
        // Each fragment's argument is its own tab index, which must stay aligned with the titles
        // above.
        mFragments.add(CounponFragment.newInstance(0));
        mFragments.add(CounponFragment.newInstance(1));
        mFragments.add(CounponFragment.newInstance(2));
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, titles);
        orderPager.setCurrentItem(item);
        // A limit of 3 keeps all three pages alive while swiping.
        orderPager.setOffscreenPageLimit(3);
        orderPager.setAdapter(adapter);
        orderTab.setViewPager(orderPager);
        orderTab.setCurrentTab(item);
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes the newly selected page index to the adapter.
                adapter.update(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }


}
