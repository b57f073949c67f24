/*
 * Shows one technician's comments in a paged, pull-to-refresh list and lets an agent delete a
 * comment or its first reply. doBusiness reads the technician and agent ids from the launching
 * Intent, then wires the list adapter, the delete dialogs and the refresh layout before loading
 * page 1. comment() fetches a page into mList, which the adapter shows. commentDel() and
 * replyDel() post a delete and, on success, reset page to 1 and call comment() again. All three
 * requests share one shape: a signed JSON body built from the current time, posted with this
 * activity as the request tag.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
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
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;
import okhttp3.MediaType;

public class LookTechCommentActivity extends BaseActivity {
    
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
     * Technician whose comments are listed; sent as artificerid in every list request, and left at
     * 0 when the "id" extra is absent.
     */
    private int techId;
    public String comment;

    private ArrayList<CommentTechBean.Comment> mList = new ArrayList<>();

    /**
     * One-based number of the last requested page. Load-more advances it before the request and
     * the failure paths step it back, so a failed page is asked for again next time.
     */
    private int page = 1;

    private int pageSize = 20;

    private CommentTechnicianAgentAdapter mAdapter;

    /**
     * Holds the most recently created confirm dialog; the yes and no callbacks read this field, so
     * they act on whichever dialog was created last.
     */
    private DialogUtils dialogUtils;

    /**
     * Sent as agentid in both delete requests; 0 when the "agentId" extra is missing.
     */
    private int agentId;

    @Override
    public int bindLayout() {
        return R.layout.activity_look_tech_comment;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        ActivityMethod.setAgentTopbar(this, topbar, "评价管理");

        techId = getIntent().getIntExtra("id", 0);
        agentId = getIntent().getIntExtra("agentId", 0);
        AndroidBug5497Workaround.assistActivity(LookTechCommentActivity.this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(layoutManager);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);

        mAdapter = new CommentTechnicianAgentAdapter(R.layout.item_comment_technician_agent, mList, LookTechCommentActivity.this);
        rvComment.setAdapter(mAdapter);

        // Taps on a whole row are accepted but do nothing; only the reply and delete buttons act.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
            }
        });


        // The child click listener below fires only for views registered here, so a new clickable
        // view in the item layout must also be added to this call.
        mAdapter.addChildClickViewIds(R.id.tv_reply, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_reply:
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(LookTechCommentActivity.this, "是否删除该回复？", 2,
                                "确定", "取消",2);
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
                                // Deletes by the id of the first entry in the item's reply list,
                                // so the tapped item must have at least one reply; position was
                                // captured at click time and indexes mList as it was then.
                                replyDel(mList.get(position).getReply().get(0).getId()+"");

                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();


                        break;
                    case R.id.tv_delete:
                        dialogUtils = null;
                        dialogUtils = new DialogUtils(LookTechCommentActivity.this, "是否删除该评论？", 2,
                                "确定", "取消",2);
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
                                // Sends the tapped item's comment id; the list is reloaded only
                                // once the server answers with code 0.
                                commentDel(mList.get(position).getId()+"");

                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        //删除评论


                        break;
                }
            }
        });


         // Pull-down restarts at page 1 and replaces the list; pull-up asks for the next page and
         // appends it.
         refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, and undone in comment()'s callbacks if it fails.
                // Example: at page 2, load-more asks for page 3; on failure page goes back to 2.
                page = page + 1;
                comment();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                comment();
            }
        });

        comment();

    }

    /**
     * Requests page `page` of pageSize (20) comments for techId and merges them into mList. The
     * loading dialog is shown here and hidden, along with the refresh and load-more indicators, in
     * both callbacks except for a cancelled call.
     */
    private void comment() {
        loadingUtils.showProgress();

        String url = UrlConstants.COMMENTLIST;
        // The sign is computed over "time=<millis>" and the same millis are sent as time, so both
        // must come from this one value.
        long time = System.currentTimeMillis();
        String tim = "time=" + time;
        String sign = SignUtil.getSignaData(tim);
        CommentVo vo = new CommentVo();
        vo.setArtificerid(techId + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setPage(page + "");
        vo.setPagesize(pageSize + "");

        Gson gson = new Gson();
        String s = gson.toJson(vo);
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(s).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                // A cancelled call returns at once, leaving the loading dialog and the refresh
                // indicators as they are.
                if (call.isCanceled()) {
                    return;
                }

                loadingUtils.dissDialog();
                //结束刷新
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Roll back a failed load-more so page again names the last page that loaded; page
                // 1 is never lowered.
                if (page > 1) {
                    page--;
                }

            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                CommentTechBean bean = JSON.parseObject(response, CommentTechBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();

                if (code == 0) {
                    // A page-1 result replaces the list; later pages append to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    // mList, the same list the adapter was built with, is handed back to it and
                    // the whole list is redrawn.
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();

                    // The empty view is updated only on page 1; an empty later page leaves it as
                    // it was.
                    if (page == 1) {
                        if (mList.size() == 0) {
                            llNodata.setVisibility(View.VISIBLE);
                        } else {
                            llNodata.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A nonzero code is handled like a failed request: the page step is undone and
                    // the server message is shown.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(message);
                }

            }
        });
    }

    /**
     * Posts a delete for one comment, signed the same way as the list request, with the agent id.
     * On code 0 the list reloads from page 1; otherwise the server message is toasted. The refresh
     * indicators are not touched here.
     */
    private void commentDel(String commentId) {
        loadingUtils.showProgress();

        String url = UrlConstants.AGENTDELCOMMENT;
        long time = System.currentTimeMillis();
        String tim = "time=" + time;
        String sign = SignUtil.getSignaData(tim);
        CommentVo vo = new CommentVo();
        vo.setAgentid(agentId + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setCommentid(commentId + "");

        Gson gson = new Gson();
        String s = gson.toJson(vo);
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(s).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (call.isCanceled()) {
                    return;
                }

                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();

                if (code == 0) {
                    // Reset paging so the reload replaces the whole list instead of appending to
                    // it.
                    page = 1;
                    comment();

                } else {
                    ToastUtils.show(message);
                }

            }
        });
    }

    /**
     * Same flow as commentDel, but the argument is a reply id (see the tv_reply click) and it is
     * posted as replyid to the reply delete endpoint.
     */
    private void replyDel(String commentId) {
        loadingUtils.showProgress();

        String url = UrlConstants.AGENTDELREPLY;
        long time = System.currentTimeMillis();
        String tim = "time=" + time;
        String sign = SignUtil.getSignaData(tim);
        CommentVo vo = new CommentVo();
        vo.setAgentid(agentId + "");
        vo.setSign(sign);
        vo.setTime(time + "");
        vo.setReplyid(commentId + "");

        Gson gson = new Gson();
        String s = gson.toJson(vo);
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(s).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                if (call.isCanceled()) {
                    return;
                }

                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();

                if (code == 0) {
                    // Reload from page 1 so the list is rebuilt from the server after the delete.
                    page = 1;
                    comment();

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
}
