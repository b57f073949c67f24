package com.bradenia.yddj.base;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Holder type of the app's adapters; the adapter creates it by reflection through the public
 * (View) constructor.
 */
public class BaseHolder extends BaseViewHolder {

    /**
     * Keep this the only public View constructor, since creation by reflection looks for it.
     */
    public BaseHolder(View view) {
        super(view);
    }
}
