/*
 * Shows the agent's review list from two sample reviews built in memory rather than fetched from a
 * server. doBusiness sets the top bar title, fills mList, configures a vertical RecyclerView and
 * attaches CommentAgentAdapter with the row layout item_comment_agent. Taps on a row and on the
 * reply and delete buttons go to listeners whose bodies are empty.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.CommentAgentAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.bean.CommentBean;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.view.AgentTopbar;

import java.util.ArrayList;

/**
 *评价管理
 */
public class AgentCommentActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;

    @BindView(R.id.rv_comment)
    public RecyclerView rvComment;

    private CommentAgentAdapter mAdapter;

    /**
     * The list handed to the adapter; both sample entries are in it before the adapter is created.
     */
    private ArrayList<CommentBean> mList=new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_agent_comment;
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
    public void onClick(View view) {

    }

    @Override
    public void doBusiness(Context mContex) {
        ActivityMethod.setAgentTopbar(this,topbar,"评价管理");

        // The two entries differ only in rating, 4 and 3, so the rating display is the only thing
        // that varies between rows.
        CommentBean bean1=new CommentBean();
        bean1.setName("jack");
        bean1.setContent("服务真好，比较满意，下次还会预约");
        bean1.setHead("https://img0.baidu.com/it/u=1371113496,4161662645&fm=26&fmt=auto");
        bean1.setProject("精油SPA");
        bean1.setRating(4f);
        bean1.setTime("2021-10-31");
        mList.add(bean1);

        CommentBean bean2=new CommentBean();
        bean2.setName("jack");
        bean2.setContent("服务真好，比较满意，下次还会预约");
        bean2.setHead("https://img0.baidu.com/it/u=1371113496,4161662645&fm=26&fmt=auto");
        bean2.setProject("精油SPA");
        bean2.setRating(3f);
        bean2.setTime("2021-10-31");
        mList.add(bean2);

        // A LinearLayoutManager with default arguments lays rows out vertically from top to
        // bottom.
        LinearLayoutManager mgr=new LinearLayoutManager(this);
        mgr.setSmoothScrollbarEnabled(true);
        mgr.setAutoMeasureEnabled(true);
        rvComment.setLayoutManager(mgr);
        // setHasFixedSize tells RecyclerView that adapter changes don't resize it, and disabling
        // nested scrolling stops it from passing scroll gestures up to a scrolling parent.
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        mAdapter=new CommentAgentAdapter(R.layout.item_comment_agent,mList,this);
        rvComment.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        // The adapter reports child clicks only for ids registered here, so a new button in the
        // row layout needs its id added before it reaches the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_reply,R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.tv_reply://回复
                        break;
                    case R.id.tv_delete://删除
                        break;
                }
            }
        });
    }
}
