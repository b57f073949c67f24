/*
 * Shows a technician's money records in three swipeable tabs: all, income and expense. doBusiness
 * reads the starting tab and the technician id from intent extras and builds one list fragment per
 * tab. It hands these and the titles to a pager adapter, binds the tab strip to the pager, and
 * notifies the adapter whenever a page is selected.
 */
package com.bradenia.yddj.activity.technician;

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
import com.bradenia.yddj.fragment.TechMoneyDetailInFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.TechnicianTopbar;

import java.util.ArrayList;

public class MoneyDetailActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.money_tab)
    public SlidingTabLayout moneyTab;
    @BindView(R.id.money_pager)
    public ViewPager moneyPager;

    private NewsPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private int item = 0;
    private int techId;

    @Override
    public int bindLayout() {
        return R.layout.activity_money_detail;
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
    public void onClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTechTopbar(this, topbar, "资金明细");
        String[] mTitles = new String[]{"全部", "收入", "支出"};
        item = getIntent().getIntExtra("item", 0);
        techId = getIntent().getIntExtra("id", 0);
        // The type passed to each page, -1, 0 and 1, follows the title order, so page 0 shows all
        // records, page 1 income and page 2 expense.
        mFragments.add(TechMoneyDetailInFragment.newInstance(-1, techId));
        mFragments.add(TechMoneyDetailInFragment.newInstance(0, techId));
        mFragments.add(TechMoneyDetailInFragment.newInstance(1, techId));
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, mTitles);
        moneyPager.setCurrentItem(item);
        // A limit of 3 is more than the two neighbours any page has, so all three fragments stay
        // alive while swiping.
        moneyPager.setOffscreenPageLimit(3);
        moneyPager.setAdapter(adapter);
        moneyTab.setViewPager(moneyPager);
        // The starting tab comes from the "item" extra and defaults to 0; for example, item 2
        // opens the expense tab.
        moneyTab.setCurrentTab(item);
        moneyPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                adapter.update(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }
}
