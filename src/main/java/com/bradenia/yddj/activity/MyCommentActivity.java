/*
 * Shows the user's evaluations in two swipeable tabs, technician first and shop second. Each tab
 * is a fragment held in mFragments and served by NewsPagerAdapter with the matching title. The
 * "item" extra picks the starting tab for both the pager and the tab strip. Every page selection
 * is passed on to the adapter's update method.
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
import com.bradenia.yddj.fragment.CommentShopFragment;
import com.bradenia.yddj.fragment.CommentTechnicianFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

import java.util.ArrayList;

public class MyCommentActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.shop_tab)
    public SlidingTabLayout shopTab;
    @BindView(R.id.shop_pager)
    public ViewPager shopPager;
    private NewsPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the starting tab, 0 when the extra is absent; only 0 and 1 match a page.
     */
    private int item = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_comment;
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
        ActivityMethod.setTopbar(this, topbar, "我的评价");
        // Titles pair with mFragments by position, so their order must match the order in which
        // the fragments are added.
        String titles[] = {"技师", "店铺"};
        item = getIntent().getIntExtra("item", 0);
        mFragments.add(CommentTechnicianFragment.newInstance(0));
        mFragments.add(CommentShopFragment.newInstance(1));
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, titles);
        shopPager.setCurrentItem(item);
        // A limit of 2 keeps both pages alive, since only two exist.
        shopPager.setOffscreenPageLimit(2);
        shopPager.setAdapter(adapter);
        shopTab.setViewPager(shopPager);
        shopTab.setCurrentTab(item);
        shopPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tells the adapter which page index became current.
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
