/*
 * Binds each address item to one list row, showing the contact name, the phone, the address joined
 * to its house number, and a marker view that is switched by the item's default flag.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean.Address, BaseHolder> {

    private final Context context;

    public AddressAdapter(int layoutResId, @NonNull List<AddressBean.Address> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }


    @Override
    public void convert(BaseHolder helper, AddressBean.Address item) {
        helper.setText(R.id.tv_name, item.getMembername());
        helper.setText(R.id.tv_phone,item.getMobile());

        // The two parts are joined with no separator, so "Main St" and "12" show as "Main St12",
        // and a null part appears as the text null.
        helper.setText(R.id.tv_address, item.getAddress() +item.getHouse_number());

        if (item.getIsdefault() == 1) {
            helper.setGone(R.id.tv_now, false);
        } else {
            helper.setGone(R.id.tv_now, true);
        }
    }


}
