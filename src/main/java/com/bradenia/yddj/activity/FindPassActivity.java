/*
 * Asks for the phone number whose password is to be reset and moves on to the SMS screen. A text
 * watcher changes the next button's background according to whether exactly 11 trimmed characters
 * have been entered. The click handler checks that the number is not empty and passes TelNumMatch,
 * then opens SmsActivity with the number and a from value of 1 and finishes this screen.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.util.TelNumMatch;
import com.bradenia.yddj.util.TextUtil;
import com.hjq.toast.ToastUtils;

public class FindPassActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    private String phone;

    @Override
    public int bindLayout() {
        return R.layout.activity_find_pass;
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
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes, e.g. 11 digits gives the highlighted look and 10 or
                // 12 the plain one; the button can be tapped either way, and click does its own
                // checks.
                if (etPhone.getText().toString().trim().length() ==11){
                    tvNext.setBackgroundResource(R.mipmap.btn_fc7a00);
                }else {
                    tvNext.setBackgroundResource(R.drawable.bg_e4dp8);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.tv_next)
    public void click(View v){
        if (v.getId() == R.id.tv_next) {
            phone = etPhone.getText().toString().trim();
            if (TextUtil.isNull(phone)){
                ToastUtils.show("请输入手机号");
                return;
            }
            //匹配手机号
            if (!TelNumMatch.isValidPhoneNumber(phone)){
                ToastUtils.show("请输入有效的手机号码");
                return;
            }
            //跳转下一步
            startActivity(new Intent(FindPassActivity.this,SmsActivity.class).putExtra("phone",phone).putExtra("from",1));
            finish();
        }
    }

}
