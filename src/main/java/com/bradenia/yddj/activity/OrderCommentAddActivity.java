/*
 * Lets the user rate one order and write a comment on it, then submit both to the server.
 * doBusiness reads the order details from the launching Intent, fills the header, adds a character
 * counter to the text box and sets up an adapter that shows one sample comment at a time, then
 * calls commentcase to fetch the samples. The change button cycles through those samples and
 * copies each into the text box. The sure button checks the text and calls commit, which posts the
 * comment with the rating; on success it posts an OrderListVo on the EventBus and closes the
 * screen. Both requests are signed from the current time in milliseconds.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.CommentCaseAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.CommentCaseBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.CommentAddVo;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.EditTextWithScrollView;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class OrderCommentAddActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_service)
    public TextView tvService;
    @BindView(R.id.ratingbar)
    public RatingBar ratingBar;
    @BindView(R.id.comment_edt)
    public EditTextWithScrollView etContent;
    @BindView(R.id.tv_inputnum)
    public TextView tvInputNum;
    @BindView(R.id.tv_change)
    public TextView tvChange;
    @BindView(R.id.rv_examp)
    public RecyclerView rvExamp;
    private LoadingUtils loadingUtils;
    private CommentCaseAdapter mAdapter;
    /**
     * Holds the full list of fetched sample comments, while the adapter is only given a
     * one-element copy of the entry at index now. The server's list replaces this whole list in
     * commentcase.
     */
    private ArrayList<CommentCaseBean.CommentCase> mList = new ArrayList<>();
    private int orderId;
    private String header;
    private String name;
    private String project;
    private String time;
    private String content;
    /**
     * Index into mList of the sample on screen; it starts at 0 because commentcase shows the first
     * entry.
     */
    private int now = 0;

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_comment_add;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTopbar(this, topbar, "订单评价");
        // Defaults to 0 when the extra is absent, and that value is then sent as the order id in
        // commit.
        orderId = getIntent().getIntExtra("orderId", 0);
        header = getIntent().getStringExtra("header");
        name = getIntent().getStringExtra("name");
        project = getIntent().getStringExtra("project");
        time = getIntent().getStringExtra("time");
        // Appending "" turns a null header extra into the string "null" instead of passing null to
        // Glide.
        Glide.with(this).load(header + "").into(ivHeader);
        tvName.setText(name);
        tvService.setText("服务项目:" + project + "+" + time + "分钟");
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against a displayed maximum of 200; for example, 15
                // characters shows "15/200". Nothing here enforces the limit.
                tvInputNum.setText(s.toString().length() + "/200");
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvExamp.setLayoutManager(linearLayoutManager);
        rvExamp.setHasFixedSize(true);
        rvExamp.setNestedScrollingEnabled(false);
        mAdapter = new CommentCaseAdapter(R.layout.item_comment_case, mList, this);
        rvExamp.setAdapter(mAdapter);
        ActivityMethod.setEditTextInhibitInputSpeChat1(etContent);
        // Runs after the adapter is created, because the response handler writes into mAdapter.
        commentcase();
    }

    private void commentcase() {
        loadingUtils.showProgress();
        BaseVo vo = new CommentAddVo();
        long m = System.currentTimeMillis();
        // The signature covers only "time=" plus the millisecond timestamp, and the same value is
        // sent in the time field.
        String sign = SignUtil.getSignaData("time=" + m);
        vo.setSign(sign);
        vo.setTime(m + "");
        String str = new Gson().toJson(vo);
        OkHttpUtils.postString().url(UrlConstants.COMMENTASE).content(str).mediaType(MediaType.parse("application/json; charset=utf-8")).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call leaves the progress dialog as it is; any other failure just
                // hides it and shows no message.
                if (call.isCanceled()) {
                    // 忽略取消的请求
                } else {
                    loadingUtils.dissDialog();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                CommentCaseBean caseBean = JSON.parseObject(response, CommentCaseBean.class);
                int m = caseBean.getCode();
                String message = caseBean.getMessage();
                // A code of 0 means success; any other code shows the server's message.
                if (m == 0) {
                    mList = caseBean.getData();
                    // If the list is empty nothing is shown, and the adapter keeps its initial
                    // empty list.
                    if (mList.size() > 0) {
                        ArrayList<CommentCaseBean.CommentCase> mList1 = new ArrayList<>();
                        mList1.add(mList.get(0));
                        // Only the first sample is displayed, which matches now = 0; the text box
                        // is not filled on load, only by the change button.
                        mAdapter.setNewInstance(mList1);
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {
    }

    @OnClick({R.id.tv_change, R.id.tv_sure})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_change:
                // Advances and wraps around. With 3 samples and now at 2, now becomes 3, fails the
                // size check, resets to 0 and shows the first sample again. With no samples, now
                // resets to 0 and nothing changes.
                now++;
                if (mList.size() > now) {
                    ArrayList<CommentCaseBean.CommentCase> mList1 = new ArrayList<>();
                    mList1.add(mList.get(now));
                    mAdapter.setNewInstance(mList1);
                    mAdapter.notifyDataSetChanged();
                    // Overwrites whatever the user has typed with the sample text.
                    etContent.setText(mList.get(now).getContent());
                } else {
                    now = 0;
                    if (mList.size() > 0) {
                        ArrayList<CommentCaseBean.CommentCase> mList1 = new ArrayList<>();
                        mList1.add(mList.get(now));
                        mAdapter.setNewInstance(mList1);
                        mAdapter.notifyDataSetChanged();
                        etContent.setText(mList.get(now).getContent());
                    }
                }
                break;
            case R.id.tv_sure:
                // The text is trimmed before the emptiness check and is sent in its trimmed form.
                content = etContent.getText().toString().trim();
                if (TextUtil.isNull(content)) {
                    ToastUtils.show("请输入评价内容");
                } else {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        loadingUtils.showProgress();
        CommentAddVo vo = new CommentAddVo();
        long m = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + m);
        vo.setSign(sign);
        vo.setTime(m + "");
        // FinalDate.TOKEN is sent in the member id field.
        vo.setMemberid(FinalDate.TOKEN + "");
        vo.setOrderid(orderId + "");
        vo.setComment(content);
        // getRating returns a float, so three full stars are sent as "3.0".
        vo.setGrade(String.valueOf(ratingBar.getRating()));
        String str = new Gson().toJson(vo);
        OkHttpUtils.postString().url(UrlConstants.COMMENT).content(str).mediaType(MediaType.parse("application/json; charset=utf-8")).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) {
                    // 忽略取消的请求
                } else {
                    loadingUtils.dissDialog();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                int m = baseBean.getCode();
                String message = baseBean.getMessage();
                if (m == 0) {
                    ToastUtils.show("添加评论成功");
                    // Posting OrderListVo notifies any EventBus subscribers before finish closes
                    // this screen.
                    EventBus.getDefault().post(new OrderListVo());
                    finish();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }
}
