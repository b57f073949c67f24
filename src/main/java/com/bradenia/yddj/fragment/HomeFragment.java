/*
 * Builds the home screen: a picture carousel, a scrolling text ticker of notices, a two-column
 * grid of recommended technicians that loads more pages as the user scrolls, and a set of tiles
 * that open other screens. Every request is a JSON POST carrying a millisecond timestamp and a
 * signature made from it, and every response is parsed with fastjson, where code 0 means success.
 * Location lives in static FinalDate fields, which the technician and agent lookups read. A new
 * address from the picker or a CityBean event resets the grid to page 1 and reloads both. The
 * carousel source is chosen by agent(), and the member record from memberInfo() decides what the
 * settle-in tiles do.
 */
package com.bradenia.yddj.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.WebActivity;
import com.bradenia.yddj.activity.ChooseAddressActivity;
import com.bradenia.yddj.activity.LoginActivity;
import com.bradenia.yddj.activity.NearShopActivity;
import com.bradenia.yddj.activity.ProjectActivity;
import com.bradenia.yddj.activity.SettledResultActivity;
import com.bradenia.yddj.activity.TechnicianActivity;
import com.bradenia.yddj.activity.TechnicianInfoActivity;
import com.bradenia.yddj.activity.agent.AgentSettledActivity;
import com.bradenia.yddj.activity.shop.ShopSettledActivity;
import com.bradenia.yddj.activity.technician.TechnicianSttledActivity;
import com.bradenia.yddj.adapter.DemoAdapter;
import com.bradenia.yddj.adapter.ImageAdapter;
import com.bradenia.yddj.adapter.TechnicianAdapter;
import com.bradenia.yddj.base.BaseFragment;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.bean.AgentBannerBean;
import com.bradenia.yddj.bean.CityBean;
import com.bradenia.yddj.bean.HomeBannerBean;
import com.bradenia.yddj.bean.MemberBean;
import com.bradenia.yddj.bean.NoticeBean;
import com.bradenia.yddj.bean.TechnicianListBean;
import com.bradenia.yddj.dao.DbController;
import com.bradenia.yddj.dao.User;
import com.bradenia.yddj.pushbean.AgentInfoVo;
import com.bradenia.yddj.pushbean.BaseVo;
import com.bradenia.yddj.pushbean.FindAgentVo;
import com.bradenia.yddj.pushbean.MemberEditVo;
import com.bradenia.yddj.pushbean.MemberInfoVo;
import com.bradenia.yddj.pushbean.TechVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SPUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.hjq.toast.ToastUtils;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    /**
     * ButterKnife fills these fields by generated code outside the class, so they must not be
     * private.
     */
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.scroll)
    public NestedScrollView scrollView;

    @BindView(R.id.viewpager)
    public Banner viewPager;
    @BindView(R.id.indicator)
    public RectangleIndicator indicator;
    private User user;

    @BindView(R.id.rv_technician)
    public RecyclerView rvTechnician;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;

    private DbController mDbController;


    /**
     * Backing list shared with mAdapter and read by the item click listener by position. AllTech()
     * clears it on page 1 and appends on later pages, so the adapter and this list always hold the
     * same items in the same order.
     */
    private ArrayList<TechnicianListBean.TechnicianList> mList = new ArrayList<>();
    private DemoAdapter adapter;
    private TechnicianAdapter mAdapter;
    private LoadingUtils loadingUtils;
    /**
     * One-based page of the technician list to request next. A scroll to the bottom raises it
     * before the request, a failed request lowers it again when above 1, and refresh or a location
     * change sets it back to 1.
     */
    private int page = 1;
    /**
     * Number of technicians asked for per page; sent to the server as a string.
     */
    private int pageSize = 20;

    /**
     * Notice texts handed to textBannerView. They are replaced only when a non-empty notice list
     * arrives, so an empty or failed reply leaves the previous ticker in place.
     */
    public List<String> labaList = new ArrayList<>();

    /**
     * Request code that onActivityResult matches to recognise a result from the address picker.
     */
    private static final int CHOOSEADDRESS = 99;
    /**
     * Last address picked in ChooseAddressActivity; its city, coordinates and region codes are
     * copied into FinalDate.
     */
    private PoiItem chooseAddress;

    /**
     * Stays null until memberInfo() succeeds. The three settle-in tiles show an error toast
     * instead of navigating while it is null.
     */
    private MemberBean.Member member;
    /**
     * Image URLs kept in the same order as bannerList, so a carousel click position picks the
     * matching link and title.
     */
    private ArrayList<String> imagUrls = new ArrayList<>();
    /**
     * Entries behind the carousel. It holds either the agent's banners, converted to this type, or
     * the general home banners.
     */
    public ArrayList<HomeBannerBean.HomeBanner> bannerList = new ArrayList<>();
    @BindView(R.id.tv_banner)
    public TextBannerView textBannerView;

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read back from it.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Left empty; all view setup and first loads happen in initData().
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    /**
     * Handles every home tile. Tiles in logiLsit open without any check. The three settle-in tiles
     * first require the stored isLogin flag and go to LoginActivity when it is false, returning
     * before the switch runs.
     */
    @OnClick({R.id.ll_settled, R.id.ll_position, R.id.ll_agent, R.id.ll_service, R.id.ll_fav, R.id.ll_recomment, R.id.ll_near,
            R.id.ll_shopsettled,
            R.id.ll_nearshop, R.id.ll_more
    })
    public void click(View view) {
        // 这些入口无需登录
        List<Integer> logiLsit = Arrays.asList(R.id.ll_position, R.id.ll_service, R.id.ll_fav, R.id.ll_recomment, R.id.ll_near, R.id.ll_nearshop, R.id.ll_more);
        // Empty branch: these tiles skip the login check and go straight to the switch.
        if (logiLsit.contains(view.getId())) {

        } else {
            // Reads the stored isLogin flag, with false passed as the default, and casts the
            // result to boolean.
            if (!(boolean) SPUtils.get(getActivity(), "isLogin", false)) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
                return;
            }
        }
        switch (view.getId()) {
            case R.id.ll_position:
                // Started for a result so that onActivityResult receives the chosen address under
                // CHOOSEADDRESS.
                startActivityForResult(new Intent(getActivity(), ChooseAddressActivity.class), CHOOSEADDRESS);
                break;
            case R.id.ll_settled://技师入驻
                // Guards against tapping before memberInfo() has returned, or after it has failed.
                if (member == null) {
                    ToastUtils.show("用户信息错误，请刷新重试");
                    return;
                }
                // Flag 0 with a positive id opens the result screen with from=1, for example
                // isArtificer 0 and artificerId 12. Flag 1 with a positive id only shows a toast.
                // Any other pair, such as an id of 0, opens the application form.
                if (member.getIsArtificer() == 0 && member.getArtificerId() > 0) {
                    startActivity(new Intent(getActivity(), SettledResultActivity.class).putExtra("from", 1));
                } else if (member.getIsArtificer() == 1 && member.getArtificerId() > 0) {
                    ToastUtils.show("您已是技师身份");
                } else {
                    startActivity(new Intent(getActivity(), TechnicianSttledActivity.class));
                }
                break;
            case R.id.ll_agent://代理入驻
                if (member == null) {
                    ToastUtils.show("用户信息错误，请刷新重试");
                    return;
                }
                // Same three-way choice as the technician tile, using the agent flag and id, and
                // passing from=2 to the result screen.
                if (member.getIsAgent() == 0 && member.getAgentId() > 0) {
                    startActivity(new Intent(getActivity(), SettledResultActivity.class).putExtra("from", 2));
                } else if (member.getIsAgent() == 1 && member.getAgentId() > 0) {
                    ToastUtils.show("您已是代理身份");
                } else {
                    startActivity(new Intent(getActivity(), AgentSettledActivity.class));
                }

                break;
            case R.id.ll_shopsettled:
                if (member == null) {
                    ToastUtils.show("用户信息错误，请刷新重试");
                    return;
                }
                // Same three-way choice again, using the store flag and id, and passing from=0 to
                // the result screen.
                if (member.getIsStore() == 0 && member.getStoreId() > 0) {
                    startActivity(new Intent(getActivity(), SettledResultActivity.class).putExtra("from", 0));
                } else if (member.getIsStore() == 1 && member.getStoreId() > 0) {
                    ToastUtils.show("您已是店铺身份");
                } else {
                    startActivity(new Intent(getActivity(), ShopSettledActivity.class));
                }


                break;
            case R.id.ll_service://联系客服
                // Dials FinalDate.ServicePhone. servicePhone() overwrites that value once the
                // server returns code 0.
                ActivityMethod.callPhone(getActivity(), FinalDate.ServicePhone);
                break;
            case R.id.ll_fav://金牌技师
                // The integer extra "type" selects which list TechnicianActivity shows: 0 here, 1
                // and 2 in the next two cases.
                startActivity(new Intent(getActivity(), TechnicianActivity.class).putExtra("type", 0));
                break;
            case R.id.ll_recomment://宣传达人
                startActivity(new Intent(getActivity(), TechnicianActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_near://最近技师
                startActivity(new Intent(getActivity(), TechnicianActivity.class).putExtra("type", 2));

                break;
            case R.id.ll_nearshop:
                startActivity(new Intent(getActivity(), NearShopActivity.class));
                break;
            case R.id.ll_more://更多
                startActivity(new Intent(getActivity(), ProjectActivity.class));
                break;
        }
    }


    @Override
    public void initData() {

        // Must exist before any request below, because each request except servicePhone() shows
        // this progress dialog.
        loadingUtils = new LoadingUtils(getActivity());
        // Shows the already known city, if any, before the user picks an address.
        if (!TextUtil.isNull(FinalDate.LocationCity)) {
            tvPosition.setText(FinalDate.LocationCity);
        }
        // 注册总线事件
        EventBus.getDefault().register(this);
        //设置 RecyclerView 的适配器
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two columns laid out vertically in a staggered grid.
        rvTechnician.setLayoutManager(staggeredGridLayoutManager);
        rvTechnician.setHasFixedSize(true);
        // The RecyclerView sits inside a NestedScrollView, so it does not scroll itself. Loading
        // the next page is driven by the scroll view's listener below, not by the list.
        rvTechnician.setNestedScrollingEnabled(false);
        //设置适配器
        mAdapter = new TechnicianAdapter(R.layout.item_technician, mList, getActivity());
        rvTechnician.setAdapter(mAdapter);
        //设置item的点击监听
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mList directly, which is why mList must match the adapter's
                // contents.
                startActivity(new Intent(getActivity(), TechnicianInfoActivity.class).putExtra("techId", mList.get(position).getId()));
            }
        });


        // Member info is only requested for a logged-in user; otherwise member stays null.
        if ((boolean) SPUtils.get(getActivity(), "isLogin", false)) {

            memberInfo();
        }

        // Loads the next page when the scroll view reaches its exact bottom. The bottom offset is
        // content height minus viewport height: with 3000 px of content in an 1800 px viewport,
        // the next page loads at scrollY 1200.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑动到底部时加载下一页
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Raised before the request; AllTech's failure paths lower it again so the
                    // same page is asked for next time.
                    page++;
                    AllTech();
                }
            }
        });
        // Pull-to-refresh reloads page 1 of technicians, the notices, the agent lookup with its
        // carousel, and member info when logged in. The spinner is stopped by AllTech's callbacks.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                AllTech();
                noticeList();
                agent();
                if ((boolean) SPUtils.get(getActivity(), "isLogin", false)) {
                    memberInfo();
                }

            }
        });
        // Fetches the support phone number used by the contact tile.
        servicePhone();

        // First load of the grid, the ticker and the carousel, using whatever location FinalDate
        // already holds.
        AllTech();
        noticeList();
        agent();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the member record each time the fragment resumes, so flags changed on other
        // screens are seen by the tiles.
        if ((boolean) SPUtils.get(getActivity(), "isLogin", false)) {
            memberInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker changes nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == CHOOSEADDRESS) {
                    // The picker returns the chosen place under the "address" extra.
                    chooseAddress = data.getParcelableExtra("address");
                    tvPosition.setText(chooseAddress.getCityName());
                    FinalDate.geoLat = chooseAddress.getLatLonPoint().getLatitude();
                    FinalDate.geoLng = chooseAddress.getLatLonPoint().getLongitude();
                    FinalDate.LocationCity = chooseAddress.getCityName();
                    // Builds a city-level code from the district code by keeping its first four
                    // digits and appending "00". For example, "123456" becomes "123400".
                    FinalDate.LocationCityCode= chooseAddress.getAdCode().substring(0, 4) + "00";//六位 暂时取前4位+"00"
                    FinalDate.LocationAdCode=chooseAddress.getAdCode();//区县
                    FinalDate.LocationProvinceCode=chooseAddress.getProvinceCode();//省

                    // Location changed, so the technician grid restarts at page 1 and the agent
                    // and carousel lookup runs again; the notices do not depend on location.
                    page=1;
                    AllTech();
                    agent();
                }
                break;
        }
    }

    /***
     * 我的信息
     */
    private void memberInfo() {
        // Shows the progress dialog; both callbacks hide it, except onError when the call was
        // cancelled.
        loadingUtils.showProgress();
        //时间戳
        long currentTimeMillis = System.currentTimeMillis();
        //签名
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        // The same timestamp is signed and sent as the time field, so both must come from the one
        // currentTimeMillis read above.
        BaseVo baseVo = new MemberInfoVo();
        ((MemberInfoVo) baseVo).setMemberid(FinalDate.TOKEN);//用户id
        baseVo.setSign(signaData);
        baseVo.setTime(currentTimeMillis + "");

        // Tagging with the fragment groups the request under this tag in OkHttpUtils.
        OkHttpUtils
                .postString()
                .url(UrlConstants.MEMBERINFO)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns before hiding the dialog.
                        if (call.isCanceled()) {
                            return;
                        }

                        loadingUtils.dissDialog();//关闭加载框


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();//关闭加载框


                        // A non-zero code shows the server message and leaves member as it was.
                        MemberBean mb = JSON.parseObject(response, MemberBean.class);

                        int code = mb.getCode();
                        String dataString = mb.getMessage();
                        if (code != 0) {
                            ToastUtils.show(dataString);
                        } else {


                            // Replaces the member record that the settle-in tiles check.
                            member = mb.getData();


                        }


                    }
                });

    }

    /***
     * 找的城市代理
     */
    private void agent() {
        // Finds the agent for the current region and then chooses which carousel to show.
        loadingUtils.showProgress();
        //时间戳
        long currentTimeMillis = System.currentTimeMillis();
        //签名
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        // Sends the province, city and district codes that onActivityResult stores in FinalDate.
        BaseVo baseVo = new FindAgentVo();
        ((FindAgentVo) baseVo).setProvince(FinalDate.LocationProvinceCode);
        ((FindAgentVo) baseVo).setCity(FinalDate.LocationCityCode);
        ((FindAgentVo) baseVo).setArea(FinalDate.LocationAdCode);
        baseVo.setSign(signaData);
        baseVo.setTime(currentTimeMillis + "");
        // Logs the request body before sending.
        Log.d("======",baseVo.toString());
        OkHttpUtils
                .postString()
                .url(UrlConstants.FINDAGENT)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }

                        loadingUtils.dissDialog();//关闭加载框


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();//关闭加载框


                        DataStringBean amb = JSON.parseObject(response, DataStringBean.class);

                        int code = amb.getCode();
                        String dataString = amb.getMessage();
                        // A non-zero code means no agent was found, so the general home banners
                        // are loaded instead.
                        if (code != 0) {
                            //没有代理，用总的bannerList接口
                            bannerList();

                        } else {
                            String agentId = amb.getData();
                            // An empty id or "0" also falls back to the general banners; any other
                            // id loads that agent's banners.
                            if (TextUtil.isNull(agentId) || agentId.equals("0")) {
                                bannerList();
                            } else {
                                agentBanner(agentId);
                            }


                        }


                    }
                });

    }

    /***
     * 代理商宣传图
     */
    private void agentBanner(String agentId) {
        // Loads the carousel images set by the given agent.
        loadingUtils.showProgress();
        //时间戳
        long currentTimeMillis = System.currentTimeMillis();
        //签名
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        // The agent id is sent as a string.
        BaseVo baseVo = new AgentInfoVo();
        ((AgentInfoVo) baseVo).setAgentid(agentId + "");
        baseVo.setSign(signaData);
        baseVo.setTime(currentTimeMillis + "");

        // Posts to the banner list endpoint with the agent id.
        OkHttpUtils
                .postString()
                .url(UrlConstants.BANNERLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }

                        loadingUtils.dissDialog();//关闭加载框


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();//关闭加载框


                        AgentBannerBean aObject = JSON.parseObject(response, AgentBannerBean.class);

                        int code = aObject.getCode();
                        String dataString = aObject.getMessage();
                        // On a non-zero code the general banners are loaded instead.
                        if (code != 0) {
                            bannerList();

                        } else {
                            ArrayList<AgentBannerBean.Banner> agentBannerList = aObject.getData();

                            // Uses the agent's banners only when there is at least one; otherwise
                            // it falls back to the general banners.
                            if (agentBannerList != null && agentBannerList.size() > 0) {
                                // Both lists are cleared together so imagUrls index i always
                                // matches bannerList index i.
                                imagUrls.clear();
                                bannerList.clear();
                                for (int i = 0; i < agentBannerList.size(); i++) {
                                    // Each agent banner is copied into a HomeBanner so topPager
                                    // and the click handler read a single type.
                                    HomeBannerBean.HomeBanner homeBanner = new HomeBannerBean.HomeBanner();
                                    homeBanner.setLink(agentBannerList.get(i).getLink());
                                    homeBanner.setTitle(agentBannerList.get(i).getTitle());
                                    homeBanner.setId(agentBannerList.get(i).getId());
                                    homeBanner.setImage(agentBannerList.get(i).getImage());
                                    bannerList.add(homeBanner);
                                    // Reads back the entry just added at index i, which lines up
                                    // because both lists were emptied first.
                                    imagUrls.add(bannerList.get(i).getImage());
                                }
                                topPager();
                            } else {
                                bannerList();
                            }
                        }


                    }
                });

    }

    /***
     * 首页lunbo
     */
    private void bannerList() {
        // Loads the general home banners; the request carries only the timestamp and signature.
        loadingUtils.showProgress();
        //时间戳
        long currentTimeMillis = System.currentTimeMillis();
        //签名
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        BaseVo baseVo = new MemberInfoVo();
        baseVo.setSign(signaData);
        baseVo.setTime(currentTimeMillis + "");

        OkHttpUtils
                .postString()
                .url(UrlConstants.HOMEBANNERLIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }

                        loadingUtils.dissDialog();//关闭加载框


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();//关闭加载框


                        HomeBannerBean aObject = JSON.parseObject(response, HomeBannerBean.class);

                        int code = aObject.getCode();
                        String dataString = aObject.getMessage();
                        // A non-zero code is ignored, so the carousel keeps whatever it showed
                        // before.
                        if (code != 0) {

                        } else {
                            // Replaces the list object itself and rebuilds imagUrls from it in the
                            // same order.
                            bannerList = aObject.getData();
                            imagUrls.clear();
                            for (int i = 0; i < bannerList.size(); i++) {
                                imagUrls.add(bannerList.get(i).getImage());
                            }
                            topPager();

                        }


                    }
                });

    }

    /***
     * 顶部banner
     */
    private void topPager() {
        // Controls only manual swiping: with one image the user cannot swipe, but auto-loop is
        // still switched on below.
        boolean loop = false;//多于一张时允许手动滑动
        if (imagUrls.size() > 1) {
            loop = true;
        }

        // Sets up the carousel on each call with a new adapter over imagUrls. Passing false to
        // setIndicator keeps the indicator where the layout places it, instead of attaching it
        // inside the banner.
        viewPager.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(imagUrls, getActivity())).setUserInputEnabled(loop).isAutoLoop(true).setIndicator(indicator, false).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The click position picks the link and title from bannerList and opens them in
                // WebActivity with type 8.
                startActivity(new Intent(getActivity(), WebActivity.class).putExtra("type", 8).putExtra("url", bannerList.get(position).getLink()).putExtra("title", bannerList.get(position).getTitle()));
            }
        }).start();

    }

    /***
     * 喇叭播报
     */
    private void noticeList() {
        // Loads the ticker texts and wires ticker taps to their links.
        loadingUtils.showProgress();
        //时间戳
        long currentTimeMillis = System.currentTimeMillis();
        //签名
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        BaseVo baseVo = new MemberInfoVo();
        baseVo.setSign(signaData);
        baseVo.setTime(currentTimeMillis + "");

        OkHttpUtils
                .postString()
                .url(UrlConstants.NOTICELIST)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }

                        loadingUtils.dissDialog();//关闭加载框


                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();//关闭加载框


                        NoticeBean nb = JSON.parseObject(response, NoticeBean.class);

                        int code = nb.getCode();
                        String dataString = nb.getMessage();
                        if (code != 0) {
                            ToastUtils.show(dataString);
                        } else {
                            ArrayList<NoticeBean.Notice> lable = nb.getData();
                            // An empty or null list leaves the current ticker and its click
                            // listener unchanged.
                            if (lable != null && lable.size() > 0) {
                                labaList.clear();
                                for (int i = 0; i < lable.size(); i++) {
                                    labaList.add(lable.get(i).getContent());
                                }
                                textBannerView.setDatas(labaList);
                                // The listener captures this reply's list, so a tap at position p
                                // opens the link of the p-th text shown.
                                textBannerView.setItemOnClickListener(new ITextBannerItemClickListener() {
                                    @Override
                                    public void onItemClick(String data, int position) {
                                        // Opens the notice link in WebActivity with type 8, using
                                        // the notice content as the title.
                                        startActivity(new Intent(getActivity(), WebActivity.class).putExtra("type", 8).putExtra("url", lable.get(position).getLink()).putExtra("title", lable.get(position).getContent()));

                                    }
                                });
                            }


                        }


                    }
                });

    }

    /**
     * Fetches the support phone number without a progress dialog. On code 0 it stores the number
     * in FinalDate.ServicePhone for the contact tile; otherwise it shows the server message.
     */
    private void servicePhone() {

        //时间戳
        long currentTimeMillis = System.currentTimeMillis();
        //签名
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        BaseVo baseVo = new TechVo();

        baseVo.setSign(signaData);
        baseVo.setTime(currentTimeMillis + "");

        OkHttpUtils
                .postString()
                .url(UrlConstants.SERVICEPHONE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Cancelled calls return quietly; other errors are not reported and the
                        // previous number is kept.
                        if (call.isCanceled()) {
                            return;
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {


                        DataStringBean s = JSON.parseObject(response, DataStringBean.class);

                        int code = s.getCode();
                        String message = s.getMessage();
                        if (code == 0) {
                            // Overwrites the number the contact tile dials.
                            FinalDate.ServicePhone = s.getData();
                        } else {
                            ToastUtils.show(message);

                        }


                    }
                });
    }


    /**
     * 技师接口
     */
    private void AllTech() {

        // Requests one page of recommended technicians near FinalDate's coordinates and merges it
        // into mList.
        loadingUtils.showProgress();
        //时间戳
        long currentTimeMillis = System.currentTimeMillis();
        //签名
        String signaData = SignUtil.getSignaData("time=" + currentTimeMillis);
        // Latitude, longitude, page, page size and the recommend flag "1" are all sent as strings.
        BaseVo baseVo = new TechVo();
        ((TechVo) baseVo).setSign(signaData);
        ((TechVo) baseVo).setTime(currentTimeMillis + "");

        ((TechVo) baseVo).setLat(FinalDate.geoLat + "");//纬度
        ((TechVo) baseVo).setLnt(FinalDate.geoLng + "");//经度
        ((TechVo) baseVo).setPage(page + "");//页码
        ((TechVo) baseVo).setPagesize(pageSize + "");//每页数量
        ((TechVo) baseVo).setIsrecommend("1");//是否推荐

        OkHttpUtils
                .postString()
                .url(UrlConstants.ALLARTIFICER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(baseVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (call.isCanceled()) {
                            return;
                        }
                        // Stops both the dialog and the pull-to-refresh spinner so neither stays
                        // on screen after a failure.
                        loadingUtils.dissDialog();//关闭加载框
                        refresh.setRefreshing(false);
                        // Rolls back the increment made by the scroll listener. If page 3 fails,
                        // page returns to 2 and the next scroll to the bottom asks for 3 again;
                        // page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();//关闭加载框
                        refresh.setRefreshing(false);

                        TechnicianListBean cb = JSON.parseObject(response, TechnicianListBean.class);
                        int code = cb.getCode();
                        String dataString = cb.getMessage();
                        if (code != 0) {
                            if (page > 1) {
                                page--;
                            }
                            ToastUtils.show(dataString);
                        } else {
                            // Page 1 replaces the list, and any later page is appended to it.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(cb.getData());
                            // Hands mList back to the adapter and redraws the whole grid.
                            mAdapter.setNewInstance(mList);
                            mAdapter.notifyDataSetChanged();


                        }

                    }
                });

    }

    //注册事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CityBean banner) {
        // The city text is read from FinalDate, not from the event. The grid restarts at page 1
        // and the agent and carousel lookup runs again.
        tvPosition.setText(FinalDate.LocationCity);
        page = 1;
        AllTech();
        agent();


    }


    //注册事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MemberEditVo banner) {
        // Another screen reports that the member was edited, so the record used by the tiles is
        // reloaded.
        memberInfo();


    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, matching the registration in initData, and releases the
        // carousel.
        super.onDestroy();
        //取消注册事件
        EventBus.getDefault().unregister(this);
        // The carousel is destroyed only when the bound view exists.
        if (viewPager != null) {
            viewPager.destroy();
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {//是否隐藏
        // Hiding and showing fragments does not resume them, so member info is refreshed here when
        // the fragment becomes visible and the user is logged in.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if ((boolean) SPUtils.get(getActivity(), "isLogin", false)) {
                Log.d("=============", "111111111111111");
                memberInfo();
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Resumes the carousel's auto-play while the fragment is started; onStop pauses it.
        viewPager.start();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses auto-play while the fragment is not visible.
        viewPager.stop();

    }

}
