/*
 * Lists the projects offered by one store and routes taps either to a project detail screen or to
 * order creation. newInstance stores the store id, and initData reads it, sets up the dialog, list
 * and adapter, wires both listeners and then calls project(). project() posts a signed request and
 * replaces the list with the server's data, or shows the server's message as a toast. Booking from
 * a row first checks a stored login flag and sends the user to the login screen when it is not
 * set.
 */
package com.bradenia.yddj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.activity.OrderCreatActivity;
import com.bradenia.yddj.activity.ProjectInfoActivity;
import com.bradenia.yddj.adapter.ProjectAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.pushbean.ShopHeaderVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import okhttp3.MediaType;

public class ShopProjectFragment extends BaseFragment {

    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.rv_technician)
    public RecyclerView rvTechnician;

    private LoadingUtils loadingUtils;

    /**
     * Read from the "storeId" argument, and 0 when absent.
     */
    private int storeId;

    private ProjectAdapter mAdapter;

    /**
     * Starts empty for the adapter. project() replaces this reference with the server's list
     * instead of adding to it.
     */
    private ArrayList<ShopProjectBean.ShopProject> mList = new ArrayList<>();

    public static ShopProjectFragment newInstance(int storeId){

        ShopProjectFragment pf = new ShopProjectFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("storeId",storeId);
        pf.setArguments(bundle);

        return pf;
    }

    /**
     * Fetches the whole project list in one request with no paging, so each successful call
     * replaces all rows.
     */
    private void project(){

        loadingUtils.showProgress();

        // One clock reading supplies both the signed "time=" string and the time field, keeping
        // them equal.
        long times = System.currentTimeMillis();

        String time = "time="+times;
        String sign = SignUtil.getSignaData(time);
        ShopHeaderVo vo = new ShopHeaderVo();

        vo.setStoreid(storeId+"");
        vo.setSign(sign);
        vo.setTime(times+"");

        OkHttpUtils.postString()
                .url(UrlConstants.PROJECTLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // Cancelled calls return without dismissing the dialog.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();

                        ShopProjectBean bean = JSON.parseObject(response, ShopProjectBean.class);

                        int code = bean.getCode();
                        String message = bean.getMessage();

                        // Code 0 is the only success value. Other codes show the message as a
                        // toast and keep the current rows.
                        if (code == 0){
                            mList = bean.getData();
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();

                        }else {
                            com.hjq.toast.ToastUtils.show(message);
                        }
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_technician_shop;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

        storeId = getArguments().getInt("storeId",0);

        // Created before project() because that method shows the dialog first.
        loadingUtils = new LoadingUtils(getActivity());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity() );
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rvTechnician.setLayoutManager(layoutManager);
        rvTechnician.setHasFixedSize(true);
        rvTechnician.setNestedScrollingEnabled(false);
        mAdapter = new ProjectAdapter(R.layout.item_project, mList, getActivity());

        rvTechnician.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull  BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast needs each ShopProject to be Parcelable, or the tap throws
                // ClassCastException. The remaining extras are fixed: techId 0, empty name and
                // times, and bussstatus 1.
                startActivity(new Intent(getActivity(), ProjectInfoActivity.class)
                        .putExtra("project",(Parcelable) mList.get(position))
                        .putExtra("techId",0)
                        .putExtra("techName","")
                        .putExtra("startTime","")
                        .putExtra("endTime","").putExtra("bussstatus",1));
            }
        });
        // tv_appointment is the only registered child id, so the check below matches every child
        // click this listener gets.
        mAdapter.addChildClickViewIds(R.id.tv_appointment);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull  BaseQuickAdapter adapter, @NonNull View view, int position) {

                int id = view.getId();

                if (id == R.id.tv_appointment){
                    // A missing login flag reads as false and counts as logged out. The return
                    // stops the order screen from opening on top of the login screen.
                    boolean isLogin = (boolean) SPUtils.get(getActivity(), "isLogin", false);
                    if (!isLogin){
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                        return;
                    }

                    // Passes the same fixed extras as the detail screen, plus an empty cityid.
                    startActivity(new Intent(getActivity(), OrderCreatActivity.class)
                            .putExtra("techId",0)
                            .putExtra("startTime","")
                            .putExtra("endTime","")
                            .putExtra("project",(Parcelable) mList.get(position))
                            .putExtra("techName","").putExtra("bussstatus",1)
                            .putExtra("cityid",""));
                }
            }
        });

        // This single initial load is the only call to project() in this class.
        project();
    }
}
