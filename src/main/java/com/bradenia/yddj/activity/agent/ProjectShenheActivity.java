/*
 * Shows project review lists for one agent as four swipeable tabs, each a ProjectShenheFragment
 * built with a status code and the agent id. doBusiness reads agentId and the starting tab index
 * from the Intent and builds the fragments and titles in matching order. It then attaches them
 * through NewsPagerAdapter to the ViewPager and tab strip, and passes each newly selected position
 * to adapter.update.
 */
package com.bradenia.yddj.activity.agent;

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
import com.bradenia.yddj.fragment.ProjectShenheFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.AgentTopbar;

import java.util.ArrayList;

public class ProjectShenheActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    private NewsPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.shop_tab)
    public SlidingTabLayout shopTab;
    @BindView(R.id.shop_pager)
    public ViewPager shopPager;
    private int agentId;
    private int type;
    /**
     * Index of the tab to open first, from the "item" extra, and 0 (the first tab) when absent; it
     * must fall within 0..3, matching the four tabs built below.
     */
    private int item = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_shenhe;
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
        ActivityMethod.setAgentTopbar(this, topbar, "项目审核");
        agentId = getIntent().getIntExtra("agentId", 0);
        String[] mTitles = {"全部", "待审核", "已通过", "已拒绝"};

        item = getIntent().getIntExtra("item", 0);


        // Tab order pairs titles with status codes: the first tab gets 0, the second 1, the third
        // 2 and the fourth -1. The codes and mTitles must stay in the same order.
        ProjectShenheFragment shenheFragment = ProjectShenheFragment.newInstance(0, agentId);
        ProjectShenheFragment shenheFragment1 = ProjectShenheFragment.newInstance(1, agentId);
        ProjectShenheFragment shenheFragment2 = ProjectShenheFragment.newInstance(2, agentId);
        ProjectShenheFragment shenheFragment3 = ProjectShenheFragment.newInstance(-1, agentId);

        mFragments.add(shenheFragment);
        mFragments.add(shenheFragment1);
        mFragments.add(shenheFragment2);
        mFragments.add(shenheFragment3);

        adapter = new NewsPagerAdapter(getSupportFragmentManager(), ProjectShenheActivity.this, mFragments,mTitles);
        shopPager.setCurrentItem(item);
        // A limit of 4 with only four pages keeps every created fragment alive, so swiping between
        // tabs does not destroy them.
        shopPager.setOffscreenPageLimit(4);


        shopPager.setAdapter(adapter);
        shopTab.setViewPager(shopPager);
        // The tab strip is given the starting tab separately, after it has been linked to the
        // pager.
        shopTab.setCurrentTab(item);
        shopPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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
}
