/*
 * Shows a titled screen with two message tabs over a ViewPager. initData builds two MsgFragment
 * pages and passes them, with their tab titles, to a NewsPagerAdapter. It then links the sliding
 * tab strip to the pager and opens the page picked by the "type" argument. A page-change listener
 * reports each later selection back to the adapter.
 */
package com.bradenia.yddj.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.NewsPagerAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

import java.util.ArrayList;

public class MessageFragment extends BaseFragment {
    /**
     * Puts type into the argument bundle, which survives fragment recreation; initData reads it
     * back with 0 as the default.
     */
    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.order_pager)
    public ViewPager orderPager;
    @BindView(R.id.order_tab)
    public SlidingTabLayout orderTab;
    /**
     * Pages in tab order; they are passed to the adapter alongside indicators, one entry for each
     * tab.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private NewsPagerAdapter adapter;
    private int type;
    private int item = 0;

    @Override
    public void initData() {
        ActivityMethod.setTopbar(getActivity(), topbar, "消息");
        // Any type other than 0 opens the second page: type 0 selects index 0, while type 1 or
        // type 5 both select index 1.
        type = getArguments().getInt("type", 0);
        topbar.setleftImgGone();
        String indicators[] = {"订单消息", "系统消息"};
        // The first page is built with 3 and the second with 1, matching the order of the two
        // titles in indicators.
        mFragments.add(MsgFragment.newInstance(3));
        mFragments.add(MsgFragment.newInstance(1));
        adapter = new NewsPagerAdapter(getChildFragmentManager(), getActivity(), mFragments, indicators);
        // With only two pages, a limit of 2 keeps both alive once created, so switching tabs never
        // tears down the other page.
        orderPager.setOffscreenPageLimit(2);
        orderPager.setAdapter(adapter);
        orderTab.setViewPager(orderPager);
        // The current item is set once the adapter is attached; the tab strip follows the pager.
        if (type == 0) {
            orderPager.setCurrentItem(0);
        } else {
            orderPager.setCurrentItem(1);
        }

        // The listener is added after setCurrentItem, so the initial selection does not reach
        // adapter.update; only later swipes or tab taps do.
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }
}
