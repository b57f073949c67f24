/*
 * Shows feedback photos. While the value given to setSize is below 9, the row at the list's last
 * index is drawn as the shop_takephoto icon with its delete button passed true to setGone, in
 * place of its own string. Once size is 9 or more, every entry is drawn from its own string with
 * delete shown.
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

public class FeedBackPictureAddAdapter extends BaseQuickAdapter<String, BaseHolder> {


    private final Context context;
    private final List<String> data;
    /**
     * Stays 0 until setSize is called, so the take-photo cell shows from the start.
     */
    private int size;

    public FeedBackPictureAddAdapter(int layoutResId, @NonNull List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
    }

    public void setSize(int size){
        this.size = size;
    }

    @Override
    public void convert(BaseHolder helper, String item) {
        ImageView ivpic = (ImageView) helper.getView(R.id.iv_pic);
        // centerCrop makes each picture fill its view, cropping the overflow.
        RequestOptions options = new RequestOptions().centerCrop();
        if (size<9){
            // data is the same list reference given to the superclass. For example, with size 3
            // and four entries, position 3 shows the camera icon and positions 0 to 2 show photos.
            if (helper.getPosition()==data.size()-1){
                Glide.with(context).load(R.mipmap.shop_takephoto).apply(options).into(ivpic);
                helper.setGone(R.id.iv_del,true);
            }else{
                Glide.with(context).load(item).apply(options).into(ivpic);
                helper.setGone(R.id.iv_del,false);
            }
        }else{
            Glide.with(context).load(item).apply(options).into(ivpic);
            helper.setGone(R.id.iv_del,false);
        }
    }
}
