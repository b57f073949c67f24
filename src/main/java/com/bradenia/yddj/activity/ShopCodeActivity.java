/*
 * Shows the business-licence image, titled "营业执照". doBusiness sets the title, reads the image
 * address from the "url" intent extra and has Glide load it into ivCode.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

public class ShopCodeActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.iv_code)
    public ImageView ivCode;
    private String url;

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "营业执照");
        url = getIntent().getStringExtra("url");
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle,
        // so it stops when the activity is destroyed.
        com.bumptech.glide.Glide.with(this).load("" + url).into(ivCode);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_code;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setListener() {

    }
}
