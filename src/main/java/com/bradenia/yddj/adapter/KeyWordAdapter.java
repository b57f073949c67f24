/*
 * Lists AMap input tips, showing only each Tip's name in tv_address; the other fields of the Tip
 * are not displayed.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;

import java.util.List;

public class KeyWordAdapter extends BaseQuickAdapter<Tip, BaseHolder> {

    private final Context context;

    public KeyWordAdapter(int layoutResId, @NonNull List<Tip> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, Tip item) {
        helper.setText(R.id.tv_address,item.getName());
    }
}
