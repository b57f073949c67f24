/*
 * Binds shops as filter tags by store name. The bean's isSelected flag picks between the e7a500
 * highlighted look and the plain e4 background with black text.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.ShopListBean;

import java.util.List;

public class ScreenShopAdapter extends BaseQuickAdapter<ShopListBean.ShopList, BaseHolder> {

    private final Context context;

    public ScreenShopAdapter(int layoutResId, @Nullable List<ShopListBean.ShopList> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, ShopListBean.ShopList item) {
        helper.setText(R.id.tv_name, item.getStorename());
        TextView viewById = helper.getView(R.id.tv_name);
        // Both branches set background and colour, so a reused row never keeps an earlier shop's
        // highlight. The flag lives in the bean, so changing it needs a rebind to show.
        if(item.isSelected()){
            viewById.setBackgroundResource(R.drawable.bg_e7a500whitedp8);
            viewById.setTextColor(context.getResources().getColor(R.color.e7a500));
        }else{
            viewById.setBackgroundResource(R.drawable.bg_e4whitedp8);
            viewById.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
}
