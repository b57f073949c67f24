// Stand-in for AMap location's AMapLocationListener (com.amap.api:location; AMap needs its
// servers, so not used here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
