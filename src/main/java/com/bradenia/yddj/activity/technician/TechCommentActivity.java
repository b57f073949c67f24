/*
 * Lets a technician page through the comments left for them and add or delete a reply on each.
 * comment() fetches one page from the server into mList, which backs the adapter. Pull-to-refresh
 * restarts at page 1, load-more moves to the next page, and a successful reply or delete reloads
 * from page 1. Tapping a comment's reply button either focuses the input and toggles the keyboard
 * or, when a reply already exists, asks whether to delete it. A layout listener shows the send bar
 * while the keyboard is open, and the tapped row index saved in position decides which comment a
 * sent reply goes to.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.CommentTechnicianAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.CommentTechBean;
import com.bradenia.yddj.pushbean.CommentVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.AndroidBug5497Workaround;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.MediaType;

public class TechCommentActivity extends BaseActivity {
    /**
     * Text taken from etComment on send; commentReply posts this value, so it must be set before
     * that call.
     */
    public String comment;
    private DialogUtils dialogUtils;
    @BindView(R.id.et_comment)
    public EditText etComment;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    @BindView(R.id.ll_send)
    public LinearLayout llSend;
    private LoadingUtils loadingUtils;
    private CommentTechnicianAdapter mAdapter;
    /**
     * Index into mList of the comment whose reply button was last tapped; commentReply reads it to
     * pick the comment id.
     */
    private int position;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.root)
    public FrameLayout root;
    /**
     * Last known visible window height in pixels; 0 means not yet measured, and the first layout
     * pass stores its height as the baseline.
     */
    public int rootViewVisibleHeight;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    private int techId;
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    /**
     * mList backs the adapter and is added to across pages; page is 1-based, and pageSize sets how
     * many comments each request asks for.
     */
    private ArrayList<CommentTechBean.Comment> mList = new ArrayList<>();
    private int page = 1;
    private int pageSize = 20;

    @Override
    public int bindLayout() {
        return R.layout.activity_tech_comment;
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
    public void onClick(View v) {
    }

    @Override
    public void doBusiness(Context mContext) {
        this.loadingUtils = new LoadingUtils(this);
        ActivityMethod.setTechTopbar(this, this.topbar, "评价管理");
        // Technician id from the launching intent, 0 if the extra is absent; every request sends
        // it as artificerid.
        this.techId = getIntent().getIntExtra("id", 0);
        AndroidBug5497Workaround.assistActivity(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        this.rvComment.setLayoutManager(layoutManager);
        this.rvComment.setHasFixedSize(true);
        this.rvComment.setNestedScrollingEnabled(false);
        // The adapter is built over mList itself, so the adapter and the handlers below all work
        // on the same list.
        CommentTechnicianAdapter commentTechnicianAdapter = new CommentTechnicianAdapter(R.layout.item_comment_technician, this.mList, this);
        this.mAdapter = commentTechnicianAdapter;
        this.rvComment.setAdapter(commentTechnicianAdapter);
        this.mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        // Only the tv_reply child inside each item raises onItemChildClick; taps elsewhere on an
        // item go to the empty item listener.
        this.mAdapter.addChildClickViewIds(R.id.tv_reply);
        this.mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Saves the tapped row so that commentReply can later read its comment id.
                TechCommentActivity.this.position = position;
                CommentTechBean.Comment bean = (CommentTechBean.Comment) TechCommentActivity.this.mList.get(position);
                // Without a reply yet, open the keyboard to write one; otherwise offer to delete the existing reply
                if (bean.getReply() == null || bean.getReply().size() == 0) {
                    TechCommentActivity.this.etComment.requestFocus();
                    ((InputMethodManager) TechCommentActivity.this.etComment.getContext().getSystemService("input_method")).toggleSoftInput(0, 2);
                    return;
                }
                // A new dialog is built on each tap; the yes and no callbacks reach it through
                // this field, so it must be assigned before they run.
                TechCommentActivity.this.dialogUtils = null;
                TechCommentActivity.this.dialogUtils = new DialogUtils(TechCommentActivity.this, "是否删除该回复？", 2, "确定", "取消", 2);
                TechCommentActivity.this.dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        TechCommentActivity.this.dialogUtils.closeDialog();
                    }
                });
                TechCommentActivity.this.dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        TechCommentActivity.this.dialogUtils.closeDialog();
                        // Only the first reply of the comment is deleted. Its row comes from this
                        // listener's position parameter, which shadows the field.
                        TechCommentActivity.this.commentDel("" + ((CommentTechBean.Comment) TechCommentActivity.this.mList.get(position)).getReply().get(0).getId());
                    }
                });
                TechCommentActivity.this.dialogUtils.createDialog();
                TechCommentActivity.this.dialogUtils.showDialog();
            }
        });
        // Pull-to-refresh and load-more share comment(); only the value of page differs.
        this.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request, and comment() steps it back by one if the
                // request fails, so the next load-more asks for the same page.
                TechCommentActivity.this.page++;
                TechCommentActivity.this.comment();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                TechCommentActivity.this.page = 1;
                TechCommentActivity.this.comment();
            }
        });
        // Show the reply bar when the soft keyboard opens and hide it when it closes
        this.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: the first pass records 1800. When the keyboard opens, the height drops
                // to 1000, a fall of 800 > 200, so the send bar shows and 1000 becomes the
                // baseline. When it closes back to 1800, the rise of 800 hides the bar and 1800 is
                // stored. A change of 200 px or less leaves both the bar and the baseline as they
                // are.
                Rect rect = new Rect();
                TechCommentActivity.this.root.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();
                System.out.println("" + visibleHeight);
                if (TechCommentActivity.this.rootViewVisibleHeight == 0) {
                    TechCommentActivity.this.rootViewVisibleHeight = visibleHeight;
                } else if (TechCommentActivity.this.rootViewVisibleHeight != visibleHeight) {
                    if (TechCommentActivity.this.rootViewVisibleHeight - visibleHeight > 200) {
                        TechCommentActivity.this.llSend.setVisibility(0);
                        TechCommentActivity.this.rootViewVisibleHeight = visibleHeight;
                    } else if (visibleHeight - TechCommentActivity.this.rootViewVisibleHeight > 200) {
                        TechCommentActivity.this.llSend.setVisibility(8);
                        TechCommentActivity.this.rootViewVisibleHeight = visibleHeight;
                    }
                }
            }
        });
        ActivityMethod.setEditTextInhibitInputSpeChat1(this.etComment);
        // Initial load of page 1.
        comment();
    }

    /**
     * Deletes one reply by id. On code 0 it reloads the list from page 1 so the removed reply
     * disappears; any other code shows the server's message as a toast.
     */
    private void commentDel(final String replyid) {
        this.loadingUtils.showProgress();
        // The signature covers only the string "time=<current millis>", and the same time value is
        // sent alongside it; no other field goes into the signed string.
        long time = System.currentTimeMillis();
        String temp = "time=" + time;
        String sign = SignUtil.getSignaData(temp);
        CommentVo vo = new CommentVo();
        vo.setArtificerid("" + this.techId);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setReplyid("" + replyid);
        // The request is tagged with this activity so it can be cancelled by tag; onError hides
        // the progress dialog only when the call was not cancelled.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.DELREPLY).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new com.google.gson.Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    TechCommentActivity.this.loadingUtils.dissDialog();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                TechCommentActivity.this.loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                if (code == 0) {
                    TechCommentActivity.this.page = 1;
                    TechCommentActivity.this.comment();
                    return;
                }
                com.hjq.toast.ToastUtils.show(message);
            }
        });
    }

    /**
     * Posts the saved comment text as a reply to mList[position]. On code 0 it reloads from page 1
     * so the new reply appears; otherwise it shows the server's message.
     */
    private void commentReply() {
        this.loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String temp = "time=" + time;
        String sign = SignUtil.getSignaData(temp);
        CommentVo vo = new CommentVo();
        vo.setArtificerid("" + this.techId);
        vo.setSign(sign);
        vo.setTime("" + time);
        // The comment id comes from the row whose reply button was last tapped; until any tap,
        // position is 0, which points at the first comment.
        vo.setCommentid("" + this.mList.get(this.position).getId());
        vo.setReply("" + this.comment);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.COMMENTREPLY).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new com.google.gson.Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    TechCommentActivity.this.loadingUtils.dissDialog();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                TechCommentActivity.this.loadingUtils.dissDialog();
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                int code = baseBean.getCode();
                String message = baseBean.getMessage();
                if (code == 0) {
                    TechCommentActivity.this.page = 1;
                    TechCommentActivity.this.comment();
                    return;
                }
                com.hjq.toast.ToastUtils.show(message);
            }
        });
    }

    /**
     * Fetches page number page, of pageSize comments, for techId. A successful page-1 result
     * replaces mList, while later pages are appended. On a failure, page is stepped back if it was
     * above 1. Every response, and every error from a call that was not cancelled, stops both the
     * refresh and the load-more spinner.
     */
    private void comment() {
        this.loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        CommentVo vo = new CommentVo();
        vo.setArtificerid("" + this.techId);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setPage("" + this.page);
        vo.setPagesize("" + this.pageSize);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.COMMENTLIST).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new com.google.gson.Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (!call.isCanceled()) {
                    TechCommentActivity.this.loadingUtils.dissDialog();
                    TechCommentActivity.this.refresh.finishRefresh();
                    // Undoes the increment from onLoadMore so that a retry asks for the same page;
                    // for example, a failure on page 3 leaves page at 2.
                    if (TechCommentActivity.this.page > 1) {
                        TechCommentActivity.this.page--;
                    }
                    TechCommentActivity.this.refresh.finishLoadMore();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                TechCommentActivity.this.loadingUtils.dissDialog();
                TechCommentActivity.this.refresh.finishRefresh();
                TechCommentActivity.this.refresh.finishLoadMore();
                CommentTechBean bean = JSON.parseObject(response, CommentTechBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    // Page 1 replaces the list, which covers both pull-to-refresh and the reloads
                    // after a reply or a delete.
                    if (TechCommentActivity.this.page == 1) {
                        TechCommentActivity.this.mList.clear();
                    }
                    TechCommentActivity.this.mList.addAll(bean.getData());
                    // The same mList is handed to the adapter each time, and then a full redraw is
                    // requested.
                    TechCommentActivity.this.mAdapter.setNewInstance(TechCommentActivity.this.mList);
                    TechCommentActivity.this.mAdapter.notifyDataSetChanged();
                    // The empty-state view is updated only for page 1, so an empty later page
                    // leaves it as it was.
                    if (TechCommentActivity.this.page != 1) {
                        return;
                    }
                    if (TechCommentActivity.this.mList.size() == 0) {
                        TechCommentActivity.this.llNodata.setVisibility(0);
                    } else {
                        TechCommentActivity.this.llNodata.setVisibility(8);
                    }
                } else {
                    // A non-zero code also rolls back a load-more increment, as onError does,
                    // before the message is shown.
                    if (TechCommentActivity.this.page > 1) {
                        TechCommentActivity.this.page--;
                    }
                    com.hjq.toast.ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Hides the send bar first, then sends the current input. If TextUtil.isNull reports the input
     * empty, a prompt toast is shown instead and nothing is posted.
     */
    @OnClick({R.id.tv_send})
    public void click(View view) {
        if (view.getId() == R.id.tv_send) {
            this.llSend.setVisibility(8);
            this.comment = this.etComment.getText().toString();
            if (TextUtil.isNull(this.comment)) {
                com.hjq.toast.ToastUtils.show("请输入回复内容");
            } else {
                commentReply();
            }
        }
    }
}
