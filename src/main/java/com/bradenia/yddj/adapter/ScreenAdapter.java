/*
 * Binds technician filter labels, each showing its label name. Its choose flag switches between
 * the bg_e7a500whitedp8 background with e7a500 text and the bg_e4whitedp8 background with black
 * text.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechProjectBean;

import java.util.List;

/**
 * 技师筛选标签
 */
public class ScreenAdapter extends BaseQuickAdapter<TechProjectBean.TechProject, BaseHolder> {

    private final Context context;

    public ScreenAdapter(int layoutResId, @Nullable List<TechProjectBean.TechProject> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechProjectBean.TechProject item) {
        helper.setText(R.id.tv_name, item.getLabelname());
        TextView viewById = helper.getView(R.id.tv_name);
        // Background and text colour are both set in each branch, so recycled rows carry no stale
        // highlight. Selection is read from the bean and shows only after the row is rebound.
        if(item.isChoose()){
            viewById.setBackgroundResource(R.drawable.bg_e7a500whitedp8);
            viewById.setTextColor(context.getResources().getColor(R.color.e7a500));
        }else{
            viewById.setBackgroundResource(R.drawable.bg_e4whitedp8);
            viewById.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
}
