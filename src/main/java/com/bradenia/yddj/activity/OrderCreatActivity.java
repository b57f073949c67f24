/*
 * Collects the choices for one service booking and submits it as an order. doBusiness reads the
 * project, technician and city from the launching Intent, fills the header views and requests the
 * per-kilometre fee. Picking a technician, time or address returns through onActivityResult, while
 * a chosen coupon arrives as an EventBus event. Each change that affects cost calls initPrice,
 * which combines quantity, coupon and road fee into the total. getDis runs when a technician and
 * an address are both known in home-visit mode, and the tv_appointment click goes through
 * checkInput and then appointment.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.WebActivity;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.DataStringBean;
import com.bradenia.yddj.bean.AddressBean;
import com.bradenia.yddj.bean.GetTollBean;
import com.bradenia.yddj.bean.OrderCreatBean;
import com.bradenia.yddj.bean.ShopProjectBean;
import com.bradenia.yddj.pushbean.GetTollVo;
import com.bradenia.yddj.pushbean.OrderCreatVo;
import com.bradenia.yddj.pushbean.OrderListVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.DoubleFormat;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.RoundCornerImageView;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *下单界面
 * */
public class OrderCreatActivity extends BaseActivity {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; the
     * coupon screen is opened with plain startActivity, and its choice comes back as an event
     * instead.
     */
    private static final int CHOOSETIME=1;
    public static final int ADDRESS=2;
    public static final int COUPON=3;
    public static final int CHOOSETECH=4;


    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.iv_pic)
    public RoundCornerImageView ivPic;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_num1)
    public TextView tvNum1;
    @BindView(R.id.tv_counp)
    public TextView tvCounp;
    @BindView(R.id.tv_price_all)
    public TextView tvAllPrice;



    @BindView(R.id.tv_technician)
    public TextView tvTech;
    @BindView(R.id.tv_way)
    public TextView tvWay;
    @BindView(R.id.tv_distance)
    public TextView tvDis;
    @BindView(R.id.tv_roadfee)
    public TextView tvRoadFee;
    @BindView(R.id.tv_roadfee_remark)
    public TextView tvRemark;
    @BindView(R.id.unitprice)
    public TextView tvUnitPrice;


    /**
     * Last computed payable total, rebuilt from scratch on every initPrice call.
     */
    private double allPrice;
    private LoadingUtils loadingUtils;
    public PopupWindow pop;
    private int way=1;//1:上门，0：到店
    @BindView(R.id.et_remark)
    public EditText etReamrk;
    @BindView(R.id.cb_xy)
    public CheckBox cbXy;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.ll_tech)
    public LinearLayout llTech;

    /**
     * Project being booked, read from the "project" Intent extra; doBusiness, initPrice and the
     * order request all dereference it, so the Intent has to carry it.
     */
    private ShopProjectBean.ShopProject project;
    /**
     * Technician id, 0 when none is chosen; getDis is only triggered once it is non-zero.
     */
    private int techId;
    private String techName="";
    /**
     * Road fee from the last successful getDis response, reset to 0 in the in-store mode;
     * initPrice adds it after any coupon is applied.
     */
    private double tollPrice=0;

    private String discount_type="0";//优惠券类型
    private String mycouponid;

    private String enough;//满减
    private String deduct;//减
    private String discount;//打折

    /**
     * Working hours of the chosen technician, forwarded to ServiceTimeActivity.
     */
    private String techStartTime="";
    private String techEndTime="";

    /**
     * Chosen time slot; an empty value blocks submission, and choosing a new technician clears it.
     */
    private String starTime;
    private int starDay;
    private String day;

    /**
     * City id sent with the unit-price request, taken first from the Intent and later from the
     * technician result.
     */
    private String cityid;

   /**
    * Service quantity, kept at 1 or more by the minus button.
    */
   private int num=1;

   /**
    * Address picked in MyAddressActivity; required for submission only in home-visit mode.
    */
   private AddressBean.Address chooseAddress;
   /**
    * Distance and fee data from the last getDis response.
    */
   private GetTollBean.GetToll toll;

    @Override
    public int bindLayout() {
        return R.layout.activity_order_creat;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void doBusiness(final Context mContext) {
       // Loading dialog shared by all three requests; each shows it before posting and dismisses
       // it in its callbacks.
       loadingUtils=new LoadingUtils(this);

        // Registration is needed for onEventMainThread to receive the coupon event and is undone
        // in onDestroy.
        EventBus.getDefault().register(this);
        tvRemark.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvRemark.getPaint().setAntiAlias(true);//抗锯齿

        ActivityMethod.setTopbar(this, topbar, "预约下单");
        // Technician fields may be absent when the screen is opened without a technician; missing
        // string extras come back as null.
        techId=getIntent().getIntExtra("techId",0);
        techStartTime=getIntent().getStringExtra("startTime");
        techEndTime=getIntent().getStringExtra("endTime");
        project=getIntent().getParcelableExtra("project");
        techName=getIntent().getStringExtra("techName");
        cityid=getIntent().getStringExtra("cityid");
        // With a preset technician the row is made unclickable so the choice cannot be changed;
        // otherwise the row opens ChooseTechActivity.
        if(TextUtil.isNull(techName)){
            //没有选择技师
           llTech.setClickable(true);
            tvTech.setHint("请选择技师");
        }else {
           llTech.setClickable(false);
            tvTech.setText(techName);
        }



        // The initial total shown below is the single-unit price, before any road fee or coupon is
        // known.
        String pic=project.getProjectThumb();
        Glide.with(this).load(pic).into(ivPic);
        tvProject.setText(project.getProjectname());
        tvPrice.setText("￥"+project.getProjectDiscountprice());

        tvAllPrice.setText("合计:￥"+project.getProjectDiscountprice());
        //查询单价
        getUnitPrice();



    }

    /**
     * One handler for every booking row and button; results from the screens started here come
     * back in onActivityResult.
     */
    @OnClick({R.id.ll_address,R.id.ll_time,R.id.ll_counp,R.id.tv_duce,R.id.tv_add,R.id.tv_appointment,
                R.id.ll_way,R.id.tv_roadfee_remark,R.id.ll_tech})
    public void click(final View v){
        switch (v.getId()){
            case R.id.ll_tech:
               //获取技师
                startActivityForResult(new Intent(this, ChooseTechActivity.class)
                        .putExtra("projectId",project.getId())
                        .putExtra("storeId",project.getStoreid()),CHOOSETECH
                        );

                break;
            case R.id.ll_time:
                // A time can only be chosen after a technician, since the slot picker is limited
                // by that technician's hours.
                if(TextUtil.isNull(techName)){
                    ToastUtils.show("请先选择技师");
                    return;
                }
                // When the technician has no working hours, both bounds are set to "23:00" before
                // opening the picker.
                if(TextUtil.isNull(techStartTime)){
                    //没有开始结束时间
                    techStartTime="23:00";
                    techEndTime="23:00";
                }
                startActivityForResult(new Intent(this,ServiceTimeActivity.class)
                .putExtra("startTime",techStartTime)
                .putExtra("endTime",techEndTime),CHOOSETIME);
                break;
            case R.id.ll_address:
                startActivityForResult(new Intent(this, MyAddressActivity.class)
                        .putExtra("from",1),ADDRESS);
                break;
            case R.id.ll_counp:
                //优惠券
                startActivity(new Intent(this,CouponActivity.class)
                .putExtra("projectId",project.getId())
                .putExtra("serverTotal",num));
                break;
            // Each quantity change recalculates the total, so percentage and threshold coupons are
            // checked again against the new subtotal.
            case R.id.tv_add:
                num++;
                tvNum1.setText(+num+"");
                initPrice();
                break;
            // At num 1 the count stays at 1 and the total is still recalculated.
            case R.id.tv_duce:
                if(num>1){
                    num--;
                    tvNum1.setText(+num+"");
                }
                initPrice();
                break;
            case R.id.tv_appointment:
                checkInput();
                break;
            case R.id.ll_way:
                //选择服务方式
                showPop();
                break;
            case R.id.tv_roadfee_remark:
                startActivity(new Intent(this, WebActivity.class).putExtra("type",5));
                break;
        }
    }
    /**
     * Checks that an address (home visit only) and a time are present, then submits unless
     * ActivityMethod.isFastDoubleClick returns false.
     */
    private void checkInput(){
        if(way==1&&chooseAddress==null){
            ToastUtils.show("请选择地址");
            return;
        }

        if(TextUtil.isNull(starTime)){
            ToastUtils.show("请选择时间");
            return;
        }

        if(ActivityMethod.isFastDoubleClick()){
            appointment();
        }else {
            Log.d("=========","点击过快");
        }

    }

    /**
     * 预约
     * */
    private void appointment(){
        // Each request signs the current time in milliseconds as "time=<millis>" with SignUtil and
        // sends both the time and the signature; the same pattern appears in getUnitPrice and
        // getDis.
        loadingUtils.showProgress();
        long time=System.currentTimeMillis();
        String sign=time+"";
        String sings = SignUtil.getSignaData("time="+sign);

        OrderCreatVo orderCreatVo=new OrderCreatVo();
        orderCreatVo.setSign(sings);
        orderCreatVo.setTime(time+"");
        orderCreatVo.setArtificerid(techId+"");
        orderCreatVo.setMemberid(FinalDate.TOKEN+"");
        orderCreatVo.setProjectid(project.getId()+"");
        orderCreatVo.setIspackage(way+"");
        orderCreatVo.setServer_total(num+"");
        // The first two characters of the day string returned by ServiceTimeActivity are dropped
        // before sending; day is only set by that result, so checkInput's time check is what
        // guarantees it exists here.
        orderCreatVo.setStartday(day.substring(2)+"");
        orderCreatVo.setStarttime(starTime);
        orderCreatVo.setRemark(etReamrk.getText().toString());
        // Only home visits send an address id; checkInput has already ensured chooseAddress is set
        // when way is 1.
        if(way==1){
            //上门选择地址
            orderCreatVo.setAddressid(chooseAddress.getId()+"");
        }

        orderCreatVo.setDiscount_type(discount_type+"");
        orderCreatVo.setIs_app("1");
        // The coupon id is sent only for full-reduction (2) and voucher (3) types; a discount
        // coupon (1) sends only its type.
        if(discount_type.equals("2")||discount_type.equals("3")){
            orderCreatVo.setMycouponid(mycouponid);
        }
        orderCreatVo.setOrder_type("0");
        orderCreatVo.setEquipment_type("1");
        Log.d("===========",orderCreatVo.toString());
        // The order is posted as JSON and tagged with this activity, so it can be cancelled
        // together with the other requests from this screen.
        OkHttpUtils.postString().url(UrlConstants.CREATORDER)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderCreatVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A cancelled call returns before dismissing the dialog; other failures
                        // only dismiss it and show no message.
                        if(call.isCanceled()){
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        OrderCreatBean orderCreatBean=JSON.parseObject(response,OrderCreatBean.class);
                        int code=orderCreatBean.getCode();
                        String msg=orderCreatBean.getMessage();
                        // On code 0 the server's real price and order id are passed to
                        // PayActivity, and this screen finishes so it is not left on the back
                        // stack.
                        if(code==0){
                            //预订成功跳转到支付页面
                            startActivity(new Intent(OrderCreatActivity.this,PayActivity.class)
                            .putExtra("price",orderCreatBean.getData().getRealprice()+"")
                            .putExtra("orderId",orderCreatBean.getData().getOrderid()));
                            finish();
                        }else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    /**
     * 获取服务单价
     * */
    private void getUnitPrice(){
        // Fetches the per-kilometre road fee for the current city and shows it next to the fee
        // label; it does not change the total.
        loadingUtils.showProgress();
        long time=System.currentTimeMillis();
        String sign=time+"";
        String sings = SignUtil.getSignaData("time="+sign);

        OrderListVo orderListVo=new OrderListVo();
        orderListVo.setSign(sings);
        orderListVo.setTime(time+"");
        orderListVo.setCityid(cityid);
        OkHttpUtils.postString().url(UrlConstants.TOLLUNITPRICE)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(orderListVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(call.isCanceled()){
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        DataStringBean dataStringBean=JSON.parseObject(response,DataStringBean.class);
                        int code=dataStringBean.getCode();
                        String msg=dataStringBean.getMessage();

                        if(code==0){
                            tvUnitPrice.setText("往返路费（￥"+dataStringBean.getData()+"/每公里）");
                        }else {
                            ToastUtils.show(msg);
                        }
                    }
                });

    }
    /**
     * 获取距离与路费
     * */
    private void getDis(){
        // Asks the server for the distance and round-trip road fee between the technician and the
        // chosen address, then recalculates the total with that fee.
        loadingUtils.showProgress();
        long time=System.currentTimeMillis();
        String sign=time+"";
        String sings = SignUtil.getSignaData("time="+sign);

        GetTollVo getTollVo=new GetTollVo();
        getTollVo.setSign(sings);
        getTollVo.setTime(time+"");
        getTollVo.setArtificerid(techId+"");
        getTollVo.setMemberid(FinalDate.TOKEN+"");
        // Callers only reach this point with chooseAddress set and a technician chosen.
        getTollVo.setAddressid(chooseAddress.getId()+"");
        OkHttpUtils.postString().url(UrlConstants.GETTOLL)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(getTollVo))
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if(call.isCanceled()){
                            return;
                        }
                        loadingUtils.dissDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingUtils.dissDialog();
                        GetTollBean getTollBean=JSON.parseObject(response,GetTollBean.class);
                        int code=getTollBean.getCode();
                        String msg=getTollBean.getMessage();

                        if(code==0){
                            toll=getTollBean.getData();
                            tvDis.setText(toll.getOrder_distance()+"KM");
                            tvRoadFee.setText("￥"+toll.getTollprice());
                            // The fee string is parsed to a double; initPrice then adds it to the
                            // coupon-adjusted amount.
                            tollPrice=Double.parseDouble(toll.getTollprice());
                            initPrice();
                        }else {
                            ToastUtils.show(msg);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves every earlier choice unchanged.
        if(resultCode!=RESULT_OK){
            return;
        }
        switch (requestCode){
            case CHOOSETIME:
                //选择的时间段
                starTime=data.getStringExtra("time");
                // Day and time are stored together; the same day is later cut for the order
                // request.
                day=data.getStringExtra("day");
                starDay=data.getIntExtra("starDay",0);
                tvTime.setText(day+"  "+starTime);
                Log.d("==========",day.substring(2));
                break;
            case ADDRESS:
                // Changing the address requests a new fee, but only in home-visit mode with a
                // technician chosen.
                chooseAddress=data.getParcelableExtra("address");
                tvAddress.setText(chooseAddress.getAddress()+chooseAddress.getHouse_number());
                if(techId!=0&&way==1){
                    getDis();
                }
                break;
            case CHOOSETECH:
                //选择技师后清空已选时间，需重新选择
                techId=data.getIntExtra("techId",0);
                // A different technician can have different hours, so the previous time is cleared
                // and must be picked again.
                techName=data.getStringExtra("techName");
                tvTech.setText(techName);
                techStartTime=data.getStringExtra("startTime");
                techEndTime=data.getStringExtra("endTime");
                cityid=data.getStringExtra("cityid");
                tvTime.setText("");
                tvTime.setHint("请选择服务时间");
                starTime="";
                // The unit price and road fee depend on the technician's city and location, so
                // both are requested again.
                getUnitPrice();
                if(chooseAddress!=null&&way==1){
                    getDis();
                }
                break;
        }

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Pairs with the registration in doBusiness so the finished activity stops receiving
        // coupon events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 选择完优惠券后
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderCreatVo couponVo) {
        //优惠券类型（0，不使用优惠，1折扣2满减3代金券）
        discount_type=couponVo.getDiscount_type();
        // Stores the fields the chosen coupon type needs and blanks the others, so initPrice
        // applies only one rule; mycouponid is kept for types 2 and 3.
        tvCounp.setText(couponVo.getCounpName());
        if(discount_type.equals("2")){
            mycouponid=couponVo.getMycouponid();
            enough=couponVo.getEnough();
            deduct=couponVo.getDeduct();
            discount="";
        }else if(discount_type.equals("1")){
            discount=couponVo.getDiscount();
            enough="";
            deduct="";
        }else if(discount_type.equals("3")){
            mycouponid=couponVo.getMycouponid();
            deduct=couponVo.getDeduct();
            discount="";
            enough="";
        }else if(discount_type.equals("0")){
            discount="";
            enough="";
            deduct="";
            tvCounp.setHint("选择优惠券");
        }
        // The total is recomputed at once so the displayed price reflects the new coupon.
        initPrice();
    }
    /**
     * 计算总价
     * */
    private void initPrice(){
        // Order of steps: subtotal = quantity × unit price, then the percentage discount, then the
        // threshold or voucher reduction, a floor at 0, then the road fee, and a minimum of 0.01.
        allPrice= DoubleFormat.mul(num,Double.parseDouble(project.getProjectDiscountprice()));

        if(!TextUtil.isNull(discount)){
            // Discount is expressed in tenths, so "8" gives a factor of 0.8; for example price 100
            // × 2 = 200 becomes 160.
            double t=DoubleFormat.mul(0.1,Double.parseDouble(discount));
            allPrice=DoubleFormat.mul(allPrice,t);
        }
        // Threshold coupon: with enough 150 and deduct 20 a subtotal of 160 becomes 140; if the
        // subtotal is under the threshold, the coupon is dropped instead.
        if(!TextUtil.isNull(enough)){
            if(allPrice>=Double.parseDouble(enough)){
                allPrice=DoubleFormat.sub(allPrice,Double.parseDouble(deduct));
            }else {
                // Dropping the coupon sets the type to "0", so appointment no longer sends the
                // leftover mycouponid.
                enough="";
                deduct="";
                discount_type="0";
                discount="";
                tvCounp.setText("");
                tvCounp.setHint("选择优惠券");
            }
        }else {
            // With no threshold, a voucher's deduct is subtracted whatever the subtotal.
            if(!TextUtil.isNull(deduct)){
                allPrice=DoubleFormat.sub(allPrice,Double.parseDouble(deduct));
            }
        }
        // A reduction larger than the subtotal is floored at 0 before the road fee is added, so
        // the fee is always charged in full.
        if(allPrice<0){
            allPrice=0;
        }
        // For example 140 plus a road fee of 12.5 shows "合计:￥152.50" after two-decimal formatting.
        allPrice=DoubleFormat.add(allPrice,tollPrice);

        // A total of 0 (a coupon covering everything with no road fee) is raised to 0.01.
        if(allPrice<=0){
            allPrice=0.01;//最小支付金额0.01
        }
        tvAllPrice.setText("合计:￥"+String.format("%.2f",allPrice));
    }


    /**
     * Dismisses and forgets the service-way popup; showPop creates a new one on each call.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    /**
     * 服务方式
     * */
    private void showPop(){
        // Builds a bottom sheet with three choices: home visit, in store and cancel.
        View popView= android.view.View.inflate(this, R.layout.layout_bottom_serviceway, null);

       TextView tv_indoor=popView.findViewById(R.id.tv_indoor);
        TextView tv_toshop=popView.findViewById(R.id.tv_toshop);
        TextView tv_cancel=popView.findViewById(R.id.tv_cancel);

        // A transparent background together with outside-touch and focus lets a tap outside close
        // the popup and trigger the dismiss listener.
        pop = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the activity while the popup is shown; the dismiss listener restores full opacity
        // however the popup closes.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //  在dismiss中恢复透明度
            public void onDismiss(){
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM,0,0);


        // Every choice, including cancel, closes the popup after its case has run.
        View.OnClickListener popBtOnClick=new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()){
                // 点击每一个按钮都立马关闭popupWindow
                    case R.id.tv_indoor:
                        tvWay.setText("上门");
                        way=1;
                        llAddress.setVisibility(View.VISIBLE);
                        // Switching back to home visit shows the address row and fetches the fee
                        // if an address and a technician are already known.
                        if(chooseAddress!=null&&techId!=0){
                            getDis();
                        }

                        break;
                    case R.id.tv_toshop:
                        tvWay.setText("到店");
                        way=0;
                        // In-store service has no road fee, so the fee is zeroed and the total
                        // recomputed; the chosen address is kept but no longer sent with the
                        // order.
                        tollPrice=0;
                        tvDis.setText("到店");
                        tvRoadFee.setText("￥0.00");
                        initPrice();

                        llAddress.setVisibility(View.GONE);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // closePopupWindow also clears pop, so the next showPop starts fresh.
                closePopupWindow();
            }

        };
        tv_indoor.setOnClickListener(popBtOnClick);
        tv_toshop.setOnClickListener(popBtOnClick);
        tv_cancel.setOnClickListener(popBtOnClick);

    }

}
