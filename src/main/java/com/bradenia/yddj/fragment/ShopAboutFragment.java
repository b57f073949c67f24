/*
 * Shows a store's details: it loads them from the server once when data is initialised, fills four
 * text views, and opens a phone call, a map screen or a licence screen on tap. newInstance stores
 * the store id in the fragment arguments, initData reads it back and calls info(), and the network
 * callback fills the shared info field. click reads that same field, so the three tap targets do
 * nothing until a successful response has arrived.
 */
package com.bradenia.yddj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.ShopAddressActivity;
import com.bradenia.yddj.activity.ShopCodeActivity;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.bean.ShopInfoBean;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.MediaType;

public class ShopAboutFragment extends BaseFragment {

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_code)
    public TextView tvCode;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_time)
    public TextView tvTime;


    /*
    店铺id*/
    private int storeId;
    /**
     * Store details from the last successful response; null until then, and every tap handler
     * depends on it.
     */
    private ShopInfoBean.ShopInfo info;


    private LoadingUtils loadingUtils;

    /**
     * Posts a signed JSON request for the store and, on a zero result code, keeps the returned
     * record and writes it into the text views. The time value used to build the signature is the
     * same one sent in the time field.
     */
    private void info() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechInfoVo techInfoVo = new TechInfoVo();
        // The int id is sent as text, so 12 becomes "12"; a missing argument gives "0".
        techInfoVo.setStoreid(storeId + "");
        techInfoVo.setSign(sign);
        techInfoVo.setTime(time + "");

        OkHttpUtils.postString().url(UrlConstants.STORINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(techInfoVo)).tag(this).build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // When call.isCanceled() is true this returns without dismissing the loading dialog.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();

            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                ShopInfoBean base = JSON.parseObject(response, ShopInfoBean.class);
                int code = base.getCode();
                String msg = base.getMessage();
                // A zero code is the only success case; any other code shows the server message as
                // a toast and leaves info and the views unchanged.
                if (code == 0) {
                    info = base.getData();
                    tvAddress.setText(info.getAddress());
                    tvCode.setText("营业执照：" + info.getUniformSocialCreaditCode());
                    // Start and end times are joined with a hyphen, so "9:00" and "22:00" show as
                    // "9:00-22:00".
                    tvTime.setText(info.getStarttime()+"-"+info.getEndtime());
                    tvContent.setText(info.getUniformSocialCreaditCode() + "");

                } else {
                    com.hjq.toast.ToastUtils.show(msg);
                }
            }
        });
    }

    public static ShopAboutFragment newInstance(int storeId) {
        ShopAboutFragment fragment = new ShopAboutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One handler serves three views and switches on the tapped view's id, using the phone number,
     * coordinates or licence address from info.
     */
    @OnClick({R.id.ll_address, R.id.ll_code, R.id.tv_call})
    public void click(View view) {
        // store info not loaded yet
        if (info == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_call:
                ActivityMethod.callPhone(getActivity(), info.getStorePhone());
                break;
            case R.id.ll_address:
                // The coordinates go under the extra keys "lat" and "lnt", and the licence address
                // under "url".
                startActivity(new Intent(getActivity(), ShopAddressActivity.class).putExtra("lat", info.getLat()).putExtra("lnt", info.getLnt()));
                break;
            case R.id.ll_code:
                startActivity(new Intent(getActivity(), ShopCodeActivity.class).putExtra("url", info.getLecense()));
                break;
            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_about_shop;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        loadingUtils = new LoadingUtils(getActivity());
        // Arguments must come from newInstance; the id defaults to 0 when the key is absent.
        storeId = getArguments().getInt("storeId", 0);
        info();
    }
}
