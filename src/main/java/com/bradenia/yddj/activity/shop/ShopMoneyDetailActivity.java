/*
 * Shows a shop's fund records as three swipeable pages. doBusiness reads the starting page and the
 * shop id from the launching intent. It then creates three ShopMoneyDetailInFragment instances for
 * that shop, with first arguments -1, 0 and 1, and hands them to a NewsPagerAdapter with the
 * titles all, income and expense. The tab strip mirrors the pager, and each later page change is
 * passed to the adapter's update method.
 */
package com.bradenia.yddj.activity.shop;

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
import com.bradenia.yddj.fragment.ShopMoneyDetailInFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.ShopTopbar;

import java.util.ArrayList;

public class ShopMoneyDetailActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;

    @BindView(R.id.money_tab)
    public SlidingTabLayout moneyTab;

    @BindView(R.id.money_pager)
    public ViewPager moneyPager;


    /**
     * Index of the page to open on, taken from the intent extra item. It is 0 (the all page) when
     * the extra is absent and is not range-checked against the three pages.
     */
    private int item=0;

    /**
     * Shop id from the extra id, defaulting to 0. Every page fragment is built with it.
     */
    private int shopId;
    private NewsPagerAdapter adapter;

    /**
     * Kept in the same order as mTitles: -1 goes with all, 0 with income, and 1 with expense.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_money_detail;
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
        ActivityMethod.setShopTopbar(this,topbar,"资金明细");
        String[] mTitles = {"全部", "收入", "支出"};
        item = getIntent().getIntExtra("item",0);
        shopId = getIntent().getIntExtra("id",0);
        mFragments.add(ShopMoneyDetailInFragment.newInstance(-1,shopId));
        mFragments.add(ShopMoneyDetailInFragment.newInstance(0,shopId));
        mFragments.add(ShopMoneyDetailInFragment.newInstance(1,shopId));

        adapter=new NewsPagerAdapter(getSupportFragmentManager(), this,
                mFragments,mTitles);

        moneyPager.setCurrentItem(item);
        // A limit of 3 exceeds the two neighbours a three-page pager could need, so all pages stay
        // created while swiping.
        moneyPager.setOffscreenPageLimit(3);
        moneyPager.setAdapter(adapter);
        moneyTab.setViewPager(moneyPager);
        // SlidingTabLayout.setCurrentTab moves the attached pager, and the adapter is set by now,
        // so the starting page follows item. For example, item 2 opens on expense.
        moneyTab.setCurrentTab(item);
        // The listener is added after the initial selection, so only later page changes reach
        // update and the starting page does not.
        moneyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    public void onClick(View v) {

    }
}
