/*
 * Shows each technician label as one text chip in tv_remark. The technician list adapters create
 * one of these for each row and pass in that row's label list.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.TechnicianListBean;

import java.util.List;

//备注适配器
public class TechnicianRemarkAdapter extends BaseQuickAdapter<TechnicianListBean.LabelDTO, BaseHolder> {

    private final Context context;



    public TechnicianRemarkAdapter(int layoutResId, @Nullable List<TechnicianListBean.LabelDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, TechnicianListBean.LabelDTO item) {

        helper.setText(R.id.tv_remark,item.getLabelname());

    }


}
