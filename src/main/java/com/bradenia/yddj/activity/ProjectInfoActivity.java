/*
 * Shows one service project's details and lets a logged-in user go on to book it. onCreate reads
 * the project and the booking context (technician id and name, time range, status, city) from the
 * launching intent. It fills the price, time and content views, starts an image banner when
 * thumbnails exist, and requests the booking notice text. Click runs the booking checks in order:
 * login, then technician identity, then technician status, and only after all three opens
 * OrderCreatActivity with the same context. onDestroy cancels this activity's tagged requests
 * before unbinding the views, and onStop pauses the banner.
 */
package com.bradenia.yddj.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.WebActivity;
import com.bradenia.yddj.adapter.ImageAdapter;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.pushbean.ShopHeaderVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.hjq.toast.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 项目的具体信息
 */

public class ProjectInfoActivity extends AutoLayoutActivity {

    @BindView(R.id.viewpager)
    public Banner viewPager;
    @BindView(R.id.indicator)
    public RectangleIndicator indicator;


    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_old_price)
    public TextView tvOldPrice;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.tv_price1)
    public TextView tvPrice1;
    @BindView(R.id.tv_time1)
    public TextView tvTime1;

    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_information)
    public TextView tvInformation;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    private Unbinder mUnbinder;
    /**
     * Banner image URLs, also passed whole to the photo viewer when an image is tapped.
     */
    private ArrayList<String> imagUrls = new ArrayList<>();
    private ShopProjectBean.ShopProject project;
    private LoadingUtils loadingUtils;

    /**
     * Technician for the booking; 0 means none was chosen, as when this screen is opened from
     * ProjectActivity.
     */
    private int techId;
    private String startTime;
    private String endTime;
    /**
     * Technician status; 0, 2 and 3 block booking in Click, and any other value lets it go on.
     */
    private int bussstatus;
    private String cityid;
    private String techName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMethod.fullScreen(this);
        setContentView(R.layout.activity_project_info);
        mUnbinder = ButterKnife.bind(this);
        loadingUtils = new LoadingUtils(this);
        // Every view below is filled from project without a check, so each caller must pass it.
        project = getIntent().getParcelableExtra("project");
        techId = getIntent().getIntExtra("techId", 0);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        techName = getIntent().getStringExtra("techName");
        bussstatus = getIntent().getIntExtra("bussstatus", 0);
        cityid = getIntent().getStringExtra("cityid");

        if (project.getThumbs() != null) {
            // The brackets make | a literal character class rather than regex alternation, so
            // "a.jpg|b.jpg" yields two URLs; without thumbs the banner is never set up.
            String[] str = project.getThumbs().split("[|]");
            for (int i = 0; i < str.length; i++) {
                imagUrls.add(str[i]);
            }
            topPager();
        }

        tvName.setText(project.getProjectname());
        tvPrice.setText("¥" + project.getProjectDiscountprice());
        tvOldPrice.setText("¥" + project.getProjectProductprice());
        // Replaces the paint flags with strike-through plus anti-aliasing, so the original price
        // shows crossed out.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvPrice1.setText("价格:¥" + project.getProjectDiscountprice());
        tvTime.setText(project.getProjectTime() + "分钟");
        tvTime1.setText("时间:" + project.getProjectTime() + "分钟");
        tvNum.setText("已售" + project.getProjectDiscountprice() + "单");
        tvContent.setText(project.getProjectContent());

        informattion();
    }

    //预约须知
    private void informattion() {
        loadingUtils.showProgress();
        // Signs "time=<millis>" and sends the same millis as the time field.
        long time = System.currentTimeMillis();
        String timeString = "time=" + time;
        String sign = SignUtil.getSignaData(timeString);

        ShopHeaderVo vo = new ShopHeaderVo();
        vo.setSign(sign);
        vo.setTime(time + "");
        Gson gson = new Gson();
        String data = gson.toJson(vo);
        OkHttpUtils.postString()
                .url(UrlConstants.INFORMATION)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(data)
                .tag(this)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Calls cancelled by tag in onDestroy return here without touching the
                        // dialog.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        loadingUtils.dissDialog();
                        DataStringBean dataBean = JSON.parseObject(s, DataStringBean.class);
                        int code = dataBean.getCode();
                        String msg = dataBean.getMessage();
                        if (code == 0) {
                            // The notice arrives as HTML and is shown as styled text.
                            tvInformation.setText(Html.fromHtml(dataBean.getData()));
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }


    //图片
    private void topPager() {
        // Starts an auto-looping banner over imagUrls using the layout's indicator view; tapping
        // an image opens PhotoInfoActivity at that position with the full URL list.
        viewPager.setAdapter(new ImageAdapter(imagUrls, ProjectInfoActivity.this))
                .isAutoLoop(true)
                .setIndicator(indicator, false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        Intent intent = new Intent();
                        intent.setClass(ProjectInfoActivity.this, PhotoInfoActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("list", imagUrls);
                        startActivity(intent);
                    }
                })
                .start();
    }

    @OnClick({R.id.tv_appointment, R.id.tvnotice, R.id.iv_back})
    public void Click(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //预约须知
            case R.id.tvnotice:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("type", 6));
                break;
            case R.id.tv_appointment:
                // The login flag defaults to false when it is not stored, so a user with no saved
                // flag is sent to LoginActivity.
                boolean isLogin = (boolean) SPUtils.get(this, "isLogin", false);
                if (!isLogin) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                // Blocks booking only when the stored FinalDate.TECHID and techId are both set,
                // neither is "0", and they are equal. For example, TECHID "15" with techId 15
                // shows the mismatch toast, while techId 0 from ProjectActivity passes this check.
                if (!TextUtil.isNull(FinalDate.TECHID) && !TextUtil.isNull("" + techId) && !(FinalDate.TECHID + "").equals("0")
                        && !("" + techId).equals("0") &&
                        FinalDate.TECHID.equals(techId + "")) {
                    ToastUtils.show("身份不符");
                    return;
                }

                // The status checks run after the login and identity checks, so their toasts
                // appear only for logged-in users who pass the identity check.
                if (bussstatus == 0) {
                    ToastUtils.show("技师已冻结");
                    return;
                }
                if (bussstatus == 2) {
                    ToastUtils.show("技师正在服务中");
                    return;
                }
                if (bussstatus == 3) {
                    ToastUtils.show("技师休息中");
                    return;
                }
                // Forwards the booking context read in onCreate; bussstatus is not forwarded and
                // serves only the checks above.
                startActivity(new Intent(this, OrderCreatActivity.class)
                        .putExtra("techId", techId)
                        .putExtra("startTime", startTime)
                        .putExtra("endTime", endTime)
                        .putExtra("project", project)
                        .putExtra("techName", techName)
                        .putExtra("cityid", cityid));

                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner is destroyed and tagged requests are cancelled before unbind clears the view
        // fields.
        viewPager.destroy();
        OkHttpUtils.getInstance().cancelTag(this);
        mUnbinder.unbind();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner's auto-loop once the screen is no longer visible.
        viewPager.stop();
    }
}
