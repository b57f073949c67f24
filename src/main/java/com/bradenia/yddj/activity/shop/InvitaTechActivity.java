/*
 * Lists the technicians signed to one store and lets the store end a contract with any of them.
 * doBusiness reads the store id and invite code from the launching Intent, wires the list and top
 * bar, then calls tech() to load the list. A row tap opens the technician's details; tapping the
 * row's cancel view asks for confirmation and then calls del(). After a successful del(), tech()
 * is called again, so the shown list always comes from the server rather than from a local
 * removal. Both requests show the loading dialog and hide it in their callbacks.
 */
package com.bradenia.yddj.activity.shop;

import android.content.Context;
import android.content.Intent;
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
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.TechnicianInfoActivity;
import com.bradenia.yddj.adapter.ShopTechAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.ShopTechBean;
import com.bradenia.yddj.pushbean.TechStatusVo;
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
import okhttp3.MediaType;

public class InvitaTechActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public ShopTopbar topbar;
    @BindView(R.id.rv_technician)
    public RecyclerView rvTechnician;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    /**
     * Adapter and list are kept pointing at the same ArrayList: tech() swaps in the server list
     * and hands that same object to setNewInstance, so a position from a click callback indexes
     * mList directly.
     */
    private ShopTechAdapter mAdapter;
    private ArrayList<ShopTechBean.ShopTech> mList = new ArrayList<>();
    private LoadingUtils loadingUtils;
    /**
     * Store id taken from the "id" extra (0 when absent); it is sent as a decimal string in both
     * requests.
     */
    private int storId;
    private DialogUtils dialogUtils;
    /**
     * Invite code from the "code" extra; it is never read here except to forward it to
     * InvitaTechNextActivity.
     */
    private String code;

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_invita_tech;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(Context mContext) {

        ActivityMethod.setShopTopbar(InvitaTechActivity.this, topbar, "技师管理");
        storId = getIntent().getIntExtra("id",0);
        code = getIntent().getStringExtra("code");
        loadingUtils = new LoadingUtils(this);

        topbar.setOnTopbarRightClickListener(new ShopTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                // The code reaches the invite screen under the same "code" key that
                // InvitaTechNextActivity reads.
                startActivity(new Intent(InvitaTechActivity.this, InvitaTechNextActivity.class).putExtra("code", code));
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(manager);
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        mAdapter = new ShopTechAdapter(R.layout.item_shop_tech, mList, this);
        rvTechnician.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The technician's id, not the row position, is what TechnicianInfoActivity
                // receives as "techId".
                startActivity(new Intent(InvitaTechActivity.this, TechnicianInfoActivity.class).putExtra("techId", mList.get(i).getId()));
            }
        });
        // Only the tv_cancel view inside a row is registered, so taps elsewhere in the row go to
        // the item click listener above.
        mAdapter.addChildClickViewIds(R.id.tv_cancel);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, final int i) {
                // A fresh dialog is built on each tap and stored in the field, so the yes/no
                // callbacks close the dialog they belong to.
                dialogUtils = null;
                dialogUtils = new DialogUtils(InvitaTechActivity.this, "确认解约技师吗？", 2, "确定", "取消", 0);
                dialogUtils.setClickNo(new DialogUtils.OnNoClickLitener() {
                    @Override
                    public void clickNo() {
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.setClickYes(new DialogUtils.OnYesClickLitener() {
                    @Override
                    public void clickYes() {
                        // The position i is final and captured when the dialog opens, so "yes"
                        // ends the contract of the row that was tapped, looked up in mList at that
                        // moment.
                        del(mList.get(i).getId());
                        dialogUtils.closeDialog();
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
            }
        });
        tech();

    }

    /**
     * Ends the contract of technician id for this store: posts a JSON TechStatusVo with store id,
     * technician id, time and sign, and on result code 0 shows a toast and reloads the list.
     */
    private void del(int id) {

        loadingUtils.showProgress();
        // One millisecond value feeds both the signed string "time=<millis>" and the time field,
        // so the two always agree within a request.
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time="+time);
        TechStatusVo vo = new TechStatusVo();
        vo.setStoreid(storId+"");
        vo.setSign(sign);
        vo.setTime(""+time);
        vo.setArtificerid(id+"");
        OkHttpUtils.postString()
                .url(UrlConstants.STORDELARTIFICER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns before touching the loading dialog; any other
                        // error just hides it, with no message shown.
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        loadingUtils.dissDialog();
                        // The reply is parsed with fastjson although the request body was built
                        // with Gson.
                        BaseBean bean = JSON.parseObject(s, BaseBean.class);
                        // This local code shadows the invite-code field, which stays unchanged.
                        int code = bean.getCode();
                        String msg = bean.getMessage();
                        if (code == 0) {
                            ToastUtils.show("解约成功");
                            tech();
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Loads this store's technicians with the same signed request shape as del(), minus the
     * technician id, and replaces the adapter's data on result code 0.
     */
    private void tech() {

        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time="+time);
        TechStatusVo vo = new TechStatusVo();
        vo.setStoreid(storId+"");
        vo.setSign(sign);
        vo.setTime(""+time);
        OkHttpUtils.postString()
                .url(UrlConstants.STORARTIFICER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) return;
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        loadingUtils.dissDialog();
                        ShopTechBean bean = JSON.parseObject(s, ShopTechBean.class);
                        int code = bean.getCode();
                        String msg = bean.getMessage();
                        if (code == 0) {
                            // mList is reassigned rather than filled, which is why setNewInstance
                            // must receive this same object to keep the click listeners in step.
                            mList = bean.getData();
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                            // The no-data view is shown for an empty list and hidden otherwise; a
                            // non-zero code leaves both list and view as they were.
                            if (mList.size() == 0){
                                llNodata.setVisibility(View.VISIBLE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }
}
