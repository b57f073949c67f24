/*
 * Sets the title bar and shows the version name that the package manager reports for this app's
 * own package.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.Topbar;

/**
 * About screen of the settings: the app's name and the installed version.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_version)
    public TextView tvVersion;

    @Override
    public int bindLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(AboutUsActivity.this, topbar, "关于我们");
        try {
            // Flags 0 asks for the basic package info, which already holds versionName.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvVersion.setText("版本号 " + info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
