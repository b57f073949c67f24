/*
 * Shows the user's saved items as two swipeable pages, with technicians first and shops second,
 * and a sliding tab strip kept in step with the pager. doBusiness builds both fragments, wraps
 * them with the titles in a NewsPagerAdapter, and picks the starting page from the "item" intent
 * extra, which defaults to 0. Each time a page is selected, the adapter's update is called with
 * that position.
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
import com.bradenia.yddj.fragment.CollectShopFragment;
import com.bradenia.yddj.fragment.CollectTechnicianFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

import java.util.ArrayList;

/**
 * @ClassName: CollectActivity
 * @Desc: 我的收藏界面
 */
public class CollectActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.collect_tab)
    public SlidingTabLayout collectTab;
    @BindView(R.id.collect_pager)
    public ViewPager collectPager;

    // 收藏页面
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles are matched by index to mFragments, with 0 for technicians and 1 for shops, so
     * both must keep the same length and order.
     */
    private String[] mTitles = {"技师", "店铺"};
    private NewsPagerAdapter adapter;
    // 初始选中页
    private int item = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_collect;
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
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        // 设置头部
        ActivityMethod.setTopbar(this, topbar, "我的收藏");
        // 获取初始选中页
        item = getIntent().getIntExtra("item", 0);
        // 初始化收藏页
        mFragments.add(CollectTechnicianFragment.newInstance());
        mFragments.add(CollectShopFragment.newInstance());
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, mTitles);
        // 设置当前页面
        collectPager.setCurrentItem(item);
        // A limit of 2 keeps both pages alive off-screen, so swiping back and forth does not
        // recreate either fragment.
        collectPager.setOffscreenPageLimit(2);
        collectPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so this call has to come after
        // setAdapter.
        collectTab.setViewPager(collectPager);
        // Highlights the same start tab as the pager. For example, an "item" extra of 1 opens on
        // the shops page with its tab selected.
        collectTab.setCurrentTab(item);
        // 监听当前页面状态
        collectPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // 刷新当前页面
                adapter.update(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
