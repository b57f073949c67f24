/*
 * Shows one notification message passed in by the caller. The topbar gets a fixed title, and three
 * text views show the message's title, body and creation time. MsgInfoActivity_ViewBinding fills
 * the four public view fields, and doBusiness reads them.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.MsgBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.TimeUtil;
import com.bradenia.yddj.view.Topbar;

public class MsgInfoActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    private MsgBean.Msg msg;

    @Override
    public int bindLayout() {
        return R.layout.activity_msg_info;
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
    public void doBusiness(Context mContext) {
        ActivityMethod.setTopbar(this, topbar, "通知详情");
        // The intent must carry a Parcelable MsgBean.Msg under the key "msg". Without it msg is
        // null and the next line throws a NullPointerException.
        msg = getIntent().getParcelableExtra("msg");
        tvTitle.setText(msg.getTitle());
        tvContent.setText(msg.getMessage());
        // The creation time goes through TimeUtil.formatData with the pattern yyyy/MM/dd.
        tvTime.setText(TimeUtil.formatData("yyyy/MM/dd", msg.getCreatetime()));
    }

    @Override
    public void onClick(View v) {

    }


}
