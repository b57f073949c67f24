/*
 * Shows a money detail screen with three tabs. doBusiness titles and colours the top bar and reads
 * the starting tab from the "item" intent extra. It then builds one fragment per tab, in the same
 * order as the tab titles, and hands them to a NewsPagerAdapter. The ViewPager and the
 * SlidingTabLayout both use that adapter. Each page selection is then passed on to the adapter's
 * update method.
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
import com.bradenia.yddj.fragment.MoneyDetailFragment;
import com.bradenia.yddj.fragment.MoneyDetailInFragment;
import com.bradenia.yddj.fragment.MoneyDetailOutFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

import java.util.ArrayList;

public class InvaMoneyDetailActivity extends BaseActivity {
    @BindView(R.id.money_tab)
    public SlidingTabLayout moneyTab;

    @BindView(R.id.money_pager)
    public ViewPager moneyPager;

    @BindView(R.id.common_topbar)
    public Topbar topbar;

    /**
     * The pages sit in the same order as mTitles, so index 0 pairs with the first title, 1 with
     * the second and 2 with the third.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private NewsPagerAdapter adapter;

    /**
     * 跳转进来的位置
     */
    private int item = 0;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inva_money_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "资金明细");
        topbar.setLayoutBackground(getResources().getColor(R.color.ff541e));

        String[] mTitles = {"全部", "收入", "支出"};
        // The index is 0, the first tab, when the caller sets no extra; a caller that passes 2
        // opens the third tab.
        item = getIntent().getIntExtra("item", 0);

        mFragments.add(MoneyDetailFragment.newInstance(0));
        mFragments.add(MoneyDetailInFragment.newInstance(1));
        mFragments.add(MoneyDetailOutFragment.newInstance(2));

        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, mTitles);

        moneyPager.setCurrentItem(item);
        // With only three pages, a limit of 3 keeps every created page alive whichever one is
        // shown.
        moneyPager.setOffscreenPageLimit(3);
        moneyPager.setAdapter(adapter);

        // The tab layout takes its titles from the pager's adapter, so it is linked only after
        // setAdapter.
        moneyTab.setViewPager(moneyPager);
        // The tab strip is given the same index as the pager, so both start on the same page.
        moneyTab.setCurrentTab(item);

        moneyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selection is handled, so the adapter hears each settled page and not the
                // scroll progress.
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
