/*
 * Settings screen that shows the cache size and offers cache clearing and logout, each behind a
 * confirmation dialog. It also opens the about, privacy, password and feedback screens. The logout
 * row is shown only while the stored isLogin flag is true. Logout resets that flag, the local
 * database and the token, and hides the row.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.WebActivity;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.MemberBean;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DataCleanManager;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_size)
    public TextView tvSize;
    @BindView(R.id.loginout)
    public TextView tvLogin;
    /**
     * Holds the dialog created most recently; the yes and no listeners read this field when
     * clicked, so they close whichever dialog was stored last.
     */
    private DialogUtils dialogUtils;

    /**
     * Clears login state in three places: the isLogin preference, the database through
     * DbController, and the shared FinalDate.TOKEN. Posting an empty MemberBean on the default
     * EventBus lets subscribers react to the logout, and hiding the row stops it from being
     * pressed again.
     */
    private void loginOut() {
        SPUtils.put(SettingActivity.this, "isLogin", false);
        DbController.getInstance(SettingActivity.this).delete();
        FinalDate.TOKEN = "";
        EventBus.getDefault().post(new MemberBean());
        tvLogin.setVisibility(View.GONE);
        ToastUtils.show("已退出登录");
    }

    @Override
    public void setListener() {


    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.loginout,R.id.rl_about,R.id.rl_clear,R.id.rl_suggess,R.id.rl_pass,R.id.rl_feedback,R.id.rl_privace,R.id.rl_statement})
    public  void click(View view){
        Intent intent;
    switch (view.getId()){
        case R.id.loginout:
            dialogUtils = null;
            dialogUtils = new DialogUtils(SettingActivity.this, "是否退出登录？", 2, "确定", "取消", 0);
            dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                @Override
                public void clickNo() {
                    dialogUtils.closeDialog();
                }
            });
            dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                @Override
                public void clickYes() {
                    dialogUtils.closeDialog();
                    // The dialog is closed before the logout steps run.
                    loginOut();
                }
            });
            dialogUtils.createDialog();
            dialogUtils.showDialog();
            break;
        case  R.id.rl_about:
            intent = new Intent(SettingActivity.this, AboutUsActivity.class);
            startActivity(intent);
            break;
        case  R.id.rl_privace:
            //隐私政策
            intent = new Intent(SettingActivity.this, WebActivity.class);
            // WebActivity receives the extra type = 1 for the privacy policy row.
            intent.putExtra("type", 1);
            startActivity(intent);
            break;
        case  R.id.rl_statement:

            break;
        case  R.id.rl_clear:
            dialogUtils = null;
            dialogUtils = new DialogUtils(SettingActivity.this, "确认清除缓存吗？", 2, "确定", "取消", 0);
            dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                @Override
                public void clickNo() {
                    dialogUtils.closeDialog();
                }
            });
            dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                @Override
                public void clickYes() {
                    dialogUtils.closeDialog();
                    // The cache is cleared first, and then the label is refreshed from a new size
                    // read. If getTotalCacheSize throws, the error is only logged and the label
                    // keeps its old text, although the success toast has already been shown.
                    DataCleanManager.clearAllCache(SettingActivity.this);
                    try {
                        ToastUtils.show("清除成功");
                        tvSize.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            dialogUtils.createDialog();
            dialogUtils.showDialog();
            break;
        case   R.id.rl_suggess:

            break;
        case   R.id.rl_pass:
            // The stored isLogin value is cast to Boolean, with false as the default. Logged-in
            // users go to FindPassActivity and everyone else goes to LoginActivity.
            if ((Boolean) SPUtils.get(SettingActivity.this, "isLogin", false)) {
                intent = new Intent(SettingActivity.this, FindPassActivity.class);
                startActivity(intent);
            } else {
                intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
            }
            break;
        case  R.id.rl_feedback:
            intent = new Intent(SettingActivity.this, FeedBackActivity.class);
            startActivity(intent);
            break;

    }
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(SettingActivity.this, topbar, "设置");
        try {
            // The cache size is read each time doBusiness runs; a failure is logged and leaves the
            // label as laid out.
            tvSize.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The row's visibility follows the stored flag when the screen starts; loginOut hides it
        // later.
        if ((Boolean) SPUtils.get(SettingActivity.this, "isLogin", false)) {
            tvLogin.setVisibility(View.VISIBLE);
        } else {
            tvLogin.setVisibility(View.GONE);
        }

    }
}
