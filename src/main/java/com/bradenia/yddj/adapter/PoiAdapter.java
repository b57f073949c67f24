/*
 * Lists AMap search results, showing for each PoiItem its title and an address line built from its
 * province, city, ad name, direction and title.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;

import java.util.List;

public class PoiAdapter extends BaseQuickAdapter<PoiItem, BaseHolder> {

    private final Context context;

    public PoiAdapter(int layoutResId, @Nullable List<PoiItem> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseHolder helper, PoiItem item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // Parts are joined with no separator, and the title appears again at the end. A null part
        // prints as the text null.
        helper.setText(R.id.tv_address, item.getProvinceName()+item.getCityName()+item.getAdName()+item.getDirection()+item.getTitle());
    }
}
