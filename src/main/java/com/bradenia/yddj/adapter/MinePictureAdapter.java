/*
 * Loads each image address string into a cell's iv_pic with Glide, center-cropped, and sets the
 * iv_del view through setGone by the type fixed at construction: type 1 passes false, and any
 * other type passes true.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class MinePictureAdapter extends BaseQuickAdapter<String, BaseHolder> {
    private final Context context;
    /**
     * Compared only with 1, so every other value takes the else branch in convert.
     */
    private final int type;

    public MinePictureAdapter(int layoutResId, @NonNull List<String> data, Context context, int type) {
        super(layoutResId, data);
        this.context = context;
        this.type = type;
    }

    @Override
    public void convert(BaseHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
        RequestOptions options = new RequestOptions()
                .centerCrop();
        if (type == 1) {
            Glide.with(context).load(item).apply(options).into(imageView);
            helper.setGone(R.id.iv_del,false);

        } else {
            // The empty-string prefix turns a null item into the text "null" before Glide loads
            // it.
            Glide.with(context).load(""+item).apply(options).into(imageView);
            helper.setGone(R.id.iv_del,true);
        }

    }
}
