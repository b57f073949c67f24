/*
 * Binds each TechProject's label name into tv_content with no selection styling. Unlike
 * LableAdapter, every label looks the same whatever its choose flag holds.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechProjectBean;

import java.util.List;

public class LableAddAdapter extends BaseQuickAdapter<TechProjectBean.TechProject, BaseHolder> {

    private final Context context;
    public LableAddAdapter(int layoutResId, @NonNull List<TechProjectBean.TechProject> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechProjectBean.TechProject item) {
        helper.setText(R.id.tv_content,item.getLabelname());
    }
}
