package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.ImageView;

import c.b0_2;

import com.bumptech.glide.a_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.PicListBean;

import java.util.List;

import n4.d_2;

//图片形象展示适配器
public class TechPictureAdapter extends BaseQuickAdapter<PicListBean, BaseHolder> {

    private final Context context;



    public TechPictureAdapter(int layoutResId, @b0_2 List<PicListBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, PicListBean item) {
        ImageView iv = helper.getView(R.id.iv_pic);
        d_2 requestOptions = new d_2();
        // The same options object is applied in both branches, so pictures and the placeholder
        // tile are loaded the same way.
        requestOptions = requestOptions.C();
        // Types 1 and 2 are real pictures and can be deleted. Any other type is the take-photo
        // tile, which has no delete icon.
        if (item.getType()==1||item.getType()==2){
            a_2.D(context).j(item.getPic()).k(requestOptions).k1(iv);//图片
            helper.setGone(R.id.iv_del,false);
        }else {
            a_2.D(context).i(R.mipmap.shop_takephoto).k(requestOptions).k1(iv);
            helper.setGone(R.id.iv_del,true);
        }
    }


}
