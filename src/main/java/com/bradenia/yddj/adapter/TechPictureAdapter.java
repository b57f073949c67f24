/*
 * Shows the pictures in an image grid and picks what each cell shows from its type. Types 1 and 2
 * load item.getPic() with the delete icon on. Any other type shows the shop_takephoto image with
 * the delete icon off. Every cell is drawn with fitCenter, using a RequestOptions built fresh on
 * each bind.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.PicListBean;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

//图片形象展示适配器
public class TechPictureAdapter extends BaseQuickAdapter<PicListBean, BaseHolder> {

    private final Context context;



    public TechPictureAdapter(int layoutResId, @Nullable List<PicListBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, PicListBean item) {
        ImageView iv = helper.getView(R.id.iv_pic);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.fitCenter();
        // Type 0, or any value other than 1 and 2, is treated as the take-photo slot, and true is
        // passed to setGone for iv_del.
        if (item.getType()==1||item.getType()==2){
            Glide.with(context).load(item.getPic()).apply(requestOptions).into(iv);//图片
            helper.setGone(R.id.iv_del,false);
        }else {
            Glide.with(context).load(R.mipmap.shop_takephoto).apply(requestOptions).into(iv);
            helper.setGone(R.id.iv_del,true);
        }
    }


}
