// Stand-in for AMap location's AMapLocationClient (com.amap.api:location; AMap needs its servers,
// so not used here): reports, on the main thread, the newest position Android's LocationManager
// knows over its providers (a Robolectric run sets it through ShadowLocationManager), with the
// address of the nearest entry of the places file when needAddress; with no known position it
// reports error 12 after 2 s. Without onceLocation it reports again every 2 s.
// As in the SDK, the constructor throws unless the privacy notice was shown and agreed.
// stopLocation stops the reports; onDestroy also drops the listener.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

public class AMapLocationClient {

    private static final long INTERVAL_MS = 2000;

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locate();
            if (!option.onceLocation) {
                handler.postDelayed(this, INTERVAL_MS);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("AMap privacy notice not shown or not agreed: call updatePrivacyShow/updatePrivacyAgree first");
        }
        this.context = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locate);
        handler.postDelayed(locate, lastKnownLocation() != null ? 0 : INTERVAL_MS);
    }

    public void stopLocation() {
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Reuses the newest last-known fix from LocationManager and never requests a new one, unlike
     * AMap, which locates through its own servers and sensors.
     */
    private AMapLocation locate() {
        Location known = lastKnownLocation();
        if (known == null) {
            AMapLocation error = new AMapLocation("lbs");
            error.errorCode = 12;
            error.errorInfo = "缺少定位权限或没有已知位置 (no location permission or no known position)";
            return error;
        }
        AMapLocation location = new AMapLocation(known);
        if (option.needAddress) {
            Places.Place place = Places.nearest(known.getLatitude(), known.getLongitude());
            location.province = place.province;
            location.city = place.city;
            location.district = place.district;
            location.adCode = place.adcode;
        }
        return location;
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location location;
            try {
                location = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                location = null;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
