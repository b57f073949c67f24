package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.ImageView;

import c.b0_2;

import com.bumptech.glide.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;

import java.util.List;

/**
 * Shows one image per string in the list, loaded straight into iv_pic.
 */
public class PicAdapter extends BaseQuickAdapter<String, BaseHolder> {

    private final Context context;

    public PicAdapter(int layoutResId, @b0_2 List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, String item) {

        ImageView ivPic = helper.getView(R.id_2.iv_pic);
        // A null entry becomes the string "null" through the "" prefix rather than a null load.
        a_2.D(context).j(""+item).k1(ivPic);
    }
}
