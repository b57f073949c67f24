/*
 * Shows a technician's reviews in two lists fed by two endpoints: the regular comment list and a
 * second list loaded from FICTCOMMENT. Both are filtered by the same rating type and paged
 * together. The four filter buttons, pull-to-refresh and load-more each update the shared page and
 * type fields, then call comment and commentFict. Each of those sends a signed JSON request built
 * from those fields. A response is applied only if page and type still match the values captured
 * when its request was sent. Page 1 replaces a list; later pages are appended to it.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.CommentAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.CommentTechBean;
import com.bradenia.yddj.pushbean.CommentVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * @ClassName: CommentActivity
 * @Desc: 评价
 */
public class CommentActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.tv_good)
    public TextView tvGood;
    @BindView(R.id.tv_middle)
    public TextView tvMiddle;
    @BindView(R.id.tv_bad)
    public TextView tvBad;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    @BindView(R.id.rv_comment_fict)
    public RecyclerView rvCommentFict;

    // 适配器
    private CommentAdapter mAdapter;
    private CommentAdapter mAdapter1;

    // 数据源
    private ArrayList<CommentTechBean.Comment> mList = new ArrayList<>();
    private ArrayList<CommentTechBean.Comment> mList1 = new ArrayList<>();

    /**
     * Technician id from the "techId" extra. It is 0 when the extra is absent and is sent as the
     * artificer id in both requests.
     */
    private int techId;

    /**
     * 1-based page number shared by both lists. Load-more raises it; refresh or a filter change
     * resets it to 1.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Rating filter sent as evaluate: 0 all, 1 good, 2 middle, 3 bad, as set by the buttons in
     * click.
     */
    private int type = 0;
    private LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment;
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

    @OnClick({R.id.tv_all, R.id.tv_bad, R.id.tv_good, R.id.tv_middle})
    public void click(View view) {
        // Every branch sets type and resets page to 1 before calling the two loaders, because both
        // read these fields when building their request bodies.
        switch (view.getId()) {
            case R.id.tv_all:// 全部
                setbg(tvAll, tvGood, tvMiddle, tvBad);
                type = 0;
                page = 1;
                comment();
                commentFict();
                break;
            case R.id.tv_bad:// 差评
                type = 3;
                setbg(tvBad, tvAll, tvGood, tvMiddle);
                page = 1;
                comment();
                commentFict();
                break;
            case R.id.tv_good:// 好评
                type = 1;
                setbg(tvGood, tvAll, tvMiddle, tvBad);
                page = 1;
                comment();
                commentFict();
                break;
            case R.id.tv_middle:// 中评
                setbg(tvMiddle, tvAll, tvGood, tvBad);
                type = 2;
                page = 1;
                comment();
                commentFict();
                break;
        }
    }

    /**
     * @Method: setbg
     * @Desc: 切换筛选按钮的选中状态
     */
    private void setbg(TextView selectView, TextView viewA, TextView viewB, TextView viewC) {
        // 选择项
        selectView.setTextColor(getResources().getColor(R.color.white));
        // The first argument gets white text on the selected background and the other three get
        // the unselected style, so callers pass the chosen button first.
        selectView.setBackgroundResource(R.drawable.bg_e4a500dp8);
        // 未选择颜色
        viewA.setTextColor(getResources().getColor(R.color.text707070));
        viewA.setBackgroundResource(R.drawable.bg_f6dp8);
        // 未选择颜色
        viewB.setTextColor(getResources().getColor(R.color.text707070));
        viewB.setBackgroundResource(R.drawable.bg_f6dp8);
        // 未选择颜色
        viewC.setTextColor(getResources().getColor(R.color.text707070));
        viewC.setBackgroundResource(R.drawable.bg_f6dp8);
    }

    @Override
    public void doBusiness(Context mContext) {
        // Created before the first request, because comment and commentFict both show and dismiss
        // this progress dialog.
        loadingUtils = new LoadingUtils(CommentActivity.this);
        // 设置头
        ActivityMethod.setTopbar(this, topbar, "评价");
        // 获取数据
        techId = getIntent().getIntExtra("techId", 0);
        // 评价列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(manager);
        rvComment.setHasFixedSize(true);
        // With nested scrolling off, the list does not take part in nested scroll dispatch with
        // its parents.
        rvComment.setNestedScrollingEnabled(false);
        // The adapter holds mList. Later loads change this same list and hand it back through
        // setNewInstance.
        mAdapter = new CommentAdapter(R.layout.item_comment, mList, this);
        rvComment.setAdapter(mAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        rvCommentFict.setLayoutManager(manager1);
        rvCommentFict.setHasFixedSize(true);
        rvCommentFict.setNestedScrollingEnabled(false);
        // Second list and adapter for the FICTCOMMENT results, configured the same way as the
        // first.
        mAdapter1 = new CommentAdapter(R.layout.item_comment, mList1, this);
        rvCommentFict.setAdapter(mAdapter1);


        // 刷新
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the shared page, for example from 1 to 2, so both lists request their
                // next 20 items.
                page++;
                comment();
                commentFict();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes both successful responses clear their lists before
                // adding.
                page = 1;
                comment();
                commentFict();
            }
        });
        // Initial load on opening, with page 1 and type 0 (all).
        comment();
        commentFict();
    }

    /**
     * @Method: comment
     * @Desc: 获取评价数据
     */
    private void comment() {
        loadingUtils.showProgress();
        // Page and type are captured here so the callback can tell whether the user has since
        // paged again or switched filter.
        final int reqPage = page;
        final int reqType = type;
        long currentTime = System.currentTimeMillis();
        // The sign is computed over the same time value that is sent in the body, so both must
        // come from currentTime.
        String signData = SignUtil.getSignaData("time=" + currentTime);
        CommentVo vo = new CommentVo();
        // 内容填充
        vo.setArtificerid("" + techId);// 技师Id
        vo.setSign(signData);
        vo.setTime(currentTime + "");
        // Paging values are sent as strings. With the defaults, the body asks for page "1",
        // pagesize "20" and evaluate "0".
        vo.setPage(page + "");// 页码
        vo.setPagesize(pageSize + "");// 每页条数
        vo.setEvaluate(type + "");// 类型 0全部 1好评 2中评 3差评
        String content = new Gson().toJson(vo);
        // 加载数据
        OkHttpUtils.postString().url(UrlConstants.COMMENTLIST).mediaType(MediaType.parse("application/json; charset=utf-8")).content(content).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A canceled call returns at once, leaving the dialog and refresh state untouched.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Undoes the load-more increment after a failed request, so the next load-more
                // asks for the same page again. Page 1 is never lowered.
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
                if (code == 0) {// 请求成功
                    // Drops a stale answer. For example, a type 0 page 1 request that returns
                    // after the user tapped the bad filter (type 3) is discarded, so it cannot
                    // overwrite the newer list.
                    if (reqPage != page || reqType != type) {
                        return;
                    }
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    // The same list instance goes back to the adapter before notifyDataSetChanged
                    // redraws it.
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code steps the page back in the same way as onError does.
                    if (page > 1) {
                        page--;
                    }
                    // 失败提示
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * @Method: commentFict
     * @Desc: 获取虚拟评价数据
     */
    private void commentFict() {
        // Sends the same body built from page, type and techId as comment. It differs in its URL
        // and target list, and it does not step the page back on failure.
        loadingUtils.showProgress();
        final int reqPage = page;
        final int reqType = type;
        long currentTime = System.currentTimeMillis();
        String signData = SignUtil.getSignaData("time=" + currentTime);
        CommentVo vo = new CommentVo();
        // 内容填充
        vo.setArtificerid("" + techId);// 技师Id
        vo.setSign(signData);
        vo.setTime(currentTime + "");
        vo.setPage(page + "");// 页码
        vo.setPagesize(pageSize + "");// 每页条数
        vo.setEvaluate(type + "");// 类型 0全部 1好评 2中评 3差评
        String content = new Gson().toJson(vo);
        // 加载数据
        OkHttpUtils.postString().url(UrlConstants.FICTCOMMENT).mediaType(MediaType.parse("application/json; charset=utf-8")).content(content).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                CommentTechBean bean = JSON.parseObject(response, CommentTechBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {// 请求成功
                    // Same staleness check as in comment, against the shared page and type fields.
                    if (reqPage != page || reqType != type) {
                        return;
                    }
                    if (page == 1) {
                        mList1.clear();
                    }
                    mList1.addAll(bean.getData());
                    mAdapter1.setNewInstance(mList1);
                    mAdapter1.notifyDataSetChanged();
                } else {
                    // 失败提示
                    ToastUtils.show(message);
                }
            }
        });
    }

}
