package com.bradenia.yddj.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager whose pages can be asked to refresh when they are selected.
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Called when the page at position is selected; redraws the pages.
     */
    public void update(int position) {
        // The position argument is not used; the whole pager is told its data changed.
        notifyDataSetChanged();
    }
}
