/*
 * Binds each CityBean to one row that shows only its name in tv_name. The constructor keeps the
 * context and the same list reference that BaseQuickAdapter receives.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.CityBean;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<CityBean, BaseHolder> {

    private final Context context;
    private final List<CityBean> list;

    public HotCityAdapter(int layoutResId, @NonNull List<CityBean> data,Context context) {
        super(layoutResId, data);
        this.context = context;
        this.list = data;
    }

    @Override
    public void convert(BaseHolder helper, CityBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
