/*
 * Money detail screen with three tabs, titled all, income and expense. Each tab holds an
 * AgentMoneyDetailInFragment created with a type and the agent id from the "id" extra. A ViewPager
 * shows the fragments through NewsPagerAdapter, and a SlidingTabLayout is linked to it. The "item"
 * extra chooses the starting tab, and every page change is passed on to the adapter's update.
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
import com.bradenia.yddj.fragment.AgentMoneyDetailInFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.AgentTopbar;

import java.util.ArrayList;

public class AgentMoneyDetailActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id.money_tab)
    public SlidingTabLayout moneyTab;
    @BindView(R.id.money_pager)
    public ViewPager moneyPager;
    private int agentId;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Starting tab index from the "item" extra; 0 is all, 1 is income and 2 is expense, which is
     * the order of mTitles and mFragments.
     */
    private int item = 0;//0全部1收入2支出
    private NewsPagerAdapter adapter;


    @Override
    public int bindLayout() {
        return R.layout.activity_agent_money_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "资金明细");
        String[] mTitles = {"全部", "收入", "支出"};
        item = getIntent().getIntExtra("item", 0);
        agentId = getIntent().getIntExtra("id", 0);
        // Fragment types run one below the tab index: tab 0 uses -1, tab 1 uses 0 and tab 2 uses
        // 1, so item 2 shows the fragment created with type 1.
        mFragments.add(AgentMoneyDetailInFragment.newInstance(-1,agentId));
        mFragments.add(AgentMoneyDetailInFragment.newInstance(0,agentId));
        mFragments.add(AgentMoneyDetailInFragment.newInstance(1,agentId));
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, mTitles);
        moneyPager.setCurrentItem(item);
        // A limit of 3 is more than the two neighbours any of the three pages can have, so all
        // pages stay alive after they are first created.
        moneyPager.setOffscreenPageLimit(3);
        moneyPager.setAdapter(adapter);
        // The tab strip reads its tabs from the pager, so it is linked only after setAdapter.
        moneyTab.setViewPager(moneyPager);
        // Moves both the tab indicator and the linked pager to the starting tab.
        moneyTab.setCurrentTab(item);
        moneyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected page index, whether from a swipe or a tab tap, is passed to
                // the adapter's update.
                adapter.update(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

}
