package com.bradenia.yddj.adapter;

import android.content.Context;

import c.b0_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechProjectBean;

import java.util.List;

/**
 * Project chips a technician can pick; the background marks whether each is chosen.
 */
public class ProjectAddAdapter extends BaseQuickAdapter<TechProjectBean.TechProject, BaseHolder> {

    private final Context context;

    public ProjectAddAdapter(int layoutResId, @b0_2 List<TechProjectBean.TechProject> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechProjectBean.TechProject item) {
        helper.setText(R.id_2.tv_content, item.getProjectname());
        // Both branches set the background so recycled chips never keep the previous item's state.
        if(item.isChoose()){
            helper.getView(R.id_2.tv_content).setBackgroundResource(R.mipmap.tech_text_bg);
        }else{
            helper.getView(R.id_2.tv_content).setBackgroundResource(R.drawable.bg_e4dp8);
        }

    }
}
