/*
 * Binds each case item to a row by writing only its content into tv_content; nothing else in the
 * item or the stored context is read during binding.
 */
package com.bradenia.yddj.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseHolder;
import com.bradenia.yddj.bean.CommentCaseBean;

import java.util.List;

public class CommentCaseAdapter extends BaseQuickAdapter<CommentCaseBean.CommentCase, BaseHolder> {

    private final Context context;

    public CommentCaseAdapter(int layoutResId, @NonNull List<CommentCaseBean.CommentCase> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    public void convert(BaseHolder helper, CommentCaseBean.CommentCase cc) {

        helper.setText(R.id.tv_content, cc.getContent());
    }

}
