/*
 * Lists the member's saved addresses in a paged, pull-to-refresh list and lets the user edit or
 * delete each one. In selection mode it returns a tapped address to the caller. getAddressList
 * posts a signed JSON request and merges the reply into mList, which the adapter displays. The
 * page field is shared by refresh, load-more, EventBus updates and deletion, and each of them sets
 * or advances it before calling getAddressList. The activity registers on EventBus in doBusiness
 * and unregisters in onDestroy.
 */
package com.bradenia.yddj.activity;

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
import com.bradenia.yddj.adapter.AddressAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AddressBean;
import com.bradenia.yddj.pushbean.AddressAddVo;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAddressActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.rv_address)
    public RecyclerView rvAddress;
    /**
     * Backing list shared with the adapter. A page 1 response replaces its contents and later
     * pages append to it.
     */
    private ArrayList<AddressBean.Address> mList = new ArrayList<>();
    private AddressAdapter mAdapter;
    /**
     * Replaced on each delete tap, so the listeners below close the dialog they were attached to.
     */
    private DialogUtils dialogUtils;
    /**
     * One-based number of the last requested page. A failed later page rolls it back by one, and
     * it never drops below 1.
     */
    private int page = 1;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    private LoadingUtils loadingUtils;

    private int pageSize = 20;
    /**
     * Value of the "from" extra, 0 when absent; 1 means the list was opened to pick an address.
     */
    private int from;
    @BindView(R.id.ll_nodata)
    public LinearLayout llNodata;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_address;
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
        ActivityMethod.setTopbar(this, topbar, "我的地址");
        // Must stay paired with the unregister in onDestroy, or EventBus keeps holding the
        // finished activity.
        EventBus.getDefault().register(this);
        loadingUtils = new LoadingUtils(this);
        from = getIntent().getIntExtra("from", 0);
        // Opens AddressAddActivity without an "address" extra, unlike the edit path below, which
        // passes the row's address.
        topbar.setOnTopbarRightClickListener(new Topbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {
                startActivity(new Intent(MyAddressActivity.this, AddressAddActivity.class));
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rvAddress.setLayoutManager(manager);
        rvAddress.setHasFixedSize(true);
        rvAddress.setNestedScrollingEnabled(false);

        // mList is handed to the adapter as its data, so changing the list and notifying refreshes
        // the rows.
        mAdapter = new AddressAdapter(R.layout.item_address, mList, this);
        rvAddress.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //选择地址模式下返回所选地址
                if (from == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("address", mList.get(position));
                    // -1 is Activity.RESULT_OK, and the caller reads the tapped address under
                    // "address". For any other from value, taps on the row body do nothing.
                    setResult(-1, intent);
                    finish();
                }
            }
        });
        // Only these two child views report clicks to the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_change);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_change:
                        startActivity(new Intent(MyAddressActivity.this, AddressAddActivity.class).putExtra("address", mList.get(position)));
                        break;
                    case R.id.tv_delete:
                        dialogUtils = null;
                        // The dialog only asks for confirmation. The address id is read from mList
                        // at the tapped position only when the user confirms.
                        dialogUtils = new DialogUtils(MyAddressActivity.this, "确认删除吗？", 2, "确定", "取消", 0);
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
                                deleteAddress(mList.get(position).getId());
                            }
                        });
                        dialogUtils.createDialog();
                        dialogUtils.showDialog();
                        break;
                }
            }
        });
        // Refresh resets to page 1 so the response clears mList. Load-more advances page before
        // the request, and failures step it back.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                page++;
                getAddressList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                page = 1;
                getAddressList();
            }
        });
        getAddressList();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 修改地址后展示最新地址
     *
     * @param addressAddVo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddressAddVo addressAddVo) {
        // Runs on the main thread whenever an AddressAddVo is posted, and reloads from page 1 so
        // the whole list is rebuilt.
        page = 1;
        getAddressList();
    }

    //获取地址列表
    private void getAddressList() {
        // The progress dialog is dismissed in both callbacks, except when the call was canceled.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The same millisecond timestamp goes into the signed string and the time field, so both
        // describe one request.
        String sign = "time=" + time;
        String signaData = SignUtil.getSignaData(sign);
        BaseVo addressAddVo = new BaseVo();
        addressAddVo.setMemberid(FinalDate.TOKEN);
        addressAddVo.setSign(signaData);
        addressAddVo.setTime(time + "");
        addressAddVo.setMemberid(FinalDate.TOKEN);
        addressAddVo.setPage(page + "");
        addressAddVo.setPagesize(pageSize + "");
        // The body is the BaseVo serialized as JSON by Gson. The tag ties the request to this
        // activity in OkHttpUtils.
        OkHttpUtils.postString().url(UrlConstants.ADDRESSLIST).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(addressAddVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A canceled call returns before any UI work, leaving the dialog and refresh
                // indicators as they are.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Rolls back the failed load-more so the next one asks for the same page again.
                // For example, if page 3 fails, page becomes 2 and the next load-more requests 3
                // again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                refresh.finishRefresh();
                refresh.finishLoadMore();
                loadingUtils.dissDialog();
                // Parsed with fastjson. Code 0 means success; any other code is an error whose
                // message is toasted.
                AddressBean bean = JSON.parseObject(response, AddressBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.getData());
                    mAdapter.setNewInstance(mList);
                    mAdapter.notifyDataSetChanged();
                    // The empty view is only updated for page 1, because an empty later page still
                    // leaves earlier items on screen.
                    if (page == 1) {
                        if (mList.size() == 0) {
                            llNodata.setVisibility(View.VISIBLE);
                        } else {
                            llNodata.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Same rollback as onError, so a rejected later page can be requested again.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(message);
                }
            }
        });
    }

    //删除地址
    private void deleteAddress(int id) {
        // Deletes one address by id, using the same signed-time scheme as getAddressList and
        // sending the id as a string.
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = "time=" + time;
        String signaData = SignUtil.getSignaData(sign);
        AddressAddVo addressAddVo = new AddressAddVo();
        addressAddVo.setMemberid(FinalDate.TOKEN);
        addressAddVo.setSign(signaData);
        addressAddVo.setTime(time + "");
        addressAddVo.setAddressid(id + "");
        OkHttpUtils.postString().url(UrlConstants.ADDRESSDEL).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(addressAddVo)).tag(this).build().execute(new StringCallback() {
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
                // Instead of removing the row locally, reloads from page 1 so the list and the
                // empty view are rebuilt from a fresh response.
                if (code == 0) {
                    ToastUtils.show("删除成功");
                    page = 1;
                    getAddressList();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }
}
