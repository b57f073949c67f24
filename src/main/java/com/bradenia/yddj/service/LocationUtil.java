/*
 * Gets the device's position once through the AMap location SDK, stores the resulting place names,
 * region codes and coordinates in static fields of FinalDate, and then notifies subscribers over
 * EventBus. init builds a client from getDefaultOption and starts it, and locationListener
 * receives the fix. When the fix has a city name, the fields are copied straight from it. When it
 * has none, the coordinates go through an asynchronous reverse geocode that fills the same fields.
 * A failed fix posts an UpDateVo, shows a toast and restarts location up to three times.
 */
package com.bradenia.yddj.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bradenia.yddj.bean.CityBean;
import com.bradenia.yddj.pushbean.UpDateVo;
import com.bradenia.yddj.util.FinalDate;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class LocationUtil {

    private static final String TAG = "LocationService";

    /**
     * Passed to the privacy calls, the location client and each GeocodeSearch.
     */
    private final Context context;


    public LocationUtil(Context context) {
        this.context = context;
    }


    /**
     * Asks for a single high-accuracy fix with address data, preferring GPS, waiting for the
     * newest fix, allowing cached results and giving network requests 30 seconds.
     * setLocationProtocol is static, so it is set on the class, not on mOption.
     */
    private AMapLocationClientOption getDefaultOption(){
        //声明AMapLocationClientOption对象
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mOption.setGpsFirst(true);//可选，设置是否gps优先，只在高精度模式下有效
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocationLatest(true);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * Created in initMap; the listener reuses it to restart location after a failure.
     */
    private AMapLocationClient locationClient = null;
    private GeocodeSearch geocoderSearch;
    /**
     * Kept for the object's lifetime, so the restart cap counts every failure since construction.
     */
    private int retryCount = 0;//定位失败后已重新定位的次数

    //声明定位回调监听器
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Error code 0 marks a successful fix; every other code, and a null location, goes to
            // the failure branch.
            if (location != null && location.getErrorCode() == 0) {
                Log.d("==============","7777777"+location.toString());
                //定位成功回调信息，设置相关消息
                if (TextUtils.isEmpty(location.getCity())){
                    FinalDate.geoLat = location.getLatitude();//获取纬度
                    FinalDate.geoLng = location.getLongitude();//获取经度
                    LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    // Searches within 200 metres of the point, with coordinates given in AMap's
                    // own system.
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);

                    try {
                        geocoderSearch = new GeocodeSearch(context);
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }
                    // 根据query异步获取页面的逆地理编码结果
                    geocoderSearch.getFromLocationAsyn(query);
                    geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result, int i) {
                            // The adcode must have at least four characters because the city code
                            // below takes its first four.
                            if (i == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null
                                    && result.getRegeocodeAddress().getAdCode() != null
                                    && result.getRegeocodeAddress().getAdCode().length() >= 4) {
                                FinalDate.LocationAdCode = result.getRegeocodeAddress().getAdCode();
                                // The city and province codes are padded prefixes of the adcode:
                                // for example, "110105" gives "110100" here and "110000" on the
                                // next line.
                                FinalDate.LocationCityCode = result.getRegeocodeAddress().getAdCode().substring(0,4)+"00";
                                FinalDate.LocationProvinceCode = result.getRegeocodeAddress().getAdCode().substring(0,2)+"0000";
                                FinalDate.LocationCity =result.getRegeocodeAddress().getCity();
                                FinalDate.LocationDistrict =result.getRegeocodeAddress().getDistrict();
                                FinalDate.LocationProvince =result.getRegeocodeAddress().getProvince();
                                FinalDate.LocationDetails =result.getRegeocodeAddress().getCity()+result.getRegeocodeAddress().getDistrict();
                            }
                            // Posted whether or not the search succeeded, so subscribers are
                            // notified even when the fields keep their earlier values.
                            EventBus.getDefault().post(new CityBean());
                        }

                        @Override
                        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

                        }
                    });
                }else {
                    FinalDate.LocationCity =location.getCity();
                    FinalDate.LocationDistrict =location.getDistrict();
                    FinalDate.LocationAdCode = location.getAdCode();
                    FinalDate.LocationProvince =location.getProvince();
                    FinalDate.LocationDetails =location.getCity()+location.getDistrict();
                    // Derives the city and province codes from the adcode in the same way as the
                    // reverse-geocode path.
                    FinalDate.LocationCityCode = location.getAdCode().substring(0,4)+"00";
                    FinalDate.LocationProvinceCode = location.getAdCode().substring(0,2)+"0000";
                    FinalDate.geoLat = location.getLatitude();//获取纬度
                    FinalDate.geoLng = location.getLongitude();//获取经度
                    EventBus.getDefault().post(new CityBean());
                    Log.e(TAG,location.getCity()+" : "+FinalDate.geoLat+" : "+FinalDate.geoLng);
                }
            } else {
                // Post-increment means failures with counts 0, 1 and 2 restart location; from the
                // fourth failure on, none does.
                if (retryCount++ < 3) {
                    locationClient.startLocation();
                }
                // Posted on every failure, including the ones that start another attempt.
                EventBus.getDefault().post(new UpDateVo());
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError","location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                String errText = "定位失败，错误码为" + location.getErrorCode();
                // Code 12 shows no toast, codes 13 and 4 share one message, each other listed code
                // has its own message, and any other code shows the generic text with the number.
                switch (location.getErrorCode()){
                    case 12:
                        break;
                    case 13:
                    case 4:
                        ToastUtils.show("定位失败，请打开GPS重新定位");
                        break;
                    case 14:
                        ToastUtils.show("定位失败，当前信号质量差");
                        break;
                    case 2:
                        ToastUtils.show("定位失败，没有发现附近基站");
                        break;
                    case 18:
                        ToastUtils.show("定位失败，正处于飞行模式");
                        break;
                    case 19:
                        ToastUtils.show("定位失败，无SIM卡");
                        break;
                    default:
                        ToastUtils.show("" + errText);
                        break;
                }
            }
        }
    };

    /**
     * 地图初始化
     */
    private void initMap() {
        // Marks the privacy notice as shown and accepted before the client is built.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        //初始化定位
        try {
            locationClient = new AMapLocationClient(context);
        }catch (Exception e){

        }
        //设置定位参数与回调监听
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(locationListener);
        // Starts the single fix; the result arrives through locationListener.
        locationClient.startLocation();
    }


    /**
     * Public entry point: call after construction to start the location request.
     */
    public void init() {
        initMap();
    }
}
