/*
 * Shows a grid of image address strings in which the final slot shows the shop_takephoto mipmap
 * instead of its own string. setGone gets true for the iv_del view on that slot and false on every
 * other slot.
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

public class MinePictureAddAdapter extends BaseQuickAdapter<String, BaseHolder> {
    private final Context context;
    /**
     * This is the same list object passed to super, kept so convert can read its current size each
     * time a cell is bound.
     */
    private final List<String> data;

    public MinePictureAddAdapter(int layoutResId, @NonNull List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    @Override
    public void convert(BaseHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
        RequestOptions options = new RequestOptions()
                .centerCrop();
        // the last item is the "add photo" button
        if (helper.getPosition() == (data.size() - 1)) {
            // With three strings, positions 0 and 1 load their URLs and position 2 gets this
            // image, whatever string it holds.
            Glide.with(context).load(R.mipmap.shop_takephoto).apply(options).into(imageView);
            helper.setGone(R.id.iv_del,true);

        } else {
            Glide.with(context).load(item).apply(options).into(imageView);
            helper.setGone(R.id.iv_del,false);
        }

    }
}
