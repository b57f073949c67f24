/*
 * Shows one shop's comments as a paged list and lets the agent delete a comment or the first reply
 * under it. doBusiness reads the shop and agent ids from the intent and sets up the list, adapter
 * and pull-to-refresh, then loads page 1. comment() posts a signed JSON request and either
 * replaces mList (page 1) or appends to it; mList is the list the adapter shows. Each delete runs
 * only after a confirmation dialog, and on success it reloads from page 1. The page field is
 * shared by refresh, load-more, the error paths and both delete callbacks.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.CommentTechnicianAgentAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.CommentTechBean;
import com.bradenia.yddj.pushbean.CommentVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.AndroidBug5497Workaround;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.url.UrlConstants;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

public class LookShopCommentActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;

    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    private LoadingUtils loadingUtils;
    /**
     * Sent as the store id in every list request.
     */
    private int shopId;
    /**
     * Sent as the agent id in both delete requests.
     */
    private int agentId;

    /**
     * Backing list handed to the adapter; page-1 results replace its contents, later pages append
     * to it, and click positions index into it.
     */
    private ArrayList<CommentTechBean.Comment> mList = new ArrayList<>();

    /**
     * 1-based page number sent with each list request; load-more raises it before the request and
     * failed requests lower it again, but never below 1.
     */
    private int page = 1;
    private int pageSize = 20;

    private CommentTechnicianAgentAdapter mAdapter;
    private DialogUtils dialogUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_look_shop_comment;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setAgentTopbar(this, topbar, "评价管理");

        // A missing extra falls back to 0, and that 0 is then sent as the store or agent id.
        shopId = getIntent().getIntExtra("id", 0);
        agentId = getIntent().getIntExtra("agentId", 0);

        AndroidBug5497Workaround.assistActivity(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(mLayoutManager);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);

        mAdapter = new CommentTechnicianAgentAdapter(R.layout.item_comment_technician_agent, mList, this);
        rvComment.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        // Only these two child ids are routed to the child-click listener below; other taps inside
        // an item do not reach it.
        mAdapter.addChildClickViewIds(R.id.tv_reply, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_reply:
                        // The dialogUtils field is replaced on every tap, and the Yes/No callbacks
                        // read the field, so they close whichever dialog was built last.
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(LookShopCommentActivity.this, "是否删除该回复？", 2, "确定", "取消", 2);
                        dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                            @Override
                            public void clickNo() {
                                dialogUtils.closeDialog();
                            }
                        });

                        dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                            @Override
                            public void clickYes() {
                                dialogUtils.closeDialog();
                                // The reply id is that of the first element of the comment's reply
                                // list, looked up in mList at position when Yes is pressed, not
                                // when the row was tapped.
                                replyDel("" + mList.get(position).getReply().get(0).getId());

                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                    case R.id.tv_delete:
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(LookShopCommentActivity.this, "是否删除该评论？", 2, "确定", "取消", 2);
                        dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                            @Override
                            public void clickNo() {
                                dialogUtils.closeDialog();
                            }
                        });

                        dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                            @Override
                            public void clickYes() {
                                dialogUtils.closeDialog();
                                // The comment id is read from mList at the tapped position when
                                // Yes is pressed.
                                commentDel("" + (mList.get(position).getId()));

                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;

                }
            }
        });

        /****刷新与加载****/
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request goes out, and it is rolled back when
                // the request fails. After a failed load-more, the next attempt asks for the page
                // that failed again.
                page += 1;
                comment();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response handler clear mList before adding, so the list
                // is rebuilt rather than extended.
                page = 1;
                comment();
            }
        });

        // First load; page is still 1 here, so the list starts empty and the no-data view gets its
        // first update.
        comment();
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    /***评价***/
    private void comment() {

        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // Only the time string "time=<millis>" is signed, and the same millis go out in the time
        // field, so the server can check the signature against that value.
        String data = "time=" + time;

        String sign = SignUtil.getSignaData(data);

        CommentVo commentVo = new CommentVo();
        commentVo.setStoreid("" + shopId);
        commentVo.setSign(sign);
        commentVo.setTime("" + time);
        commentVo.setPage("" + page);
        commentVo.setPagesize("" + pageSize);

        // The request is tagged with this activity, so it can be cancelled by tag.
        OkHttpUtils.postString()
                .url(UrlConstants.COMMENTLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(commentVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // A cancelled call returns before the loading dialog and the
                        // refresh/load-more indicators are touched.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Example: load-more moves page from 2 to 3, the call fails, page goes
                        // back to 2, and the next load-more asks for 3 again; page 1 is never
                        // lowered to 0.
                        if (page > 1) {
                            page--;
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();

                        // A code of 0 means success; any other code shows the server message.
                        CommentTechBean commentTechBean = JSON.parseObject(response, CommentTechBean.class);
                        int code = commentTechBean.getCode();
                        String msg = commentTechBean.getMessage();
                        if (code == 0) {
                            // Page 1 replaces the list; for example, refresh with 5 shown items
                            // and 3 returned leaves 3, while page 2 with 3 returned makes 8.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(commentTechBean.getData());
                            // The adapter gets the same list object back, and the full notify
                            // redraws every row after the append.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The no-data view changes only on page 1, so an empty later page
                            // leaves it as it was.
                            if (page == 1) {
                                if (mList.size() == 0) {
                                    llNodata.setVisibility(View.VISIBLE);
                                } else {
                                    llNodata.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A non-zero code rolls the page back the same way a network error
                            // does, so a failed later page can be asked for again.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.show(msg);
                        }
                    }
                });

    }

    /***评论删除***/
    private void commentDel(String commentId) {

        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = "time=" + time;

        String sign = SignUtil.getSignaData(data);

        CommentVo commentVo = new CommentVo();
        // The delete request carries the agent id and comment id plus the signature; no store id
        // or page is set.
        commentVo.setAgentid("" + agentId);
        commentVo.setSign(sign);
        commentVo.setTime("" + time);
        commentVo.setCommentid("" + commentId);

        OkHttpUtils.postString()
                .url(UrlConstants.AGENTDELCOMMENT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(commentVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (call.isCanceled()) {
                            return;
                        }
                        // On a network error the loading dialog is hidden and the list stays as it
                        // was.
                        loadingUtils.dissDialog();

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();

                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            // On success the list reloads from page 1, so the deleted comment
                            // disappears, and any pages loaded beyond the first are dropped until
                            // the user loads more again.
                            page = 1;
                            comment();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });

    }

    /***评论回复删除***/
    private void replyDel(String replyId) {

        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String data = "time=" + time;

        String sign = SignUtil.getSignaData(data);

        CommentVo commentVo = new CommentVo();
        // The request has the same shape as the comment delete but carries the reply id instead of
        // the comment id.
        commentVo.setAgentid("" + agentId);
        commentVo.setSign(sign);
        commentVo.setTime("" + time);
        commentVo.setReplyid("" + replyId);

        OkHttpUtils.postString()
                .url(UrlConstants.AGENTDELREPLY)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(commentVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (call.isCanceled()) {
                            return;
                        }
                        // On a network error the loading dialog is hidden and the list is left
                        // unchanged.
                        loadingUtils.dissDialog();

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();

                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            // After a reply is removed, a page-1 reload rebuilds mList so each
                            // comment's reply list matches the server.
                            page = 1;
                            comment();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });

    }

}
