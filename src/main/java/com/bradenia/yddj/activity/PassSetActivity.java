/*
 * Collects a new password twice and enables the finish button only when both entries are long
 * enough. Two identical text watchers recheck both fields after every edit, so typing in either
 * one updates the button's background and clickability. A tap on finish compares the trimmed
 * entries and shows a toast when they differ. Two static helpers test strings for all digits or a
 * leading ASCII letter.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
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
import com.hjq.toast.ToastUtils;

public class PassSetActivity extends BaseActivity {
    @BindView(R.id.et_pass)
    public EditText etPass;
    @BindView(R.id.et_pass1)
    public EditText etPass1;
    @BindView(R.id.tv_finish)
    public TextView tvFinish;
    private String pass;
    private String pass1;

    @Override
    public int bindLayout() {
        return R.layout.activity_pass_set;
    }

    @Override
    public void initParms(Bundle parms) {
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {
        etPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both fields are read so that the state depends on the pair: 8 characters in one
                // and 7 in the other keeps the button disabled.
                if (etPass.getText().toString().length() >= 8 && etPass1.getText().toString().length() >= 8) {
                    tvFinish.setBackgroundResource(R.mipmap.btn_fc7a00);
                    tvFinish.setClickable(true);
                } else {
                    tvFinish.setBackgroundResource(R.drawable.bg_e4dp8);
                    tvFinish.setClickable(false);
                }
            }
        });
        etPass1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the first watcher so that editing the confirm field also updates the
                // button.
                if (etPass.getText().toString().length() >= 8 && etPass1.getText().toString().length() >= 8) {
                    tvFinish.setBackgroundResource(R.mipmap.btn_fc7a00);
                    tvFinish.setClickable(true);
                } else {
                    tvFinish.setBackgroundResource(R.drawable.bg_e4dp8);
                    tvFinish.setClickable(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @OnClick({R.id.tv_finish})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_finish:
                // Length is checked on untrimmed text but comparison uses trimmed text, so
                // surrounding spaces count toward 8 but not toward equality.
                pass = etPass.getText().toString().trim();
                pass1 = etPass1.getText().toString().trim();
                if (!pass.equals(pass1)) {
                    ToastUtils.show("两次密码不一致");
                    return;
                }

                break;
        }
    }

    /**
     * Scans from the last character backward and returns true once the index passes the start, so
     * "" and "123" are true. For "12a" the first character checked is 'a', and the method returns
     * false at once.
     */
    public static boolean isNumeric(String str) {
        int i = str.length();
        do {
            if (--i < 0) {
                return true;
            }
        } while (Character.isDigit(str.charAt(i)));
        return false;
    }

    /**
     * True when the first character is A–Z (65–90) or a–z (97–122); an empty string throws
     * StringIndexOutOfBoundsException.
     */
    public static boolean isChar(String str) {
        char c = str.charAt(0);
        if ((c >= 65 && c <= 90) || c >= 97 && c <= 122) {
            return true;
        }
        return false;
    }
}
