/*
 * Shows a shop-review screen with two tabs, each a ShopShenheFragment for the agent id taken from
 * the intent: status 1 on the first tab and -1 on the second. doBusiness builds the fragments and
 * the adapter, links the pager to the tab strip and opens the tab given by the "item" extra. Each
 * page change is passed on to the adapter's update().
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
import com.bradenia.yddj.fragment.ShopShenheFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.AgentTopbar;

import java.util.ArrayList;

/*代理 店铺审核 待审核 / 已拒绝*/
public class ShopShenheActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;

    private int agentId;

    @BindView(R.id.shop_tab)
    public SlidingTabLayout shopTab;
    @BindView(R.id.shop_pager)
    public ViewPager shopPager;

    private NewsPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the tab to open at start, read from the "item" extra; it is 0 when the extra is
     * absent.
     */
    private int item = 0;


    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_shenhe;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "店铺审核");
        agentId = getIntent().getIntExtra("agentId", 0);
        String[] titlesy = new String[]{"待审核", "已拒绝"};
        item = getIntent().getIntExtra("item", 0);
        mFragments.add(ShopShenheFragment.newInstance(1, agentId));
        mFragments.add(ShopShenheFragment.newInstance(-1, agentId));
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), ShopShenheActivity.this, mFragments, titlesy);
        shopPager.setCurrentItem(item);
        // With a limit of 2 and only two pages, both fragments stay alive once created, so
        // switching tabs does not rebuild them.
        shopPager.setOffscreenPageLimit(2);
        shopPager.setAdapter(adapter);
        shopTab.setViewPager(shopPager);
        // The start tab is set again on the strip after it is linked, so the tabs and the pager
        // both show the same item.
        shopTab.setCurrentTab(item);

        shopPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Lets the adapter react to the newly selected tab index (0 or 1); the scroll
                // callbacks are left empty.
                adapter.update(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
