/*
 * Collects a contact name, phone, house number, default flag and a picked place, then saves them
 * with one signed JSON post. When editing, doBusiness fills the form and the place fields from the
 * passed address. onActivityResult overwrites the place fields with the PoiItem the picker
 * returns. save() checks the input, builds the request from the form and those fields, and picks
 * the add or edit endpoint by whether an address was passed. On success the same request object is
 * posted on the default EventBus and the screen closes.
 */
package com.bradenia.yddj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.PoiItem;
import com.google.gson.Gson;
import com.bradenia.yddj.R;
import com.bradenia.yddj.base.BaseActivity;
import com.bradenia.yddj.base.BaseBean;
import com.bradenia.yddj.bean.AddressBean;
import com.bradenia.yddj.pushbean.AddressAddVo;
import com.bradenia.yddj.url.UrlConstants;
import com.bradenia.yddj.util.ActivityMethod;
import com.bradenia.yddj.util.FinalDate;
import com.bradenia.yddj.util.LoadingUtils;
import com.bradenia.yddj.util.SignUtil;
import com.bradenia.yddj.util.TelNumMatch;
import com.bradenia.yddj.util.TextUtil;
import com.bradenia.yddj.view.Topbar;
import com.hjq.toast.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds an address, or edits the one passed as the "address" extra (MyAddressActivity). The place is
 * picked in ChooseAddressActivity; a saved address is posted as an AddressAddVo, on which
 * MyAddressActivity reloads its list.
 */
public class AddressAddActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    public Topbar topbar;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.et_house)
    public EditText etHouse;
    @BindView(R.id.cb_default)
    public CheckBox cbDefault;

    /**
     * Request code that ties the picker's result to this screen in onActivityResult.
     */
    private static final int CHOOSEADDRESS = 99;//选择地址请求码
    private LoadingUtils loadingUtils;
    /**
     * The address being edited; null when adding.
     */
    private AddressBean.Address address;
    /**
     * The place sent with the address: codes as the settle screens send them, the full place name
     * and its coordinates.
     */
    private String province, city, area, place, lat, lnt;

    @Override
    public int bindLayout() {
        return R.layout.activity_address_add;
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
    public void doBusiness(Context mContext) {
        loadingUtils = new LoadingUtils(this);
        // A missing extra leaves address null, which sets the add title here and later picks the
        // add endpoint in save().
        address = getIntent().getParcelableExtra("address");
        if (address == null) {
            ActivityMethod.setTopbar(this, topbar, "新增地址");
        } else {
            ActivityMethod.setTopbar(this, topbar, "编辑地址");
            etName.setText(address.getMembername());
            etPhone.setText(address.getMobile());
            etHouse.setText(address.getHouse_number());
            // The saved default flag is 1 for the default address; any other value leaves the box
            // unchecked.
            cbDefault.setChecked(address.getIsdefault() == 1);
            // Taking the place fields from the saved address lets an edit be saved without picking
            // a place again.
            province = address.getProvince();
            city = address.getCity();
            area = address.getArea();
            place = address.getAddress();
            lat = address.getLat();
            lnt = address.getLnt();
            tvAddress.setText(place);
        }
    }

    @OnClick({R.id.tv_address, R.id.tv_save})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                startActivityForResult(new Intent(this, ChooseAddressActivity.class), CHOOSEADDRESS);
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK are checked, so a picker closed with back leaves the
        // current place as it was.
        if (resultCode == RESULT_OK && requestCode == CHOOSEADDRESS) {
            PoiItem chooseAddress = data.getParcelableExtra("address");
            // The shown name joins the province, city, district, direction and title of the place
            // with no separator between them.
            place = chooseAddress.getProvinceName() + chooseAddress.getCityName() + chooseAddress.getAdName() + chooseAddress.getDirection() + chooseAddress.getTitle();
            province = chooseAddress.getProvinceCode();
            // The city code is the district code with its last two digits replaced by 00: a
            // district code 123456 gives city 123400 and area 123456.
            city = chooseAddress.getAdCode().substring(0, 4) + "00";
            area = chooseAddress.getAdCode();
            // Coordinates are kept as strings, the form in which they are passed to the request's
            // setters.
            lat = chooseAddress.getLatLonPoint().getLatitude() + "";
            lnt = chooseAddress.getLatLonPoint().getLongitude() + "";
            tvAddress.setText(place);
        }
    }

    //新增或修改地址
    private void save() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Checks run in order and stop at the first failure with a toast: contact name, then phone
        // number, then a picked place; the house number is optional.
        if (TextUtil.isNull(name)) {
            ToastUtils.show("请输入联系人");
            return;
        }
        if (!TelNumMatch.isValidPhoneNumber(phone)) {
            ToastUtils.show("请输入有效的手机号码");
            return;
        }
        // place is set only from the passed address or a picked place, so when adding, this check
        // stops a save before any pick.
        if (TextUtil.isNull(place)) {
            ToastUtils.show("请选择地址");
            return;
        }
        loadingUtils.showProgress();
        long time = System.currentTimeMillis();
        // The signature covers only time=<millis>, and the same reading goes in the time field.
        String sign = "time=" + time;
        String signaData = SignUtil.getSignaData(sign);
        AddressAddVo addressAddVo = new AddressAddVo();
        // The member id field carries FinalDate.TOKEN.
        addressAddVo.setMemberid(FinalDate.TOKEN);
        addressAddVo.setSign(signaData);
        addressAddVo.setTime(time + "");
        addressAddVo.setMembername(name);
        addressAddVo.setMobile(phone);
        addressAddVo.setAddress(place);
        addressAddVo.setHouse_number(etHouse.getText().toString().trim());
        // The default flag is sent as the string 1 or 0.
        addressAddVo.setIsdefault(cbDefault.isChecked() ? "1" : "0");
        addressAddVo.setProvince(province);
        addressAddVo.setCity(city);
        addressAddVo.setArea(area);
        addressAddVo.setLat(lat);
        addressAddVo.setLnt(lnt);
        String url = UrlConstants.ADDRESSADD;
        // Editing adds the address id and switches to the edit endpoint; adding sends no id.
        if (address != null) {
            addressAddVo.setAddressid(address.getId() + "");
            url = UrlConstants.ADDRESSEDIT;
        }
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(addressAddVo)).tag(this).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call returns without dismissing the dialog; any other failure
                // dismisses it and shows no message.
                if (call.isCanceled()) {
                    return;
                }
                loadingUtils.dissDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingUtils.dissDialog();
                BaseBean bean = JSON.parseObject(response, BaseBean.class);
                int code = bean.getCode();
                String message = bean.getMessage();
                // On code 0 the request object itself is posted on the default EventBus before
                // finish(), so subscribers get the saved values. Any other code keeps the form
                // open and shows the server's message.
                if (code == 0) {
                    ToastUtils.show("保存成功");
                    EventBus.getDefault().post(addressAddVo);
                    finish();
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
