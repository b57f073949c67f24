/*
 * Fetches a message list once and shows it. doBusiness sets up a vertical RecyclerView whose
 * MsgAdapter shares the mList instance, then calls message. message posts a signed JSON body. On a
 * response code of 0 it appends the returned entries to mList and refreshes the adapter; any other
 * code shows the server message as a toast. Item clicks are registered but do nothing.
 */
package com.bradenia.yddj.activity.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.MsgAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.MsgBean;
import com.bradenia.yddj.pushbean.MessageListVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.ShopTopbar;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Message list screen: the owner's system messages (message/messageList, messagetype 1).
 */
public class ShopMsgActivity extends BaseActivity {


    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;

    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;

    private MsgAdapter mAdapter;
    /**
     * This is the same list object the adapter renders, so it must be changed in place and
     * followed by a notify call rather than replaced.
     */
    private ArrayList<MsgBean.Msg> mList = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.activity_shop_msg;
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
        ActivityMethod.setShopTopbar(this,topbar,"消息");
        LinearLayoutManager managerVertical = new LinearLayoutManager(this);
        managerVertical.setSmoothScrollbarEnabled(true);
        managerVertical.setAutoMeasureEnabled(true);
        rvMsg.setLayoutManager(managerVertical);
        // Fixed size tells RecyclerView that content changes do not resize the list view itself.
        // Nested scrolling is turned off for this list.
        rvMsg.setHasFixedSize(true);
        rvMsg.setNestedScrollingEnabled(false);
        mAdapter = new MsgAdapter(R.layout.item_msg,mList,this);
        rvMsg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        // Runs once per doBusiness. Results are appended, so a second call would add the same
        // messages again below the first set.
        message();

    }

    private void message() {
        // One timestamp feeds both the signed string and the time field, so the two always carry
        // the same value.
        long time = System.currentTimeMillis();
        MessageListVo vo = new MessageListVo();
        vo.setSign(SignUtil.getSignaData("time=" + time));
        vo.setTime(time + "");
        vo.setMessagetype("1");
        // memberid is filled from FinalDate.TOKEN as it stands.
        vo.setMemberid(FinalDate.TOKEN);
        // The body is the Gson JSON of vo, and the request is tagged with the activity so
        // OkHttpUtils can cancel it by tag.
        OkHttpUtils.postString().url(UrlConstants.MESSAGELIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo)).tag(this).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parsed with fastjson, although the request was built with Gson. Code 0
                        // counts as success; for example, three returned messages add three rows
                        // after any already shown.
                        MsgBean bean = JSON.parseObject(response, MsgBean.class);
                        if (bean.getCode() == 0) {
                            mList.addAll(bean.getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(bean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }
}
