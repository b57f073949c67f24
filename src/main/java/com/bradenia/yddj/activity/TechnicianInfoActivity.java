/*
 * Shows one technician's profile screen. onCreate reads the technician id from the launching
 * intent, wires the two lists and calls info(); a successful response fills the views and then
 * chains into project() for the service list. The fetched profile is kept in the info field, and
 * the handlers that open project details, order creation, the video, the certificate and the shop
 * all read it, so they depend on info() having succeeded first. Every request carries a
 * millisecond timestamp with a signature over it and is tagged with the activity so onDestroy can
 * cancel it. The favourite icon toggles through follow(), which keeps isFav in step with the
 * server.
 */
package com.bradenia.yddj.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.adapter.ImageAdapter;
import com.bradenia.yddj.adapter.PicAdapter;
import com.bradenia.yddj.adapter.ProjectAdapter;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.bean.TechInfoBean;
import com.bradenia.yddj.pushbean.TechFollowVo;
import com.bradenia.yddj.pushbean.TechInfoVo;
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
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

public class TechnicianInfoActivity extends AutoLayoutActivity {

    /**
     * Top banner. topPager() starts it only when the profile has work photos; onStop stops it and
     * onDestroy destroys it.
     */
    @BindView(R.id.viewpager)
    public Banner viewPager;
    @BindView(R.id.indicator)
    public RectangleIndicator indicator;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_shop)
    public TextView tvShop;
    @BindView(R.id.fl_video)
    public FrameLayout flVideo;
    @BindView(R.id.iv_fav)
    public ImageView ivFav;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.ll_id)
    public LinearLayout llId;
    @BindView(R.id.ll_qua)
    public LinearLayout llQua;
    @BindView(R.id.commentnum)
    public TextView commentNum;
    @BindView(R.id.commentgood)
    public TextView commentGood;
    @BindView(R.id.iv_video)
    public ImageView ivVideo;
    @BindView(R.id.rv_project)
    public RecyclerView rvProject;
    @BindView(R.id.rv_pic)
    public RecyclerView rvPic;
    @BindView(R.id.ll_shop)
    public LinearLayout llShop;

    /**
     * Work photo URLs shown by the banner and handed whole to PhotoInfoActivity on a banner click.
     * They are filled from the pipe-separated photo field of the profile response.
     */
    private ArrayList<String> imagUrls = new ArrayList<>();
    /**
     * Technician id from the launching intent, or 0 when the extra is absent. It is sent as a
     * string in every request and passed on to the screens opened from here.
     */
    private int techId;

    private Unbinder mUnbinder;
    private LoadingUtils loadingUtils;

    /**
     * Projects shown in rvProject. project() replaces this field with the server's list, and the
     * click listeners look up mList at click time, so they index into the list the adapter
     * currently holds.
     */
    private ArrayList<ShopProjectBean.ShopProject> mList = new ArrayList<>();
    private ProjectAdapter mAdapter;
    /**
     * Profile from the last successful info() response, and null before it arrives. The click
     * handlers read times, name, status, city, video, certificate and store id from it.
     */
    private TechInfoBean.TechInfo info;
    /**
     * Favourite state as the click handler reads it: 0 means the technician is followed and 1
     * means not followed. info() sets it from getIsfollow(), where 0 gives 1, and follow() flips
     * it on success.
     */
    private int isFav = 1;

    /**
     * The same photo URLs as imagUrls, kept in a separate list for the horizontal thumbnail strip.
     */
    private ArrayList<String> mListPic = new ArrayList<>();
    private PicAdapter mPicAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMethod.fullScreen(this);//去除标题栏
        setContentView(R.layout.activity_technician_info);

        // Binding must come before any use of the annotated view fields below. The Unbinder is
        // kept so onDestroy can release the bindings.
        mUnbinder = ButterKnife.bind(this);

        loadingUtils = new LoadingUtils(this);

        techId = getIntent().getIntExtra("techId", 0);

        // The vertical project list sits inside a scrolling page, so nested scrolling is off and
        // the whole page scrolls as one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvProject.setLayoutManager(linearLayoutManager);
        rvProject.setHasFixedSize(true);
        rvProject.setNestedScrollingEnabled(false);
        mAdapter = new ProjectAdapter(R.layout.item_project, mList, this);
        rvProject.setAdapter(mAdapter);
        // Tapping a project row opens its details together with the technician's schedule, status
        // and city. It reads info, so it relies on the profile having loaded.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                startActivity(new Intent(TechnicianInfoActivity.this, ProjectInfoActivity.class)
                        .putExtra("project", (Parcelable) mList.get(position))
                        .putExtra("techId", techId)
                        .putExtra("startTime", info.getStarttime())
                        .putExtra("endTime", info.getEndtime())
                        .putExtra("techName", info.getArtificername())
                        .putExtra("bussstatus", info.getBusinessStatus())
                        .putExtra("cityid", "" + info.getCityid())
                );

            }
        });

        // The appointment button inside a row must be registered as a child click view; otherwise
        // onItemChildClick is never called for it.
        mAdapter.addChildClickViewIds(R.id.tv_appointment);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_appointment) {
                    // The login flag is read from shared preferences with false as the default, so
                    // a user with no stored flag is sent to the login screen.
                    if (!(boolean) SPUtils.get(TechnicianInfoActivity.this, "isLogin", false)) {
                        startActivity(new Intent(TechnicianInfoActivity.this, LoginActivity.class));
                        return;
                    }
                    // Booking is refused when the logged-in account's own technician id matches
                    // this technician. The comparison is skipped when either id is empty or "0":
                    // TECHID "12" with techId 12 shows the mismatch toast, while TECHID "0" does
                    // not.
                    if (!TextUtil.isNull(FinalDate.TECHID) && !TextUtil.isNull("" + techId))
                        if (!("" + FinalDate.TECHID).equals("0") && !("" + techId).equals("0"))
                            if (FinalDate.TECHID.equals(techId + "")) {
                                ToastUtils.show("身份不符");
                                return;
                            }

                    // Status codes follow the labels set in info(): 0 frozen, 2 in service and 3
                    // resting each block booking. Only 1, or any value not listed here, reaches
                    // order creation.
                    if (info.getBusinessStatus() == 0) {
                        ToastUtils.show("技师已冻结");
                        return;
                    }
                    if (info.getBusinessStatus() == 2) {
                        ToastUtils.show("技师正在服务中");
                        return;
                    }
                    if (info.getBusinessStatus() == 3) {
                        ToastUtils.show("技师休息中");
                        return;
                    }
                    startActivity(new Intent(TechnicianInfoActivity.this, OrderCreatActivity.class)
                            .putExtra("techId", techId)
                            .putExtra("startTime", info.getStarttime())
                            .putExtra("endTime", info.getEndtime())
                            .putExtra("project", (Parcelable) mList.get(position))
                            .putExtra("techName", info.getArtificername())
                            .putExtra("bussstatus", info.getBusinessStatus())
                            .putExtra("cityid", "" + info.getCityid())

                    );
                }
            }
        });


        // The photo strip scrolls horizontally and uses the same nested-scrolling setup as the
        // project list.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        rvPic.setLayoutManager(linearLayoutManager1);
        rvPic.setHasFixedSize(true);
        rvPic.setNestedScrollingEnabled(false);
        mPicAdapter = new PicAdapter(R.layout.item_pic_tech, mListPic, this);
        rvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.setClass(TechnicianInfoActivity.this, PhotoInfoActivity.class);
                intent.putExtra("position", position);
                // The whole list and the tapped index go to the viewer, so it can open at that
                // photo and page through the rest.
                intent.putExtra("list", mListPic);
                startActivity(intent);
            }
        });

        // Loads the profile. The project list is requested only after this request succeeds.
        info();

    }


    @OnClick({R.id.iv_back, R.id.iv_fav, R.id.iv_video, R.id.ll_qua, R.id.rl_comment, R.id.ll_shop})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_fav:
                // Following requires a login. Without one, the login screen opens instead of
                // sending a request.
                if (!(boolean) SPUtils.get(this, "isLogin", false)) {
                    startActivity(new Intent(TechnicianInfoActivity.this, LoginActivity.class));
                    return;
                }
                // follow() takes the value to send, which is the opposite of isFav. When followed
                // (0) it sends 1 to unfollow; otherwise it sends 0 to follow.
                if (isFav == 0) {
                    follow(1);
                } else {
                    follow(0);
                }


                break;
            case R.id.iv_video:
                Intent intent1 = new Intent();
                intent1.setClass(this, VideoInfoActivity.class);
                // Passes the video URL from the profile. This view sits inside flVideo, which
                // info() hides when the profile has no video.
                intent1.putExtra("url", info.getArtificervideo());
                startActivity(intent1);
                break;
            case R.id.ll_qua:
                // The certificate is a single image, wrapped in a one-item list so the same photo
                // viewer can show it at position 0.
                ArrayList<String> qualist = new ArrayList<>();
                qualist.add(info.getCretificate());
                Intent intent = new Intent();
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("list", qualist);
                startActivity(intent);
                break;
            case R.id.rl_comment:
                startActivity(new Intent(TechnicianInfoActivity.this, CommentActivity.class)
                        .putExtra("techId", techId)
                );
                break;
            case R.id.ll_shop:
                startActivity(new Intent(TechnicianInfoActivity.this, ShopInfoActivity.class)
                        .putExtra("storeId", info.getStoreid())
                );
                break;
        }
    }


    /**
     * 广告栏加载
     */

    private void topPager() {
        // Sets up an auto-looping banner over imagUrls with the layout's rectangle indicator. The
        // false flag leaves the indicator where the layout places it instead of adding it into the
        // banner.
        viewPager.setAdapter(new ImageAdapter(imagUrls, TechnicianInfoActivity.this))
                .isAutoLoop(true)
                .setIndicator(indicator, false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {

                        Intent intent = new Intent();
                        intent.setClass(TechnicianInfoActivity.this, PhotoInfoActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("list", imagUrls);
                        startActivity(intent);
                    }
                })
                .start();

    }


    /**
     * 详情
     */
    private void info() {
        // The dialog is dismissed on both success and error, except for a cancelled call.
        loadingUtils.showProgress();

        // The same timestamp goes into the signed string and into the time field, so both describe
        // one moment.
        long currentTimeMillis = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        TechInfoVo vo = new TechInfoVo();
        vo.setArtificerid(techId + "");
        vo.setSign(signaData);
        vo.setTime(currentTimeMillis + "");
        // Coordinates are sent as they stand. A latitude of 0 is also what the response handler
        // checks to show 0KM.
        vo.setLat(FinalDate.geoLat + "");
        vo.setLnt(FinalDate.geoLng + "");
        vo.setMemberid(FinalDate.TOKEN);


        // The tag(this) in this chain groups the call under this activity, so cancelTag in
        // onDestroy can cancel it.
        OkHttpUtils.postString()
                .url(UrlConstants.ARTIFICERINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Calls are cancelled by cancelTag in onDestroy; in that case the handler
                        // returns without touching the dialog.
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A code of 0 means success. Any other code shows the server's message and
                        // leaves the page unfilled.
                        TechInfoBean baseBean = JSON.parseObject(response, TechInfoBean.class);
                        int code = baseBean.getCode();
                        String message = baseBean.getMessage();
                        if (code == 0) {
                            info = baseBean.getData();

                            String artificerthumbs = info.getArtificerthumbs();//工作照片
                            if (!TextUtil.isNull(artificerthumbs)) {
                                // The regex [|] matches a literal pipe, so "a.jpg|b.jpg" yields
                                // two URLs, each added to both the banner list and the strip list.
                                String[] split = artificerthumbs.split("[|]");
                                for (int i = 0; i < split.length; i++) {
                                    imagUrls.add(split[i]);
                                    mListPic.add(split[i]);
                                }
                                topPager();//轮播图加载
                            }
                            // The strip adapter is refreshed even when there were no photos, which
                            // leaves it empty.
                            mPicAdapter.setNewInstance(mListPic);
                            mPicAdapter.notifyDataSetChanged();

                            if (!TextUtil.isNull(info.getArtificervideo())) {
                                flVideo.setVisibility(View.VISIBLE);
                                final String videoUrl = info.getArtificervideo();
                                // Reading a frame from a remote URL does network I/O, so it runs
                                // on a worker thread and only the image update is posted back to
                                // the UI thread.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        final Bitmap frame = getNetVideoBitmap(videoUrl);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // ButterKnife's unbind in onDestroy clears the bound
                                                // fields, so a frame that arrives after the screen
                                                // closes finds null and is dropped.
                                                if (ivVideo != null) {
                                                    ivVideo.setImageBitmap(frame);
                                                }
                                            }
                                        });
                                    }
                                }).start();
                            } else {
                                flVideo.setVisibility(View.GONE);
                            }
                            tvName.setText(info.getArtificername());
                            // Gender 1 shows one icon; any other value shows the other.
                            if (info.getGender() == 1) {
                                ivSex.setImageResource(R.mipmap.men);
                            } else {
                                ivSex.setImageResource(R.mipmap.sex);
                            }
                            if (TextUtil.isNull(info.getStorename())) {
                                llShop.setVisibility(View.GONE);
                            } else {
                                llShop.setVisibility(View.VISIBLE);
                                tvShop.setText(info.getStorename());
                            }
                            tvNum.setText("累积接单:" + info.getOrderNum());

                            // The ID and qualification rows appear only when their image fields
                            // are non-null, so an empty string still shows them.
                            if (info.getIdcardThumb1() != null) {
                                llId.setVisibility(View.VISIBLE);
                            } else {
                                llId.setVisibility(View.GONE);
                            }
                            if (info.getCretificate() != null) {
                                llQua.setVisibility(View.VISIBLE);
                            } else {
                                llQua.setVisibility(View.GONE);
                            }
                            switch (info.getBusinessStatus()) {
                                case 0:
                                    tvStatus.setText("冻结");
                                    break;
                                case 1:
                                    tvStatus.setText("可预约");
                                    break;
                                case 2:
                                    tvStatus.setText("服务中");
                                    break;
                                case 3:
                                    tvStatus.setText("休息中");
                                    break;
                            }
                            // An isfollow of 0 from the server means not followed, which is stored
                            // as isFav 1.
                            if (info.getIsfollow() == 0) {
                                isFav = 1;
                                ivFav.setImageResource(R.mipmap.favnum);
                            } else {
                                isFav = 0;
                                ivFav.setImageResource(R.mipmap.faved);
                            }
                            tvContent.setText(info.getArtificercontent());
                            commentNum.setText("" + info.getCommentNum() + "条评论");
                            // Without a location (latitude 0) the distance reads 0KM. Otherwise
                            // the server's dis string is parsed as a double and passed through
                            // getTwoDecimal.
                            if (FinalDate.geoLat == 0) {
                                tvDistance.setText("0KM");
                            } else {
                                tvDistance.setText(ActivityMethod.getTwoDecimal(Double.parseDouble(info.getDis())) + "KM");
                            }
                            commentGood.setText("好评率" + info.getFeedback_rate() + "");


                            // The dialog closes here before project() opens it again for the
                            // second request.
                            loadingUtils.dissDialog();
                            project();
                        } else {
                            loadingUtils.dissDialog();
                            ToastUtils.show(message);
                        }
                    }
                });
    }


    /**
     * Returns the frame at about 100000 microseconds (0.1 s) into the video, since getFrameAtTime
     * takes microseconds. Returns null when the source can't be opened or decoded; exceptions are
     * printed, not thrown.
     */
    public static Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // 根据URL获取网络资源信息
            retriever.setDataSource(videoUrl, new HashMap());
            bitmap = retriever.getFrameAtTime(100000);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The retriever is released whether or not a frame was read. The IOException that
            // release may declare is ignored.
            try { retriever.release(); } catch (java.io.IOException ignored) { }
        }
        return bitmap;
    }

    /**
     * 项目列表
     */
    private void project() {
        // Only the technician id, time and signature are sent; unlike info(), no location or
        // member token.
        loadingUtils.showProgress();
        long currentTimeMillis = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        TechInfoVo vo = new TechInfoVo();
        vo.setSign(signaData);
        vo.setTime(currentTimeMillis + "");
        vo.setArtificerid(techId + "");

        OkHttpUtils.postString()

                .url(UrlConstants.ARTIFICERPROJECT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The dialog closes first, so it is gone whatever code comes back.
                        loadingUtils.dissDialog();
                        ShopProjectBean baseBean = JSON.parseObject(response, ShopProjectBean.class);
                        int code = baseBean.getCode();
                        String message = baseBean.getMessage();
                        if (code == 0) {
                            // The field is replaced rather than filled, and the adapter is pointed
                            // at the new list, so later clicks index the same data the rows show.
                            mList = baseBean.getData();
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }


    /**
     * 收藏/取消收藏
     */
    private void follow(int isfav) {
        // isfav is the value sent as isfollow: 0 to follow and 1 to unfollow.
        loadingUtils.showProgress();
        long currentTimeMillis = System.currentTimeMillis();
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        TechFollowVo vo = new TechFollowVo();
        vo.setSign(signaData);
        vo.setTime(currentTimeMillis + "");
        vo.setMemberid(FinalDate.TOKEN);
        vo.setArtificerid(techId + "");
        vo.setIsfollow(isfav + "");
        OkHttpUtils.postString()
                .url(UrlConstants.ARTIFICERFOLLOW)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(vo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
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
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);

                        int code = baseBean.getCode();
                        String message = baseBean.getMessage();
                        if (code == 0) {
                            // On success, isFav moves to the new state and the icon is swapped to
                            // match.
                            if (isfav == 0) {
                                isFav = 0;
                                ToastUtils.show("收藏成功");
                                ivFav.setImageResource(R.mipmap.faved);
                            } else {
                                isFav = 1;
                                ToastUtils.show("已取消收藏");
                                ivFav.setImageResource(R.mipmap.favnum);
                            }
                            // Posts an empty TechFollowVo on the default EventBus as a notice that
                            // a follow state changed; its fields carry nothing.
                            EventBus.getDefault().post(new TechFollowVo());
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the banner, cancels every request tagged with this activity, then releases the
        // view bindings.
        viewPager.destroy();
        OkHttpUtils.getInstance().cancelTag(this);
        mUnbinder.unbind();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses the banner's auto-loop while the screen isn't visible.
        viewPager.stop();


    }
}
