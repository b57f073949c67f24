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
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.zhy.http.okhttp.a_2;

import okhttp3.r_2;

/**
 * Shows one store's details from a single storeInfo request made in initData(). The click targets
 * depend on that response having arrived.
 */
public class ShopAboutFragment extends BaseFragment {

    @BindView(R.id_2.tv_content)
    public TextView tvContent;
    @BindView(R.id_2.tv_code)
    public TextView tvCode;
    @BindView(R.id_2.tv_address)
    public TextView tvAddress;
    @BindView(R.id_2.tv_time)
    public TextView tvTime;


    /*
    店铺id*/
    private int storeId;
    private ShopInfoBean.ShopInfo info;


    private LoadingUtils loadingUtils;

    /**
     * Only "time=<millis>" goes into the sign; storeid is sent alongside it but is not signed. For
     * example, time 1000 is signed as "time=1000".
     */
    private void info() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        TechInfoVo techInfoVo = new TechInfoVo();
        techInfoVo.setStoreid(storeId + "");
        techInfoVo.setSign(sign);
        techInfoVo.setTime(time + "");

        a_2.m().h("http://api.example/store/storeInfo")
                .j(r_2.j("application/json; charset=utf-8"))
                .i(new com.google.gson.d_2().y(techInfoVo)).g(this).d().e(new com.zhy.http.okhttp.callback.d_2() {
            @Override
            public void onError(okhttp3.d_2 call, Exception e, int id) {
                // When call.V() is true this returns without dismissing the loading dialog.
                if (call.V()) {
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
                // Only code 0 fills info. Any other code leaves info null, so click() keeps
                // ignoring taps, and the server message is shown instead.
                if (code == 0) {
                    info = base.getData();
                    tvAddress.setText(info.getAddress());
                    tvCode.setText("营业执照：" + info.getUniformSocialCreaditCode());
                    tvTime.setText(info.getStarttime()+"-"+info.getEndtime());
                    tvContent.setText(info.getUniformSocialCreaditCode() + "");

                } else {
                    com.hjq.toast.d_2.r(msg);
                }
            }
        });
    }

    /**
     * The store id travels in the arguments under "storeId". initData() reads the same key, and a
     * missing key falls back to 0.
     */
    public static ShopAboutFragment newInstance(int storeId) {
        ShopAboutFragment fragment = new ShopAboutFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id_2.ll_address, R.id_2.ll_code, R.id_2.tv_call})
    public void click(View view) {
        // store info not loaded yet
        if (info == null) {
            return;
        }
        switch (view.getId()) {
            case R.id_2.tv_call:
                // Tapping tv_call hands the store phone to ActivityMethod.callPhone.
                ActivityMethod.callPhone(getActivity(), info.getStorePhone());
                break;
            case R.id_2.ll_address:
                // The extra keys are "lat" and "lnt"; the receiving activity has to read exactly
                // these keys.
                startActivity(new Intent(getActivity(), ShopAddressActivity.class).putExtra("lat", info.getLat()).putExtra("lnt", info.getLnt()));
                break;
            case R.id_2.ll_code:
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
        // This must run before info(), because info() calls showProgress() first.
        loadingUtils = new LoadingUtils(getActivity());
        storeId = getArguments().getInt("storeId", 0);
        info();
    }
}
