/*
 * Shows each string of the list as an image in the row's iv_pic view, loading it through Glide
 * with the stored Context.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String, BaseHolder> {

    private final Context context;

    public PicAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, String item) {

        ImageView ivPic = helper.getView(R.id.iv_pic);
        // The empty-string prefix turns a null entry into the text "null" before Glide sees it.
        Glide.with(context).load(""+item).into(ivPic);
    }
}
