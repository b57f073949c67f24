/*
 * Lists the project names in a technician's service scope, one text row for each
 * TechProjectBean.TechProject.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechProjectBean;

import java.util.List;

//项目范围
public class TechProjectAdapter extends BaseQuickAdapter<TechProjectBean.TechProject, BaseHolder> {

    private final Context context;



    public TechProjectAdapter(int layoutResId, @Nullable List<TechProjectBean.TechProject> data,Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechProjectBean.TechProject item) {
        // Only the project name is bound here, so the row layout passed to the constructor must
        // contain tv_content.
        helper.setText(R.id.tv_content,item.getProjectname());//项目
    }


}
