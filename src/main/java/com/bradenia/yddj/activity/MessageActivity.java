package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.fragment.MessageFragment;

/**
 * The message screen: hosts MessageFragment (order and system message tabs) with the "type" extra
 * (MyReceiver's pushes send 2, the Mine tab none).
 */
public class MessageActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.activity_message;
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
        // A missing "type" extra gives 0. The fragment goes into content_layout, so
        // activity_message must contain that id.
        getSupportFragmentManager().beginTransaction().add(R.id.content_layout, MessageFragment.newInstance(getIntent().getIntExtra("type", 0))).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
