package com.bradenia.yddj.activity.agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.h_2;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AgentInfoBean;
import com.bradenia.yddj.pushbean.AgentEditVo;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.GlideEngine;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TelNumMatch;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.util.UpLoadImage;
import com.bradenia.yddj.util.UrlUtil;
import com.bradenia.yddj.view.AgentTopbar;
import com.hjq.toast.d_2;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;

import java.util.ArrayList;
import java.util.List;

import okhttp3.r_2;

import org.greenrobot.eventbus.c_2;

/**
 * Edits the agent profile passed in as the "agent" extra: header image, name, contact phone and
 * sex, then posts it to the server.
 */
public class AgentPersonFileActivity extends BaseActivity {


    @BindView(R.id_2.common_topbar)
    public AgentTopbar topbar;
    @BindView(R.id_2.iv_header)
    public ImageView ivHeader;
    @BindView(R.id_2.tv_name)
    public EditText etName;
    /**
     * Despite the name, this field holds and edits the agent's phone number.
     */
    @BindView(R.id_2.tv_age)
    public EditText etAge;
    @BindView(R.id_2.tv_sex)
    public TextView tvSex;

    public PopupWindow pop;
    public PopupWindow popSex;
    /**
     * 待上传的图片路径
     */
    private String compressPath;
    private String name;
    private String phone;
    /**
     * Sex code sent to the server: "1" is male, "2" is female; any other value read from the agent
     * shows as female.
     */
    private String sex = "1";
    private String imgHeader;
    private LocalMedia localMedia;
    private LoadingUtils loadingUtils;

    @OnClick({R.id_2.rl_header, R.id_2.ll_sex})
    public void click(View view) {
        switch (view.getId()) {
            case R.id_2.rl_header:
                showPop();
                break;

            case R.id_2.ll_sex:
                showSexPop();
                break;
            default:
                break;
        }
    }

    private AgentInfoBean.AgentInfo agent;

    @Override
    public void doBusiness(Context mContext) {
        ActivityMethod.setAgentTopbar(this, topbar, "个人资料");

        ActivityMethod.setEditTextInhibitInputSpeChat(etName);

        // The extra must be present; agent is dereferenced below without a null check.
        agent = (AgentInfoBean.AgentInfo) getIntent().getParcelableExtra("agent");

        loadingUtils = new LoadingUtils(this);


        ((h_2) com.bumptech.glide.a_2.G(this).j(agent.getHead_portrait()).C0(R.mipmap.head_defeault)).k1(ivHeader);

        // Starts as the current image URL, so saving without a new upload keeps the old header.
        imgHeader = agent.getHead_portrait();
        sex = agent.getGender();

        // Throws if the agent's gender is null.
        if (sex.equals("1")) {
            tvSex.setText("男");
        } else {
            tvSex.setText("女");
        }

        etName.setText(agent.getAgentname());
        etAge.setText(agent.getAgent_phone());


        topbar.setOnTopbarRightClickListener(new AgentTopbar.TopbarRightClickListener() {
            @Override
            public void rightClick() {

                name = etName.getText().toString().trim();
                phone = etAge.getText().toString().trim();

                // Checks run in order and stop at the first failure, so only one toast shows per
                // click.
                if (TextUtil.isNull(name)) {
                    d_2.r("请输入姓名");
                    return;
                }

                if (TextUtil.isNull(phone)) {
                    d_2.r("请输入联系电话");
                    return;
                }


                // Runs only after the empty check, so a blank phone gets the "enter phone"
                // message, not this one.
                if (!TelNumMatch.isValidPhoneNumber(phone)) {
                    d_2.r("请输入有效的手机号码");
                    return;
                }

                set();

            }
        });
    }

    private void set() {

        loadingUtils.showProgress();

        // The signature covers only the time string, e.g. "time=1700000000000", and the same
        // timestamp goes in the body so both match.
        long timestamp = System.currentTimeMillis();
        String url = "time=" + timestamp;
        String sign = SignUtil.getSignaData(url);

        AgentEditVo agentEditVo = new AgentEditVo();
        // Appending "" turns the id into a string.
        agentEditVo.setAgentid(agent.getId() + "");
        agentEditVo.setSign(sign);
        agentEditVo.setTime(timestamp + "");
        agentEditVo.setAgentName(name);
        agentEditVo.setGender(sex);
        // If an upload is still running, this sends the old URL, because imgHeader changes only on
        // upload success.
        agentEditVo.setHead_portrait(imgHeader);
        agentEditVo.setAgentPhone(phone);

        com.zhy.http.okhttp.a_2.m().h("https://backend.example/agent/agentEdit")
                .j(r_2.j("application/json; charset=utf-8"))
                .i(new com.google.gson.d_2().y(agentEditVo))
                .g(this)
                .d()
                .e(new com.zhy.http.okhttp.callback.d_2() {
                    @Override
                    public void onError(okhttp3.d_2 call, Exception e, int id) {
                        // A cancelled call returns before hiding the loading dialog.
                        if (call.V()) {
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        loadingUtils.dissDialog();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        int code = baseBean.getCode();
                        String msg = baseBean.getMessage();


                        // Code 0 means success; any other code shows the server's message and
                        // keeps the screen open.
                        if (code == 0) {
                            d_2.r("修改成功");
                            // Posts an empty AgentEditVo as a change signal for subscribers; it
                            // carries none of the edited values.
                            c_2.f().o(new AgentEditVo());
                            finish();
                        } else {
                            d_2.r(msg);
                        }

                    }
                });

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_agent_person_file;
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
    public void onClick(View v) {

    }


    public List<LocalMedia> images = new ArrayList<>();
    /**
     * Mirrors request code 1 passed to the picker and matched in onActivityResult.
     */
    public static final int HEADER = 1;

    /**
     * 选择头像来源
     */
    private void showPop() {

        View contentView = View.inflate(this, R.layout.layout_bottom_dialog, null);
        TextView tv_album = (TextView) contentView.findViewById(R.id_2.tv_album);
        TextView tv_camera = (TextView) contentView.findViewById(R.id_2.tv_camera);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id_2.tv_cancel);

        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // A background drawable is set so outside touches and back can dismiss the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the window to half opacity while the popup shows; the dismiss listener restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    case R.id_2.tv_album:
                        // Both choices start the picker with request code 1, which
                        // onActivityResult handles.
                        com.luck.picture.lib.c_2.a(AgentPersonFileActivity.this)
                                .l(q9.b_2.v())
                                .l1(R.style.picture_default_style)
                                .q0(GlideEngine.createGlideEngine()).r0(1)
                                .t0(1)
                                .D(4)
                                .A0(true)
                                .j(true)
                                .z(160, 160)
                                .M0(2)
                                .u(1);
                        break;

                    case R.id_2.tv_camera:
                        com.luck.picture.lib.c_2.a(AgentPersonFileActivity.this)
                                .k(q9.b_2.v())
                                .q0(GlideEngine.createGlideEngine())
                                .u(1);
                        break;

                }

                // Cancel matches no case and only closes the popup.
                closePopupWindow();
            }
        };

        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);

    }

    /**
     * Safe to call twice: after the first dismiss pop is null and the check skips.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Same request code as the two picker launches; only a RESULT_OK result is used.
            case 1:
                if (resultCode == RESULT_OK) {
                    images = com.luck.picture.lib.c_2.i(data);

                    // Only the first selected item is used; an empty result list would throw here.
                    localMedia = images.get(0);
                    // Path order: a cropped-only image uses the crop path, any compressed image
                    // uses the compressed path, otherwise the original.
                    if (localMedia.H() && !localMedia.G()) {
                        // 裁剪过
                        compressPath = images.get(0).g();
                    } else if (localMedia.G()) {
                        // 压缩过
                        compressPath = images.get(0).f();
                    } else {
                        //原图地址
                        compressPath = images.get(0).q();
                    }

                    // Preview is shown at once from the local path, before the upload finishes.
                    com.bumptech.glide.a_2.G(this).j(compressPath).k1(ivHeader);
                    imageUpload(compressPath);

                }
                break;

            default:
                break;
        }
    }

    private void imageUpload(String compressPath) {
        loadingUtils.showProgress();

        UpLoadImage upLoadImage = new UpLoadImage(this);

        // Converts the picker path or URI string to a file path before upload.
        String path = UrlUtil.getPath(this, Uri.parse(compressPath));
        upLoadImage.upload(path);

        // Listeners are set after upload starts; callbacks arriving before this would not be seen.
        upLoadImage.setUpLoadFail(new UpLoadImage.OnUpLoadFail() {
            @Override
            public void fail() {

                loadingUtils.dissDialog();
                d_2.r("上传失败");

            }
        });

        upLoadImage.setUpLoadSuccess(new UpLoadImage.OnUpLoadSuccess() {
            @Override
            public void success(COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult) {
                loadingUtils.dissDialog();
                // Only a successful upload replaces the header URL sent on save.
                imgHeader = cosxmlUploadTaskResult.accessUrl;
            }
        });

    }

    /**
     * 选择性别
     */
    private void showSexPop() {
        View contentView = View.inflate(this, R.layout.layout_bottom_sex, null);
        TextView tv_album = (TextView) contentView.findViewById(R.id_2.tv_men);
        TextView tv_camera = (TextView) contentView.findViewById(R.id_2.tv_women);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id_2.tv_cancel);

        popSex = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        // A background drawable is set so outside touches and back can dismiss the popup.
        popSex.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popSex.setOutsideTouchable(true);
        popSex.setFocusable(true);

        // Dims the window while the sex popup shows; the dismiss listener restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popSex.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        popSex.setAnimationStyle(R.style.main_menu_photo_anim);
        popSex.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id_2.tv_men:
                        tvSex.setText("男");
                        // Keeps the code sent to the server in step with the label.
                        sex = "1";
                        break;
                    case R.id_2.tv_women:
                        tvSex.setText("女");
                        sex = "2";
                        break;
                }

                // Cancel leaves sex and the label unchanged and just closes.
                closePopup();
            }
        };

        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);

    }


    /**
     * Separate from closePopupWindow because the sex popup has its own field; calling it twice is
     * harmless.
     */
    public void closePopup() {
        if (popSex != null && popSex.isShowing()) {
            popSex.dismiss();
            popSex = null;
        }

    }

}
