/*
 * Shows technician projects as selectable tags: tv_content holds the project name, and its
 * background shows whether the bean is marked chosen.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechProjectBean;

import java.util.List;

public class ProjectAddAdapter extends BaseQuickAdapter<TechProjectBean.TechProject, BaseHolder> {

    private final Context context;

    public ProjectAddAdapter(int layoutResId, @Nullable List<TechProjectBean.TechProject> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechProjectBean.TechProject item) {
        helper.setText(R.id.tv_content, item.getProjectname());
        // Each branch sets a background, so a recycled row never keeps a previous item's chosen
        // look. The look changes only when the bean's flag changes and the row is bound again.
        if(item.isChoose()){
            helper.getView(R.id.tv_content).setBackgroundResource(R.mipmap.tech_text_bg);
        }else{
            helper.getView(R.id.tv_content).setBackgroundResource(R.drawable.bg_e4dp8);
        }

    }
}
