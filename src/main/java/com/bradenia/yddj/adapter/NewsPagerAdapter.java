/*
 * Serves a fixed list of fragments as ViewPager pages, taking the tab title for each position from
 * a parallel string array.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradenia.yddj.base.BaseFragmentPagerAdapter;

import java.util.List;

public class NewsPagerAdapter extends BaseFragmentPagerAdapter {
    private Context context;
    private List<Fragment> list;
    private String[] mTitles;

    public NewsPagerAdapter(FragmentManager fm, Context mContext, List<Fragment> fragmentList, String[] mTitles) {
        super(fm);
        this.context = mContext;
        this.list = fragmentList;
        this.mTitles = mTitles;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return list != null ? list.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    /**
     * mTitles must hold at least as many entries as the fragment list, because a shorter array
     * throws ArrayIndexOutOfBoundsException for the extra pages.
     */
    @Override

    public CharSequence getPageTitle(int position) {
        // 生成ViewPager的标题
        return mTitles[position];
    }
}
