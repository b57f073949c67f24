package com.bradenia.yddj;

import android.app.Application;

import com.hjq.toast.ToastUtils;

/**
 * The application: initialises the toast library that the screens show their messages with.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
    }
}
