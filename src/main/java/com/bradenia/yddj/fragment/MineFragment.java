/*
 * Runs the profile tab. When the stored "isLogin" flag is set, it posts signed JSON requests for
 * the member profile and two order flags, then fills the avatar, name, level and badge views from
 * the replies. click reads member, which only memberInfo fills, to choose the screen for each
 * role, invite and coupon entry. Data is refreshed in initData, onResume, when the fragment is
 * shown again, and on a MemberEditVo event. A MemberBean event restores the logged-out header, and
 * EventBus registration runs from initData to onDestroyView.
 */
package com.bradenia.yddj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bradenia.yddj.R;
import com.bradenia.yddj.WebActivity;
import com.bradenia.yddj.activity.CollectActivity;
import com.bradenia.yddj.activity.ComplaintActivity;
import com.bradenia.yddj.activity.InVitationActivity;
import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.activity.MessageActivity;
import com.bradenia.yddj.activity.MyAddressActivity;
import com.bradenia.yddj.activity.MyCommentActivity;
import com.bradenia.yddj.activity.MyCounponActivity;
import com.bradenia.yddj.activity.MyOrderActivity;
import com.bradenia.yddj.activity.PersonFileActivity;
import com.bradenia.yddj.activity.SettingActivity;
import com.bradenia.yddj.activity.SettledResultActivity;
import com.bradenia.yddj.activity.agent.AgentBgActivity;
import com.bradenia.yddj.activity.agent.AgentSettledActivity;
import com.bradenia.yddj.activity.shop.ShopSettledActivity;
import com.bradenia.yddj.activity.shop.ShopbgActivity;
import com.bradenia.yddj.activity.technician.TechnicianBgActivity;
import com.bradenia.yddj.activity.technician.TechnicianSttledActivity;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.bean.MemberBean;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.MemberEditVo;
import com.bradenia.yddj.pushbean.MemberInfoVo;
import com.bradenia.yddj.pushbean.TechInfoVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.ImageViewPlus;

import java.util.Arrays;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    /**
     * Null until the first profile reply with code 0, and replaced by each later successful reply.
     */
    private MemberBean.Member member;
    @BindView(R.id.iv_header)
    public ImageViewPlus ivHeader;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.iv_change)
    public ImageView ivChange;
    @BindView(R.id.tv_order_tech)
    public TextView tvOrderTech;

    @BindView(R.id.tv_order_nopay_num)
    public TextView tvNoPayNum;
    @BindView(R.id.tv_order_nosend_num)
    public TextView tvNoSendNum;
    @BindView(R.id.tv_order_finished_num)
    public TextView tvFinishedNum;
    @BindView(R.id.tv_order_nocomment_num)
    public TextView tvNoCommentNum;
    /**
     * Created in initData; memberInfo shows and hides its progress dialog, so initData must run
     * before any refresh.
     */
    private LoadingUtils loadingUtils;

    /**
     * Signs the text "time=<ms>" and sends the same ms value as time beside the sign and the
     * member id from FinalDate.TOKEN, so the sign and time travel together. For stamp 1234 the
     * signed text is "time=1234" and time is "1234".
     */
    private void memberInfo() {
        loadingUtils.showProgress();
        long stamp = System.currentTimeMillis();
        String paramJson = "time=" + stamp;
        String data = SignUtil.getSignaData(paramJson);
        BaseVo vo = new MemberInfoVo();
        vo.setMemberid(FinalDate.TOKEN);
        vo.setSign(data);
        vo.setTime("" + stamp);
        // The body is the Gson JSON of vo, and the call is tagged with this fragment within
        // OkHttpUtils.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.MEMBERINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new com.google.gson.Gson().toJson(vo)).tag(MineFragment.this).build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A cancelled call returns without hiding the progress dialog. Any other failure
                // hides it and leaves the shown profile as it was.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                // The dialog is hidden before parsing, so it closes whatever code the reply
                // carries.
                loadingUtils.dissDialog();
                MemberBean bean = JSON.parseObject(response, MemberBean.class);
                int code = bean.getCode();
                String sss = bean.getMessage();
                // Code 0 means the profile arrived; any other code shows the reply's message as a
                // toast and leaves member unchanged.
                if (code == 0) {
                    member = bean.getData();
                    ((RequestBuilder) Glide.with(getActivity()).load("" + member.getAvatar()).placeholder(R.mipmap.head_defeault)).into(ivHeader);
                    // A null or empty username, as TextUtil.isNull judges it, is shown as "无".
                    if (TextUtil.isNull(member.getUsername())) {
                        tvName.setText("无");
                    } else {
                        tvName.setText(member.getUsername());
                    }
                    tvType.setText(member.getLevelname());
                    // The technician badge request goes out only when the flag is 1 and the
                    // artificer id is positive; for example, flag 1 with id 0 sends nothing.
                    if (member.getIsArtificer() == 1 && member.getArtificerId()>0) {//判断是否是技术员，若是则查询订单
                        techOrder(member.getArtificerId()+"");
                    }

                } else {
                    com.hjq.toast.ToastUtils.show(sss);
                }

            }
        });
    }

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 查询用户订单状态，控制待评价标记的显示
     */
    private void order() {
        // Uses the same time signing as memberInfo but shows no progress dialog. The reply only
        // toggles the pending-comment badge.
        long stamp = System.currentTimeMillis();
        String paramJson = "time=" + stamp;
        String data = SignUtil.getSignaData(paramJson);
        BaseVo vo = new TechInfoVo();
        vo.setMemberid("" + FinalDate.TOKEN);
        vo.setSign(data);
        vo.setTime("" + stamp);
        // Both order and techOrder post to ISVERIFY with a TechInfoVo; order fills memberid, while
        // techOrder fills artificerid.
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.ISVERIFY)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new com.google.gson.Gson().toJson(vo)).tag(MineFragment.this).build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // Errors are dropped, so the badge keeps whatever visibility it had before.
                if (call.isCanceled()) {
                    return;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                DataStringBean bean = JSON.parseObject(response, DataStringBean.class);
                int code = bean.getCode();
                String sss = bean.getMessage();
                if (code == 0) {
                    String data = bean.getData();
                    // A data value of "0" hides the badge, and any other string such as "2" shows
                    // it. Non-zero codes change nothing.
                    if (data.equals("0")) {
                        tvNoCommentNum.setVisibility(View.GONE);
                    } else {
                        tvNoCommentNum.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * 技术员查询订单
     */
    private void techOrder(String artificerId) {
        // Does the same as order, but keyed by the artificer id from memberInfo, and its reply
        // toggles tvOrderTech instead.
        long stamp = System.currentTimeMillis();
        String paramJson = "time=" + stamp;
        String data = SignUtil.getSignaData(paramJson);
        TechInfoVo vo = new TechInfoVo();
        vo.setArtificerid("" + artificerId);
        vo.setSign(data);
        vo.setTime("" + stamp);
        com.zhy.http.okhttp.OkHttpUtils.postString().url(UrlConstants.ISVERIFY)
                .mediaType(MediaType.parse("application/json; charset=utf-8")).content(new com.google.gson.Gson().toJson(vo)).tag(MineFragment.this).build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (call.isCanceled()) {
                    return;
                }
            }

            @Override
            public void onResponse(String response, int id) {
                DataStringBean bean = JSON.parseObject(response, DataStringBean.class);
                int code = bean.getCode();
                String sss = bean.getMessage();
                if (code == 0) {
                    String data = bean.getData();
                    // The same "0" rule as order applies: "0" hides the technician order badge,
                    // and any other value shows it.
                    if (data.equals("0")) {
                        tvOrderTech.setVisibility(View.GONE);
                    } else {
                        tvOrderTech.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    /**
     * One handler serves 21 ids and branches on the tapped view's id.
     */
    @OnClick({R.id.iv_header, R.id.iv_setting, R.id.tv_name, R.id.ll_address, R.id.tv_orderall, R.id.ll_order_nopay
            , R.id.ll_order_nosend, R.id.ll_order_nocomment, R.id.ll_order_ing, R.id.ll_order_finished, R.id.ll_return
            , R.id.ll_agentbg, R.id.ll_techbg, R.id.ll_shopbg, R.id.ll_recomment, R.id.ll_coupon
            , R.id.ll_comment, R.id.tv_type, R.id.ll_fav, R.id.ll_message, R.id.iv_change})
    public void click(View view) {
        // Settings and the level label open without logging in. Every other entry sends a
        // logged-out user to the login screen and stops there.
        if (!Arrays.asList(new Integer[]{R.id.iv_setting, R.id.tv_type})
                .contains(view.getId())) {  //除设置和等级外均需登录
            if (!(boolean) SPUtils.get(getActivity(), "isLogin", false)) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
        }
        // This check comes after the login gate, so a logged-out tap on these entries still opens
        // the login screen rather than being ignored.
        if (member == null && Arrays.asList(new Integer[]{R.id.ll_agentbg, R.id.ll_techbg, R.id.ll_shopbg,
                R.id.ll_recomment, R.id.ll_coupon}).contains(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.ll_address:
                startActivity(new Intent(getActivity(), MyAddressActivity.class));
                break;
            // Three-way choice on the agent flag and id. Flag 0 with a positive id opens the
            // settled-result screen with from 2. Flag 1 with a positive id opens the agent back
            // office with that id. An id of 0 or less falls to the settling form; for example,
            // flag 0 with id 7 gives the result screen.
            case R.id.ll_agentbg:
                if (member.getIsAgent() == 0 && member.getAgentId() > 0) {
                    startActivity(new Intent(getActivity(), SettledResultActivity.class).putExtra("from", 2));
                } else if (member.getIsAgent() == 1 && member.getAgentId() > 0) {
                    // payPass is 1 when the member has a non-empty pay password and 0 otherwise,
                    // and the same rule is repeated in each branch that passes it.
                    int pass = 0;
                    if (!TextUtil.isNull(member.getPaypassword())) {
                        pass = 1;
                    }
                    startActivity(new Intent(getActivity(), AgentBgActivity.class)
                            .putExtra("id", member.getAgentId())
                            .putExtra("payPass", pass));
                } else {
                    startActivity(new Intent(getActivity(), AgentSettledActivity.class));
                }
                break;
            // Same choice as the agent entry, keyed by the artificer flag and id, with from 1 for
            // the result screen.
            case R.id.ll_techbg://技术员
                if (member.getIsArtificer() == 0 && member.getArtificerId() > 0) {
                    startActivity(new Intent(getActivity(), SettledResultActivity.class).putExtra("from", 1));
                } else if (member.getIsArtificer() == 1 && member.getArtificerId() > 0) {
                    int pass = 0;
                    if (!TextUtil.isNull(member.getPaypassword())) {
                        pass = 1;
                    }
                    startActivity(new Intent(getActivity(), TechnicianBgActivity.class)
                            .putExtra("id", member.getArtificerId())
                            .putExtra("payPass", pass));
                } else {
                    startActivity(new Intent(getActivity(), TechnicianSttledActivity.class));
                }
                break;
            // Same choice again for the store flag and id, with from 0, so from tells the result
            // screen which of the three roles it is showing.
            case R.id.ll_shopbg://商户
                if (member.getIsStore() == 0 && member.getStoreId() > 0) {
                    startActivity(new Intent(getActivity(), SettledResultActivity.class).putExtra("from", 0));
                } else if (member.getIsStore() == 1 && member.getStoreId() > 0) {//判断商户入驻状态
                    int pass = 0;
                    if (!TextUtil.isNull(member.getPaypassword())) {
                        pass = 1;
                    }
                    startActivity(new Intent(getActivity(), ShopbgActivity.class)
                            .putExtra("id", member.getStoreId())
                            .putExtra("payPass", pass));
                } else {
                    startActivity(new Intent(getActivity(), ShopSettledActivity.class));
                }
                break;
            // member is used here and in the role and coupon entries, so these clicks need a
            // loaded profile and are ignored until it is.
            case R.id.ll_recomment://邀请
                int pass = 0;
                if (!TextUtil.isNull(member.getPaypassword())) {
                    pass = 1;
                }
                startActivity(new Intent(getActivity(), InVitationActivity.class).putExtra("payPass", pass));
                break;
            // Each order entry opens MyOrderActivity with item 0 through 5, in the order of these
            // cases.
            case R.id.tv_orderall:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("item", 0));
                break;
            case R.id.ll_order_nopay:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("item", 1));
                break;
            case R.id.ll_order_nosend:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("item", 2));
                break;
            case R.id.ll_order_nocomment:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("item", 3));
                break;
            case R.id.ll_order_ing:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("item", 4));
                break;
            case R.id.ll_order_finished:
                startActivity(new Intent(getActivity(), MyOrderActivity.class).putExtra("item", 5));
                break;
            case R.id.ll_coupon:
                // Passes the id from the loaded member record.
                startActivity(new Intent(getActivity(), MyCounponActivity.class)
                        .putExtra("id",member.getId()));
                break;
            case R.id.ll_fav:
                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            case R.id.ll_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.ll_comment:
                startActivity(new Intent(getActivity(), MyCommentActivity.class));
                break;
            case R.id.ll_return:
                startActivity(new Intent(getActivity(), ComplaintActivity.class));
                break;
            // The avatar, the name and the change icon all lead to the same profile screen.
            case R.id.iv_header:
            case R.id.tv_name:
            case R.id.iv_change:
                startActivity(new Intent(getActivity(), PersonFileActivity.class));
                break;
            // Reachable without logging in because of the gate above; it opens WebActivity with
            // type 7.
            case R.id.tv_type:
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("type", 7));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initData() {
        // loadingUtils must exist before memberInfo runs, and the EventBus registration here is
        // paired with the unregister call in onDestroyView.
        loadingUtils = new LoadingUtils(getActivity());
        EventBus.getDefault().register(this);
        // The flag defaults to false, so a missing entry counts as logged out.
        if (!(Boolean) SPUtils.get(getActivity(), "isLogin", false)) {//未登录时显示默认界面
            ivHeader.setImageResource(R.mipmap.head_defeault);
            tvName.setText("登录/注册");
            tvType.setVisibility(View.GONE);
            ivChange.setVisibility(View.GONE);
        } else {
            tvType.setVisibility(View.VISIBLE);
            ivChange.setVisibility(View.VISIBLE);
            memberInfo();
            // The two requests run independently, and their replies may arrive in either order.
            order();
        }

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching the views after they are released.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so it can touch the views. It re-fetches the profile and shows
     * the level and change icon as in the logged-in branch of initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MemberEditVo vo) {
        memberInfo();
        tvType.setVisibility(View.VISIBLE);
        ivChange.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes only when the fragment becomes visible again and the login flag is set; hiding
        // it sends nothing.
        if (!hidden) {
            if ((Boolean) SPUtils.get(getActivity(), "isLogin", false)) {//已登录时刷新数据
                memberInfo();
                order();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume while logged in sends both requests again, so the badges and profile follow
        // changes made on other screens.
        if ((Boolean) SPUtils.get(getActivity(), "isLogin", false)) {
            memberInfo();
            order();
        }

    }

    /**
     * Puts the header back into the same state that initData uses when no login is stored; only
     * these four views change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MemberBean mem) {
        ivHeader.setImageResource(R.mipmap.head_defeault);
        tvName.setText("登录/注册");
        tvType.setVisibility(View.GONE);
        ivChange.setVisibility(View.GONE);
    }
}
