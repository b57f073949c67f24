/*
 * Shows a store's detail page: a header image, a favourite toggle and four tabbed fragments
 * (technicians, projects, reviews, about us), each created for the storeId extra. onCreate builds
 * the pager and then calls info, which fetches the store, loads the header image and sets the
 * favourite icon and isFav. Tapping the icon calls follow, which sends the opposite of the current
 * state and updates isFav only on success. Both requests sign the current time, carry
 * FinalDate.TOKEN, are tagged with this activity and show the loading dialog until a response or
 * error.
 */
package com.bradenia.yddj.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.NewsPagerAdapter;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.ShopInfoBean;
import com.bradenia.yddj.fragment.ShopAboutFragment;
import com.bradenia.yddj.fragment.ShopCommentFragment;
import com.bradenia.yddj.fragment.ShopProjectFragment;
import com.bradenia.yddj.fragment.ShopTechnicianFragment;
import com.bradenia.yddj.pushbean.TechFollowVo;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class ShopInfoActivity extends AutoLayoutActivity {

    @BindView(R.id.rv_pic)
    public RoundCornerImageView ivPic;
    @BindView(R.id.shop_tab)
    public SlidingTabLayout shopTab;
    @BindView(R.id.shop_pager)
    public ViewPager shopPager;
    @BindView(R.id.iv_fav)
    public ImageView ivFav;
    private Unbinder unbinder;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private NewsPagerAdapter adapter;
    private ShopInfoBean.ShopInfo info;
    private int item = 0;
    /**
     * isFav uses 1 for not favourited and 0 for favourited. It starts at 1 until info reports
     * otherwise.
     */
    private int storeId, isFav = 1;   //1-未收藏  0-收藏
    private LoadingUtils loadingUtils;

    @OnClick({R.id.iv_back, R.id.iv_fav})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.iv_fav) {   //关注
            // A logged-out user, judged by the isLogin preference (which defaults to false), is
            // sent to LoginActivity and no request is made.
            if (!(boolean) SPUtils.get(ShopInfoActivity.this, "isLogin", false)) {
                startActivity(new Intent(ShopInfoActivity.this, LoginActivity.class));
            } else {
                // Sends the reverse of the current state. When already favourited (isFav 0) it
                // calls follow(1) to remove the favourite; otherwise it calls follow(0) to add
                // one.
                if (isFav == 0) {
                    follow(1);
                } else {
                    follow(0);
                }
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * type is sent as the isfollow field. On a success code, the same type decides which icon and
     * which isFav value to apply.
     */
    private void follow(int type) {  //0-收藏 1-取消收藏
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only "time=" plus the millisecond timestamp, and the same timestamp
        // goes into the time field.
        String content = "time=" + time;
        String sign = SignUtil.getSignaData(content);
        TechFollowVo vo = new TechFollowVo();
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setMemberid(FinalDate.TOKEN);
        vo.setStoreid("" + storeId);
        vo.setIsfollow("" + type);

        Log.d("============", vo.toString());
        // Tagging with this activity lets onDestroy cancel the request through cancelTag.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.STOREFOLLOW).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A cancelled call comes from cancelTag in onDestroy. Returning early leaves the
                // dialog alone once the activity is going away.
                if (call.isCanceled())
                    return;
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // Code 0 means success. Any other code shows the server message and leaves isFav
                // and the icon unchanged.
                if (code == 0) {
                    if (type == 0) {  //收藏
                        isFav = 0;
                        com.hjq.toast.ToastUtils.show("收藏成功");
                        ivFav.setImageResource(R.mipmap.faved);
                    } else {   //取消收藏
                        isFav = 1;
                        com.hjq.toast.ToastUtils.show("已取消收藏");
                        ivFav.setImageResource(R.mipmap.favnum);
                    }
                    // Posts an empty TechFollowVo so that EventBus subscribers for that type learn
                    // that a favourite changed.
                    EventBus.getDefault().post(new TechFollowVo());
                } else {
                    com.hjq.toast.ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Loads the details for storeId and sets the header image and favourite state from them.
     */
    private void info() {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String content = "time=" + time;
        String sign = SignUtil.getSignaData(content);
        TechInfoVo vo = new TechInfoVo();
        vo.setStoreid("" + storeId);
        vo.setSign(sign);
        vo.setTime("" + time);
        vo.setMemberid(FinalDate.TOKEN);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.STORINFO).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(vo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (call.isCanceled())
                    return;
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                ShopInfoBean bean = JSON.parseObject(response, ShopInfoBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                if (code == 0) {
                    info = bean.getData();
                    com.bumptech.glide.Glide.with(ShopInfoActivity.this).load("" + info.getStorethumb()).into(ivPic);
                    // The server's isfollow uses the opposite encoding to isFav. A value of 0
                    // means not favourited, which maps to isFav 1 and the favnum icon; any other
                    // value maps to isFav 0 and the faved icon.
                    if (info.getIsfollow() == 0) {  //未收藏
                        isFav = 1;
                        ivFav.setImageResource(R.mipmap.favnum);
                    } else {
                        isFav = 0;
                        ivFav.setImageResource(R.mipmap.faved);
                    }
                } else {
                    com.hjq.toast.ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMethod.fullScreen(this);
        setContentView(R.layout.activity_shop_info);
        unbinder = ButterKnife.bind(this);
        loadingUtils = new LoadingUtils(this);
        storeId = getIntent().getIntExtra("storeId", 0);
        // Titles pair with fragments by index, so this order must match the add calls below.
        String[] titles = {"技师", "项目", "评价", "关于我们"};
        // item picks the initial tab, from 0 to 3 in the titles order; the default of 0 opens the
        // technician tab.
        item = getIntent().getIntExtra("item", 0);
        mFragments.add(ShopTechnicianFragment.newInstance(storeId));
        mFragments.add(ShopProjectFragment.newInstance(storeId));
        mFragments.add(ShopCommentFragment.newInstance(storeId));
        mFragments.add(ShopAboutFragment.newInstance(storeId));
        adapter = new NewsPagerAdapter(getSupportFragmentManager(), this, mFragments, titles);
        shopPager.setCurrentItem(item);
        // With four pages, a limit of 4 keeps every fragment alive once created, so switching tabs
        // does not rebuild them.
        shopPager.setOffscreenPageLimit(4);
        shopPager.setAdapter(adapter);
        shopTab.setViewPager(shopPager);
        // Runs after setViewPager so the tab strip is attached to the pager when item is selected.
        shopTab.setCurrentTab(item);
        shopPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Passes each newly selected page index to NewsPagerAdapter.update.
                adapter.update(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Runs after the pager is set up; its response fills ivPic and ivFav asynchronously.
        info();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled first so no response reaches the views nulled by
        // unbinding.
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(this);
        unbinder.unbind();
    }
}
