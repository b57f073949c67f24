/*
 * Shows a technician's orders as six swipeable tabs, one TechnicianOrderFragment per tab index 0
 * to 5, and asks the server whether to show the red-dot view tvNum. doBusiness first reads the
 * technician id and the starting tab from the intent. It then builds the fragments and the pager,
 * ties the tab strip to the pager, and calls info(). info() posts a signed request and sets
 * tvNum's visibility from the reply. techId is shared state: it must be read from the intent
 * before the fragments are created and before info() serialises it.
 */
package com.bradenia.yddj.activity.technician;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.NewsPagerAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.fragment.TechnicianOrderFragment;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.TechnicianTopbar;
import com.bradenia.yddj.url.UrlConstants;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.MediaType;

public class TechnicianOrderActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public TechnicianTopbar topbar;
    @BindView(R.id.order_tab)
    public SlidingTabLayout orderTab;
    @BindView(R.id.order_pager)
    public ViewPager orderPager;
    @BindView(R.id.tv_order_nocomment_num)
    public TextView tvNum;
    private NewsPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * item is the tab to open first and techId is the technician whose orders are listed; both
     * fall back to 0 when the intent lacks the extra.
     */
    private int item = 0, techId;

    /**
     * Posts the technician id with a time-stamped signature to the ISVERIFY endpoint; in the
     * reply, data "0" hides tvNum, any other data shows it, and a nonzero code leaves the view
     * unchanged.
     */
    private void info() {
        //签名参数
        long time = System.currentTimeMillis();
        // The signature covers only the text "time=<millis>", and the same millis value is sent as
        // the time field, so both must come from this one variable.
        String signa = "time=" + time;
        String sign = SignUtil.getSignaData(signa);
        TechInfoVo infoVo = new TechInfoVo();
        infoVo.setArtificerid(techId + "");
        infoVo.setSign(sign);
        infoVo.setTime(time + "");
        String json = new com.google.gson.Gson().toJson(infoVo);
        com.zhy.http.okhttp.OkHttpUtils.postString()
                .url(UrlConstants.ISVERIFY)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(json)
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call stops here; other errors also end without touching
                        // tvNum, so it keeps the visibility the layout gave it.
                        if (call.isCanceled()) {
                            return;
                        }
                    }

                    @Override
                    public void onResponse(String msg, int i) {
                        DataStringBean bean = JSON.parseObject(msg, DataStringBean.class);
                        int code = bean.getCode();
                        String message = bean.getMessage();
                        if (code == 0) {
                            String data = bean.getData();
                            if (data.equals("0")) {
                                //不显示小红点
                                tvNum.setVisibility(View.GONE);
                            } else {
                                tvNum.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_technician_order;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void setListener() {
    }

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setTechTopbar(this, topbar, "我的订单");
        // Read before the fragments are built, because each fragment receives techId when it is
        // created.
        techId = getIntent().getIntExtra("id", 0);
        //定义teb
        String[] mTitles = new String[]{"全部", "待支付", "待接单", "待服务", "服务中", "已完成"};
        item = getIntent().getIntExtra("item", 0);
        // Each fragment gets its tab index, which lines up with mTitles (0 is "全部", 5 is "已完成"),
        // plus the technician id.
        mFragments.add(TechnicianOrderFragment.newInstance(0, techId));
        mFragments.add(TechnicianOrderFragment.newInstance(1, techId));
        mFragments.add(TechnicianOrderFragment.newInstance(2, techId));
        mFragments.add(TechnicianOrderFragment.newInstance(3, techId));
        mFragments.add(TechnicianOrderFragment.newInstance(4, techId));
        mFragments.add(TechnicianOrderFragment.newInstance(5, techId));
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, mTitles);
        orderPager.setCurrentItem(item);
        // A limit of 6 is more than the five other pages, so all six fragments stay alive while
        // the user swipes.
        orderPager.setOffscreenPageLimit(6);
        orderPager.setAdapter(adapter);
        // The tab strip is bound only after the pager has its adapter, then moved to the starting
        // tab so strip and pager show the same page.
        orderTab.setViewPager(orderPager);
        orderTab.setCurrentTab(item);
        orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each time a page settles as selected, the adapter is told its index.
                adapter.update(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Called once per doBusiness, so the dot is not refreshed when the user changes tabs.
        info();
    }

    @Override
    public void onClick(View v) {
    }
}
