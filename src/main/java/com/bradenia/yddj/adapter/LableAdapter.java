/*
 * Displays project labels whose look follows selection: each TechProject shows its label name,
 * with a background chosen by its isChoose flag.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechProjectBean;

import java.util.List;

public class LableAdapter extends BaseQuickAdapter<TechProjectBean.TechProject, BaseHolder> {

    private final Context context;
    public LableAdapter(int layoutResId, @NonNull List<TechProjectBean.TechProject> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechProjectBean.TechProject item) {
        helper.setText(R.id.tv_content,item.getLabelname());
        // Chosen items get the tech_text_bg image and the rest get bg_e4dp8; setting both cases
        // clears the highlight when a reused view is bound to an unchosen item.
        if (item.isChoose()){
            helper.getView(R.id.tv_content).setBackgroundResource(R.mipmap.tech_text_bg);
        }else {
            helper.getView(R.id.tv_content).setBackgroundResource(R.drawable.bg_e4dp8);
        }
    }
}
