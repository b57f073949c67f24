/*
 * Shows a store's service projects in a list and lets the user add, edit, delete or toggle the
 * online state of each one. doBusiness reads the store id from the launching intent, wires the
 * list and its item buttons, and loads the list through project(). Delete and toggle first ask for
 * confirmation in a dialog, then send signed JSON posts. On success a delete reloads the list
 * directly, and a toggle reloads it through an EventBus ShopProjectAddVo event. The activity stays
 * registered with EventBus from doBusiness until onDestroy, so events posted from other screens
 * also trigger a reload.
 */
package com.bradenia.yddj.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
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
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ShopProjectAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.pushbean.ShopHeaderVo;
import com.bradenia.yddj.pushbean.ShopProjectAddVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.view.ShopTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopProjectActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.rv_project)
    public RecyclerView rvProject;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;
    private ShopProjectAdapter mAdapter;
    /**
     * Each successful load replaces this list, and the adapter is handed the same list, so
     * positions from click callbacks index into it.
     */
    private  ArrayList<ShopProjectBean.ShopProject> mList=new ArrayList<>();
    /**
     * Store id from the "id" intent extra, 0 if absent; it is sent as storeid with list and delete
     * requests and passed on to the add and edit screen.
     */
    private int id;
    private LoadingUtils loadingUtils;
    /**
     * One field is shared by the delete and toggle dialogs; their button listeners read the field
     * when pressed, so they act on whichever dialog it holds at that moment.
     */
    private  DialogUtils dialogUtils;
    @Override
    public int bindLayout() {
        return R.layout.activity_shop_project;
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

        ActivityMethod.setShopTopbar(this, topbar, "服务项目");
        // Registration must come before any event this screen should receive; onDestroy undoes it.
        EventBus.getDefault().register(this);//订阅者注册
        loadingUtils=new LoadingUtils(this);
        // Read before project() runs below, because every request body carries this store id.
        id=getIntent().getIntExtra("id",0);
        topbar.setOnTopbarRightClickListener(new ShopTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
              // Adding sends type 0 with only the store id; the edit path below sends type 1 plus
              // the project itself.
              startActivity(new Intent(ShopProjectActivity.this,ShopAddProjectActivity.class)
                      .putExtra("id",id)
                      .putExtra("type",0));
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //用于是否按照一个像素来滚动
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvProject.setLayoutManager(linearLayoutManager);
        rvProject.setHasFixedSize(true);
        rvProject.setNestedScrollingEnabled(false);
        mAdapter = new ShopProjectAdapter(R.layout.item_shop_project,mList,this);
        rvProject.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        // Only these three child ids reach onItemChildClick; taps on other child views of an item
        // are not delivered there.
        mAdapter.addChildClickViewIds(R.id.tv_delete,R.id.tv_edit,R.id.tv_up);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){
                    case R.id.tv_edit:
                        startActivity(new Intent(ShopProjectActivity.this,ShopAddProjectActivity.class)
                                .putExtra("id",id)
                                .putExtra("project", (Parcelable) mList.get(position))
                                .putExtra("type",1));
                        break;
                    case R.id.tv_delete:
                        dialogUtils=null;
                        dialogUtils=new DialogUtils(ShopProjectActivity.this, "确认删除项目吗？", 2,"确定","取消",0);
                        dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                            @Override public void clickNo() { dialogUtils.closeDialog(); }
                        });

                        dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                            @Override public void clickYes() {
                                dialogUtils.closeDialog();
                                // The dialog is closed before the request starts; the project id
                                // is taken from mList at the clicked position.
                                del(mList.get(position).getId());
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();

                        break;
                    case R.id.tv_up:
                        dialogUtils=null;
                        dialogUtils=new DialogUtils(ShopProjectActivity.this, "确认此操作吗？", 2,"确定","取消",0);
                        dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                            @Override public void clickNo() { dialogUtils.closeDialog(); }
                        });

                        dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                            @Override public void clickYes() {

                                // Passes the project's current flag so up can send the opposite
                                // value.
                                up(mList.get(position).getId(), mList.get(position).getIsOnline());
                                dialogUtils.closeDialog();
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();

                        break;
                }
            }
        });
        // Initial load; later reloads come from events and from successful deletes.
        project();
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//订阅者注销
    }

    // Reloads the project list whenever a ShopProjectAddVo event is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopProjectAddVo ex){

        project();
    }

    private void project() {
        loadingUtils.showProgress();
        // The sign covers only the timestamp: at time 1000 SignUtil signs "time=1000", and the
        // body carries the same "1000" as its time string alongside storeid and sign.
        Long time=System.currentTimeMillis();
        String sign=SignUtil.getSignaData("time="+time);
        ShopHeaderVo shopHeaderVo=new ShopHeaderVo();
        shopHeaderVo.setStoreid(id+"");
        shopHeaderVo.setSign(sign);
        shopHeaderVo.setTime(time+"");
        // Tagging the request with this activity groups its requests so they can be cancelled
        // together by tag.
        OkHttpUtils
                .postString()
                .url(UrlConstants.STORPROJECTLIST)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopHeaderVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns without dismissing the progress dialog; any
                        // other failure only dismisses it and shows no message.
                        if (call.isCanceled())
                        {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        loadingUtils.dissDialog();
                        ShopProjectBean baseBean= JSON.parseObject(s, ShopProjectBean.class);
                        int code=baseBean.getCode();
                        String message=baseBean.getMessage();
                        // Code 0 means success; any other code shows the server's message and
                        // leaves the list unchanged.
                        if(code==0){
                            // mList now points at the returned list, so later click positions
                            // match what the adapter shows.
                            mList=baseBean.getData();
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                         // The empty-state layout is visible only when zero projects come back.
                         if(mList.size()==0){
                             llNodata.setVisibility(View.VISIBLE);
                         }else{
                             llNodata.setVisibility(View.GONE);
                         }
                        }else {
                            ToastUtils.show(message);
                        }
                    }

                });
    }
    private  void up(int projectid,String isOnline){
        loadingUtils.showProgress();
        Long time=System.currentTimeMillis();
        String sign=SignUtil.getSignaData("time="+time);
        ShopProjectAddVo shopHeaderVo=new ShopProjectAddVo();
        shopHeaderVo.setSign(sign);
        shopHeaderVo.setTime(time+"");
        // The flag flips: "0" becomes "1", and any other value, including "1", becomes "0".
        if(isOnline.equals("0")){
            shopHeaderVo.setIsOnline("1");
        }else{
            shopHeaderVo.setIsOnline("0");
        }
        shopHeaderVo.setProjectid(projectid+"");
        // The toggle body carries projectid, the new isOnline value, sign and time, with no
        // storeid.
        OkHttpUtils
                .postString()
                .url(UrlConstants.PROJECTONLINE)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopHeaderVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled())
                        {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean= JSON.parseObject(s, BaseBean.class);
                        int code=baseBean.getCode();
                        String message=baseBean.getMessage();
                        if(code==0){
                          ToastUtils.show("修改成功");
                            // This event reaches this activity's main-thread subscriber, which
                            // calls project() to reload; any other registered subscriber receives
                            // it too.
                            EventBus.getDefault().post(new ShopProjectAddVo());
                        }else {
                            ToastUtils.show(message);
                        }
                    }

                });
    }
    private  void del(int projectid){
        loadingUtils.showProgress();
        Long time=System.currentTimeMillis();
        String sign=SignUtil.getSignaData("time="+time);
        ShopProjectAddVo shopHeaderVo=new ShopProjectAddVo();
        // The delete body carries projectid and storeid besides sign and time.
        shopHeaderVo.setProjectid(projectid+"");
        shopHeaderVo.setSign(sign);
        shopHeaderVo.setTime(time+"");
        shopHeaderVo.setStoreid(id+"");
        // Logs the request object's toString under the tag "====" before sending.
        Log.d("====",shopHeaderVo.toString());
        OkHttpUtils
                .postString()
                .url(UrlConstants.STORPROJECTDEL)
                .mediaType(okhttp3.MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(shopHeaderVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled())
                        {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }
                    @Override
                    public void onResponse(String s, int i) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean= JSON.parseObject(s, BaseBean.class);
                        int code=baseBean.getCode();
                        String message=baseBean.getMessage();
                        if(code==0){
                            // Reloads directly instead of posting an event, so only this screen
                            // refreshes after a delete.
                            project();
                            ToastUtils.show("删除成功");
                        }else {
                            ToastUtils.show(message);
                        }
                    }

                });
    }
}
