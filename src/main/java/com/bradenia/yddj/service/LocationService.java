/*
 * Runs a bound service that, once created, makes itself a foreground service on Android O and
 * later and then starts continuous AMap location updates. The first successful fix fills the
 * static fields of FinalDate with coordinates, region names and administrative codes, and then
 * posts a CityBean on the default EventBus. If that fix carries no adcode, an asynchronous
 * reverse-geocode query fills the codes and names later, after the event has already gone out.
 * Later fixes are ignored while FinalDate.geoLng stays non-zero. Clients that bind in the same
 * process get the service instance through MyBinder.
 */
package com.bradenia.yddj.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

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
import com.bradenia.yddj.R;
import com.bradenia.yddj.bean.CityBean;
import com.bradenia.yddj.util.FinalDate;

import org.greenrobot.eventbus.EventBus;

public class LocationService extends Service {

    /**
     * Log tag used for the success log line.
     */
    private static final String TAG = "LocationService";
    /**
     * Created in initMap and stopped in onDestroy.
     */
    private AMapLocationClient locationClient = null;
    private GeocodeSearch geocoderSearch;

    /**
     * Builds a fresh option set on each call, with high-accuracy mode, GPS preferred, a 30000 ms
     * network timeout, address lookup on, Wi-Fi scanning on and cached fixes allowed.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式
        mOption.setGpsFirst(true);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        // This protocol setter is static, so it changes every client in the process, not only
        // mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * Both privacy calls come before the client constructor, which the AMap SDK checks for
     * consent. The options and listener are attached before startLocation so the first fix reaches
     * locationListener.
     */
    private void initMap() {
        AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
        }
        locationClient.setLocationOption(getDefaultOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    /**
     * Handles every fix from the client but copies data only from the first successful one.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // An error code of 0 means the fix succeeded. A null fix is dropped without logging.
            if (null != amapLocation && amapLocation.getErrorCode() == 0) {
                // A zero longitude means no fix has been recorded yet. Setting geoLng below closes
                // this gate for later fixes.
                if(FinalDate.geoLng == 0){
                    FinalDate.LocationCity = amapLocation.getCity();
                    FinalDate.LocationDistrict = amapLocation.getDistrict();
                    FinalDate.LocationAdCode = amapLocation.getAdCode();
                    FinalDate.LocationProvince = amapLocation.getProvince();
                    // Joins city and district with no separator, so a city "A" and a district "B"
                    // give "AB".
                    FinalDate.LocationDetails = amapLocation.getCity() + amapLocation.getDistrict();
                    FinalDate.geoLat = amapLocation.getLatitude();
                    FinalDate.geoLng = amapLocation.getLongitude();
                    // With no adcode in the fix, the codes are looked up from the coordinates
                    // instead. The coordinates are stored first either way.
                    if(TextUtils.isEmpty(amapLocation.getAdCode())){
                        //经纬度转地址
                        LatLonPoint latLonPoint = new LatLonPoint(amapLocation.getLatitude(), amapLocation.getLongitude());
                        // Asks for the address within a radius of 200 around the point, using AMap
                        // coordinates.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
                        try {
                            geocoderSearch = new GeocodeSearch(LocationService.this);
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                        // 调用逆地理编码异步查询接口
                        geocoderSearch.getFromLocationAsyn(query);
                        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                            @Override
                            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                                // If the lookup fails or returns no address, the values copied
                                // from the fix stay as they are.
                                if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
                                    return;
                                }
                                String adcode = result.getRegeocodeAddress().getAdCode();
                                if (TextUtils.isEmpty(adcode)) {
                                    return;
                                }
                                FinalDate.LocationAdCode = adcode;
                                // Builds the city and province codes from the six-digit adcode by
                                // keeping its leading digits and padding with zeros. For example,
                                // "110105" gives city "110100" and province "110000".
                                FinalDate.LocationCityCode = adcode.substring(0, 4) + "00";
                                FinalDate.LocationProvinceCode = adcode.substring(0, 2) + "0000";
                                FinalDate.LocationCity = result.getRegeocodeAddress().getCity();
                                FinalDate.LocationDistrict = result.getRegeocodeAddress().getDistrict();
                                FinalDate.LocationProvince = result.getRegeocodeAddress().getProvince();
                                FinalDate.LocationDetails = result.getRegeocodeAddress().getCity() + result.getRegeocodeAddress().getDistrict();
                            }

                            @Override
                            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                            }
                        });
                    } else{
                        // Same derivation as in the reverse-geocode callback, using the fix's own
                        // adcode.
                        FinalDate.LocationAdCode=amapLocation.getAdCode();
                        FinalDate.LocationCityCode = amapLocation.getAdCode().substring(0, 4) + "00";
                        FinalDate.LocationProvinceCode = amapLocation.getAdCode().substring(0, 2) + "0000";
                        FinalDate.LocationCity=amapLocation.getCity();
                        FinalDate.LocationDistrict=amapLocation.getDistrict();
                        FinalDate.LocationProvince=amapLocation.getProvince();
                        FinalDate.LocationDetails=amapLocation.getCity()+amapLocation.getDistrict();
                    }
                    // The posted CityBean is built with no arguments, so subscribers have to read
                    // the new values from FinalDate.
                    EventBus.getDefault().post(new CityBean());
                    Log.e(TAG,amapLocation.getCity()+" : "+FinalDate.geoLat+" : "+FinalDate.geoLng);
                }
            } else if (amapLocation != null) {
                // A failed fix leaves geoLng unchanged, so the next successful fix still fills the
                // fields.
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                amapLocation.getErrorCode();
                amapLocation.getErrorCode();
            }
        }
    };


    /**
     * Created once in the constructor and returned for every bind.
     */
    private MyBinder myBinder;
    /**
     * The notification channel ID used for the foreground notification.
     */
    public static final String CHANNEL_ID_STRING = "service_chatroom";

    public LocationService() {
        myBinder = new MyBinder();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return myBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Below Android O, no channel is created and the service does not call startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID_STRING, getString(R.string.app_name)
                    , NotificationManager.IMPORTANCE_LOW));
            // Uses notification ID 1 with an otherwise empty notification on the low-importance
            // channel.
            startForeground(1, new Notification.Builder(getApplicationContext(), CHANNEL_ID_STRING).build());
        }
        // Location starts only after the foreground setup.
        initMap();
    }

    @Override
    public void onDestroy() {
        // The client may never have been assigned if its constructor threw.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Returns the outer service itself, so it works only for binders in the same process.
     */
    public class MyBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

}
