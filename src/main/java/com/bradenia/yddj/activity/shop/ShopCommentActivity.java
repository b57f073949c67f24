/*
 * Lists the comments left for one store, page by page, and lets the store reply to a comment or
 * delete a reply. comment() posts a request and loads the result into mList, which the adapter
 * shows; pull-to-refresh resets page to 1 and load-more advances it. Tapping a comment's reply
 * button stores its index in position, then either brings up the keyboard and send bar or asks to
 * delete the first reply. A successful reply or delete reloads from page 1. A layout listener on
 * root shows or hides the send bar as the visible window height changes.
 */
package com.bradenia.yddj.activity.shop;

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
import com.google.gson.Gson;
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
import com.bradenia.yddj.view.ShopTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import okhttp3.MediaType;

public class ShopCommentActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;
    @BindView(R.id.ll_send)
    public LinearLayout llSend;
    @BindView(R.id.et_comment)
    public EditText etComment;
    @BindView(R.id.root)
    public FrameLayout root;
    //记录上一次的窗口可见高度
    public int rootViewVisibleHeight;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;
    /**
     * Shared by the adapter and the loaders: cleared when page 1 arrives and appended to for later
     * pages, so indexes into it match adapter positions.
     */
    private ArrayList<CommentTechBean.Comment> mList = new ArrayList<>();
    private CommentTechnicianAdapter mAdapter;

    /**
     * 1-based page number; it is moved before a request is sent and stepped back when that request
     * fails, so it tracks the last page that loaded.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Index in mList of the comment whose reply button was tapped last; commentReply reads it, so
     * it must be set before a reply is sent.
     */
    private int position;
    private int shopId;
    /**
     * Reply text read in click and then sent by commentReply.
     */
    public String comment;

    /**
     * Replaced on each delete prompt; the dialog callbacks read this field to close it.
     */
    private DialogUtils dialogUtils;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    private LoadingUtils loadingUtils;

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_comment;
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
        loadingUtils = new LoadingUtils(ShopCommentActivity.this);

        ActivityMethod.setShopTopbar(ShopCommentActivity.this, topbar, "评价管理");
        // Store id from the launching intent, 0 when the extra is absent; it is sent as a string
        // in every request.
        shopId = getIntent().getIntExtra("id", 0);
        AndroidBug5497Workaround.assistActivity(ShopCommentActivity.this);
        //解决子控件滑动问题
        LinearLayoutManager manager = new LinearLayoutManager(ShopCommentActivity.this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(manager);
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        // The adapter is built with mList itself, and the loaders change that list and then notify
        // the adapter.
        mAdapter = new CommentTechnicianAdapter(R.layout.item_comment_shop1, mList, ShopCommentActivity.this);
        rvComment.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        // Without registering tv_reply as a child click id, the child click listener below is not
        // called for that view.
        mAdapter.addChildClickViewIds(R.id.tv_reply);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_reply:
                        // Saved in the field because the reply is sent later, from the send
                        // button, not from here.
                        ShopCommentActivity.this.position = position;
                        CommentTechBean.Comment bean = mList.get(position);
                        // A comment with no replies gets a new reply: focus moves to the input and
                        // the soft keyboard is toggled, and the layout listener shows the send bar
                        // when the window shrinks. A comment with replies instead offers to delete
                        // one.
                        if (bean.getReply() == null || bean.getReply().size() == 0) {
                            etComment.requestFocus();
                            InputMethodManager imm = (InputMethodManager) etComment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                        } else {
                            dialogUtils = null;
                            dialogUtils = new DialogUtils(ShopCommentActivity.this, "是否删除该回复？", 2, "确定", "取消", 2);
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
                                    //回复删除
                                    commentDel(mList.get(position).getReply().get(0).getId() + "");
                                }
                            });
                            dialogUtils.createDialog();
                            dialogUtils.showDialog();
                        }
                        break;
                }
            }
        });
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 2 loaded, load-more sets page to 3 and requests it; if that
                // fails, page goes back to 2.
                page++;
                comment();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, so comment() clears mList when the response
                // arrives rather than now.
                page = 1;
                comment();
            }
        });

        //解决底部键盘弹起后遮挡在上面问题
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //判断窗口可见区域大小
                Rect r = new Rect();
//获取当前页面窗口的显示范围
                root.getWindowVisibleDisplayFrame(r);
                //获取可见区域高度
                int screenHeight = r.height();
                System.out.println("" + screenHeight);
                // The first callback only records the starting height as the baseline, since there
                // is nothing yet to compare it with.
                if (rootViewVisibleHeight == 0) {
                    //将初始高度给rootViewVisibleHeight
                    rootViewVisibleHeight = screenHeight;
                    return;
                }
                //rootViewVisibleHeight为上一次调用的剩余高度
                // 与现在的高度一样则不处理
                if (rootViewVisibleHeight == screenHeight) {
                    return;
                }
                // Example: baseline 1800, the keyboard opens and the height becomes 1000; 1800 -
                // 1000 = 800 > 200, so the send bar shows and 1000 becomes the baseline. When it
                // returns to 1800, the next branch hides the bar. A change of 200 or less is
                // ignored and leaves the baseline as it was.
                if (rootViewVisibleHeight - screenHeight > 200) {
                    llSend.setVisibility(View.VISIBLE);
                    rootViewVisibleHeight = screenHeight;
                    return;
                }
                if (screenHeight - rootViewVisibleHeight > 200) {
                    llSend.setVisibility(View.GONE);
                    rootViewVisibleHeight = screenHeight;
                    return;
                }
            }
        });
        ActivityMethod.setEditTextInhibitInputSpeChat1(etComment);
        // First load, with page still at 1.
        comment();
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.tv_send})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                //回复
                llSend.setVisibility(View.GONE);
                comment = etComment.getText().toString();
                if (TextUtil.isNull(comment)) {
                    ToastUtils.show("请输入回复内容");
                } else {
                    commentReply();
                }
                break;
        }
    }

    //商家 评论列表接口
    private void comment() {
        // Posts the store id, page, page size, a timestamp and the getSignaData value for it as
        // JSON, then fills mList from the reply. Any outcome that is not a cancellation ends the
        // loading dialog and both the refresh and load-more states.
        loadingUtils.showProgress();
        String url = UrlConstants.COMMENTLIST;
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        //动态获取当前时间戳
        long time = System.currentTimeMillis();
        String content = "time=" + time;
        // Only the time string goes into getSignaData; the other fields are sent without passing
        // through it.
        String sign = SignUtil.getSignaData(content);
        CommentVo commentVo = new CommentVo();
        commentVo.setStoreid(shopId + "");
        commentVo.setSign(sign);
        commentVo.setTime(time + "");
        commentVo.setPage(page + "");
        commentVo.setPagesize(pageSize + "");
        Gson gson = new Gson();
        String jsons = gson.toJson(commentVo);
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(mediaType)
                .content(jsons)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // 判断是否取消请求中 取消掉 不做处理
                        if (call.isCanceled()) {
                            // A cancelled call returns before touching any view.
                            return;
                        }
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // Undoes the advance made for load-more so the next attempt asks for the
                        // same page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String jsonMsg, int id) {
                        loadingUtils.dissDialog();
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        //解析jsonMsg成自定义类的对象
                        CommentTechBean mBean = JSON.parseObject(jsonMsg, CommentTechBean.class);
                        int code = mBean.getCode();
                        String msg = mBean.getMessage();
                        if (code == 0) {
                            // Page 1 replaces the list; later pages are appended after what is
                            // already shown.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(mBean.getData());

                            // setNewInstance is given mList, the list the adapter was built with,
                            // and the adapter is then told its data changed.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The empty-state view is decided only on page 1; a later empty page
                            // keeps whatever page 1 set.
                            if (page == 1) {
                                if (mList.size() != 0) {
                                    llNodata.setVisibility(View.GONE);
                                } else {
                                    llNodata.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A non-zero code is handled like a failure: the page step is undone
                            // and the server message is shown.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    //商家 评论回复删除接口
    private void commentDel(String replyId) {
        // Deletes the reply with the given id for this store; on code 0 it reloads from page 1 so
        // the deleted reply disappears, otherwise it shows the server message.
        loadingUtils.showProgress();
        String url = UrlConstants.STOREDELREPLY;
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        //动态获取当前时间戳
        long time = System.currentTimeMillis();
        String content = "time=" + time;
        String sign = SignUtil.getSignaData(content);
        CommentVo commentVo = new CommentVo();
        commentVo.setStoreid(shopId + "");
        commentVo.setSign(sign);
        commentVo.setTime(time + "");
        commentVo.setReplyid(replyId + "");
        Gson gson = new Gson();
        String jsons = gson.toJson(commentVo);
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(mediaType)
                .content(jsons)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // 判断是否取消请求中 取消掉 不做处理
                        if (call.isCanceled()) {
                            return;
                        }
                        // An error only closes the loading dialog; page is left alone because this
                        // call never moved it.
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String jsonMsg, int id) {
                        loadingUtils.dissDialog();
                        //解析jsonMsg成自定义类的对象
                        BaseBean mBean = JSON.parseObject(jsonMsg, BaseBean.class);
                        int code = mBean.getCode();
                        String msg = mBean.getMessage();
                        if (code == 0) {
                            // Reset to page 1 because comment() clears and refills the list only
                            // on page 1.
                            page = 1;
                            comment();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    //商家 评论回复接口
    private void commentReply() {
        // Sends the text in comment as a reply to the comment at mList[position], so both fields
        // must be set by the click handlers first; success reloads from page 1, and a non-zero
        // code shows the server message.
        loadingUtils.showProgress();
        String url = UrlConstants.STOREREPLY;
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        //动态获取当前时间戳
        long time = System.currentTimeMillis();
        String content = "time=" + time;
        String sign = SignUtil.getSignaData(content);
        CommentVo commentVo = new CommentVo();
        commentVo.setStoreid(shopId + "");
        commentVo.setSign(sign);
        commentVo.setTime(time + "");
        // Uses the comment's own id from the list, not its index.
        commentVo.setCommentid(mList.get(position).getId() + "");
        commentVo.setReply(comment + "");
        Gson gson = new Gson();
        String jsons = gson.toJson(commentVo);
        OkHttpUtils
                .postString()
                .url(url)
                .mediaType(mediaType)
                .content(jsons)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // 判断是否取消请求中 取消掉 不做处理
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String jsonMsg, int id) {
                        loadingUtils.dissDialog();
                        //解析jsonMsg成自定义类的对象
                        BaseBean mBean = JSON.parseObject(jsonMsg, BaseBean.class);
                        int code = mBean.getCode();
                        String msg = mBean.getMessage();
                        if (code == 0) {
                            // Reloading from page 1 drops any later pages loaded before, so after
                            // a reply the list shows only the first page.
                            page = 1;
                            comment();
                        } else {
                            ToastUtils.show(msg);
                        }

                    }
                });
    }
}
