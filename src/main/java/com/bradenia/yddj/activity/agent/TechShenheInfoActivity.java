/*
 * Shows one technician application for an agent to review and lets the agent approve or reject it.
 * doBusiness reads the AgentTechBean.AgentTech record from the launching intent into tech and
 * fills the text fields. It also loads the document images with Glide, splits the photo string
 * into picList for a three-column grid and pulls a video preview frame on a background thread. The
 * click method is wired through the binding class. It opens photo, video and map screens from that
 * same record, or asks for confirmation and then calls techSure or techRefuse. Those post a signed
 * JSON body with OkHttp and, on a zero result code, post an event and close the screen. doBusiness
 * must run before any click, since every handler reads tech and both requests use loadingUtils.
 */
package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bradenia.yddj.R;
import com.bradenia.yddj.activity.PhotoInfoActivity;
import com.bradenia.yddj.activity.ShopAddressActivity;
import com.bradenia.yddj.activity.VideoInfoActivity;
import com.bradenia.yddj.adapter.MinePictureAdapter;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AgentTechBean;
import com.bradenia.yddj.pushbean.AgentShopListVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.bradenia.yddj.view.DialogUtils;
import com.bradenia.yddj.url.UrlConstants;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import wseemann.media.FFmpegMediaMetadataRetriever;

public class TechShenheInfoActivity extends BaseActivity {
    @BindView(R.id.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id.et_name)
    public TextView etName;
    @BindView(R.id.et_phone)
    public TextView etPhone;
    @BindView(R.id.et_realname)
    public TextView etRealname;
    @BindView(R.id.et_idcard)
    public TextView etIdCard;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_sex)
    public TextView tvSex;
    @BindView(R.id.iv_idcard)
    public ImageView ivIdcard;

    @BindView(R.id.iv_idcard1)
    public ImageView ivIdCard1;
    @BindView(R.id.iv_quali)
    public ImageView ivQuali;
    @BindView(R.id.iv_quali1)
    public ImageView ivQuali1;
    @BindView(R.id.iv_quali2)
    public ImageView ivQuali2;
    @BindView(R.id.iv_mine)
    public ImageView ivMine;
    @BindView(R.id.rv_imgs)
    public RecyclerView rvImgs;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.tv_label)
    public TextView tvLabel;
    @BindView(R.id.comment_edt)
    public TextView etContent;
    @BindView(R.id.et_otherphone)
    public TextView etOtherPhone;
    @BindView(R.id.iv_video)
    public ImageView ivVideo;
    /**
     * Photo URLs split from the technician's photo string; the grid adapter and the full-screen
     * viewer opened from a grid tap both read this same list.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private MinePictureAdapter minePictureAdapter;
    /**
     * Replaced by a new dialog on each approve or reject tap; the dialog's callbacks read this
     * field, so they act on the most recently created dialog.
     */
    private DialogUtils dialogUtils;
    /**
     * Created in doBusiness; both requests show it before sending and dismiss it in their
     * callbacks.
     */
    private LoadingUtils loadingUtils;
    @BindView(R.id.tv_refused)
    public TextView tvRefused;
    @BindView(R.id.tv_cofirm)
    public TextView tvCofirm;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * The record under review, taken from the intent extra "tech" in doBusiness; every click
     * branch and both requests read it.
     */
    private AgentTechBean.AgentTech tech;

    /**
     * 获取网络视频文件在0.1秒处的一帧画面
     *
     * @param url 视频地址
     * @return bitmap，失败时为null
     */
    public static Bitmap getNetVideoBitmap(String url) {
        Bitmap bitmap = null;
        FFmpegMediaMetadataRetriever retriever = new FFmpegMediaMetadataRetriever();
        try {
            //getFrameAtTime(long timeUs) 的参数是想要截图的微秒
            retriever.setDataSource(url);
            // 1000000 / 10 is 100000 microseconds, that is 0.1 s; OPTION_CLOSEST_SYNC returns the
            // sync frame nearest that time rather than decoding an exact frame.
            bitmap = retriever.getFrameAtTime(1000000 / 10, FFmpegMediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            // Any failure, such as an unreachable URL, is only logged and leaves bitmap null,
            // which the caller then puts on the view as is.
            e.printStackTrace();
        } finally {
            // Release runs on both paths, so the retriever's resources are freed even after an
            // exception.
            retriever.release();
        }

        return bitmap;
    }


    /**
     * Rejects the technician with the given id: builds the same signed body as techSure, with the
     * agent id taken from tech, and sends it to the reject endpoint.
     */
    private void techRefuse(String artificerId) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only the string "time=" plus the millisecond clock, e.g.
        // "time=123", and that same time value is sent in the body next to it.
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo agentShopListVo = new AgentShopListVo();
        agentShopListVo.setAgentid("" + tech.getAgentid());
        agentShopListVo.setSign(sign);
        agentShopListVo.setTime(time + "");
        agentShopListVo.setArtificerid(artificerId);
        // The body is serialised with Gson and sent as UTF-8 JSON; the call is tagged with this
        // activity.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.AGENTTECHREFUSE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(agentShopListVo)).tag(TechShenheInfoActivity.this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A cancelled call needs no cleanup here; any other error only dismisses
                        // the progress dialog, with no message, and the screen stays open for
                        // another try.
                        if (call.isCanceled()) {
                            //主动取消网路请求 不需要处理
                        } else {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        // The reply is parsed with fastjson into BaseBean; code 0 is taken as
                        // success, and any other code shows the server's message in a toast.
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            // An empty AgentShopListVo is posted on the default EventBus as a
                            // signal before the screen closes.
                            EventBus.getDefault().post(new AgentShopListVo());
                            finish();
                        } else {
                            com.hjq.toast.ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * Approves the technician with the given id; it differs from techRefuse only in the endpoint,
     * so signing, body and result handling match.
     */
    private void techSure(String artificerId) {
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        String sign = SignUtil.getSignaData("time=" + time);
        AgentShopListVo agentShopListVo = new AgentShopListVo();
        agentShopListVo.setAgentid("" + tech.getAgentid());
        agentShopListVo.setSign(sign);
        agentShopListVo.setTime(time + "");
        agentShopListVo.setArtificerid(artificerId);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.AGENTTECHADOPT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new com.google.gson.Gson().toJson(agentShopListVo)).tag(TechShenheInfoActivity.this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            //主动取消网路请求 不需要处理
                        } else {
                            loadingUtils.dissDialog();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();
                        if (code == 0) {
                            // Same success path as a rejection: notify EventBus subscribers with
                            // an empty AgentShopListVo, then close.
                            EventBus.getDefault().post(new AgentShopListVo());
                            finish();
                        } else {
                            com.hjq.toast.ToastUtils.show(msg);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Handles the nine views wired to this method in the binding class; every branch reads tech,
     * so it relies on doBusiness having set it.
     */
    @OnClick({R.id.tv_refused, R.id.tv_cofirm, R.id.iv_idcard, R.id.iv_idcard1,R.id.ll_address, R.id.iv_quali, R.id.iv_quali1, R.id.iv_quali2, R.id.iv_video})
    public void click(View view) {
        Intent intent = new Intent();
        // A fresh one-entry list per tap, so each image case opens the photo viewer on just the
        // tapped document at position 0.
        ArrayList<String> list = new ArrayList<>();
        switch (view.getId()) {
            case R.id.iv_video:
                intent.setClass(this, VideoInfoActivity.class);
                intent.putExtra("url", tech.getArtificervideo());
                startActivity(intent);
                break;
            case R.id.ll_address:
                // Passes the stored coordinates under the keys "lat" and "lnt", with type 1, to
                // the map screen.
                startActivity(new Intent(this, ShopAddressActivity.class).putExtra("lat",tech.getLat())
                        .putExtra("lnt",tech.getLnt()).putExtra("type",1));
                break;
            case R.id.tv_cofirm:
                // The dialog only asks for confirmation; the approval request is sent from the yes
                // callback after the dialog is closed, and nothing is sent on no.
                dialogUtils = new DialogUtils(this, "是否确认通过？", 2, "确定", "取消", 2);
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
                        techSure(tech.getId() + "");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.tv_refused:
                // Rejection uses the same confirm-then-send flow, ending in techRefuse with this
                // record's id.
                dialogUtils = new DialogUtils(this, "是否拒绝该技师？", 2, "确定", "取消", 2);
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
                        techRefuse(tech.getId() + "");
                    }
                });
                dialogUtils.createDialog();
                dialogUtils.showDialog();
                break;
            case R.id.iv_idcard:
                list.add(tech.getIdcardThumb1());
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("list", list);
                startActivity(intent);
                break;
            case R.id.iv_idcard1:
                list.add(tech.getIdcardThumb2());
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("list", list);
                startActivity(intent);
                break;
            case R.id.iv_quali:
                list.add(tech.getCretificate());
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("list", list);
                startActivity(intent);
                break;
            case R.id.iv_quali1:
                list.add(tech.getHealthCertificate());
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("list", list);
                startActivity(intent);
                break;
            case R.id.iv_quali2:
                list.add(tech.getOtherCretificate());
                intent.setClass(this, PhotoInfoActivity.class);
                intent.putExtra("position", 0);
                intent.putExtra("list", list);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_tech_shenhe_info;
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
        ActivityMethod.setAgentTopbar(this, topbar, "技师审核");
        loadingUtils = new LoadingUtils(this);
        // The record must arrive as a Parcelable extra named "tech"; everything below and every
        // click branch reads it.
        tech = getIntent().getParcelableExtra("tech");
        etName.setText(tech.getArtificername());
        tvAddress.setText(tech.getAddress());
        // Gender 1 shows the male label; any other value, including 0, shows the female label.
        if (tech.getGender() == 1) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }
        etPhone.setText(tech.getArtificerPhone());
        // Document images load straight from their URLs; the image click cases pass the same URLs
        // to the photo viewer.
        com.bumptech.glide.Glide.with(this).load("" + tech.getIdcardThumb1()).into(ivIdcard);
        com.bumptech.glide.Glide.with(this).load("" + tech.getIdcardThumb2()).into(ivIdCard1);

        etRealname.setText(tech.getRealname());
        etIdCard.setText(tech.getIdcard());
        com.bumptech.glide.Glide.with(this).load("" + tech.getCretificate()).into(ivQuali);
        com.bumptech.glide.Glide.with(this).load("" + tech.getHealthCertificate()).into(ivQuali1);
        com.bumptech.glide.Glide.with(this).load("" + tech.getOtherCretificate()).into(ivQuali2);

        // The regex [|] matches a literal pipe, e.g. "a.jpg|b.jpg" gives two entries; an empty
        // string gives one empty entry.
        String[] techList = tech.getArtificerthumbs().split("[|]");
        for (int i = 0; i < techList.length; i++) {
            picList.add(techList[i]);
        }
        // The video preview is fetched only when a video URL is present.
        if (!TextUtil.isNull(tech.getArtificervideo())) {
            // The frame is fetched over the network on its own thread and then shown; a null
            // result leaves the view without a bitmap.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap frame = getNetVideoBitmap(tech.getArtificervideo());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The binding's unbind sets ivVideo to null, so a frame that arrives
                            // after unbinding is dropped.
                            if (ivVideo != null) {
                                ivVideo.setImageBitmap(frame);
                            }
                        }
                    });
                }
            }).start();
        }

        // Each project name is prefixed with two spaces, e.g. names A and B give "  A  B"; an
        // empty list leaves the text empty.
        String project = "";
        for (int i = 0; i < tech.getProjectList().size(); i++) {
            project = project + "  " + tech.getProjectList().get(i).getProjectname();
        }
        tvProject.setText(project);
        String label = "";
        // Labels are joined the same way as projects.
        for (int i = 0; i < tech.getLabel().size(); i++) {
            label = label + "  " + tech.getLabel().get(i).getLabelname();
        }
        tvLabel.setText(label);
        tvTime.setText(tech.getWorkingTime());
        etContent.setText(tech.getArtificercontent());
        etOtherPhone.setText(tech.getInvitationPhone());

        // Only status 0 shows the reject and approve buttons; any other status hides both, so a
        // decision can be made here only in that state.
        if (tech.getStatus() == 0) {
            tvRefused.setVisibility(View.VISIBLE);
            tvCofirm.setVisibility(View.VISIBLE);
        } else {
            tvRefused.setVisibility(View.GONE);
            tvCofirm.setVisibility(View.GONE);
        }

        // Three columns; nested scrolling is turned off so the grid scrolls with the page instead
        // of on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rvImgs.setLayoutManager(gridLayoutManager);
        rvImgs.setHasFixedSize(true);
        rvImgs.setNestedScrollingEnabled(false);
        // The adapter receives picList itself, so it shows the URLs split above.
        minePictureAdapter = new MinePictureAdapter(R.layout.item_comment_picture, picList, this, 2);
        rvImgs.setAdapter(minePictureAdapter);
        // A grid tap opens the whole photo list in the viewer at the tapped index.
        minePictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.setClass(TechShenheInfoActivity.this, PhotoInfoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("list", picList);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setListener() {

    }
}
