package com.bradenia.yddj.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;

/**
 * Common base of the app's screens. onCreate reads the extras, sets the content view, binds the
 * annotated views and then hands over to doBusiness, where each screen does its work.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParms runs before any view exists, so it may only read the extras. getExtras()
        // returns null when the screen was started without any.
        initParms(getIntent().getExtras());
        View view = bindView();
        // A view from bindView() takes precedence, and bindLayout() is inflated only when it
        // returns null.
        if (view == null) {
            view = LayoutInflater.from(this).inflate(bindLayout(), null);
        }
        setContentView(view);
        // Binding must follow setContentView, because the views are looked up from the window's
        // decor view.
        ButterKnife.bind(this);
        setListener();
        // doBusiness runs last, once fields are bound and listeners set.
        doBusiness(this);
    }

    /**
     * Layout of the screen, used when bindView returns null.
     */
    public abstract int bindLayout();

    public abstract View bindView();

    public abstract void initParms(Bundle parms);

    public abstract void setListener();

    public abstract void doBusiness(Context mContext);

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }
}
