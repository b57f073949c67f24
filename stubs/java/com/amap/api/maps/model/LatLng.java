// Stand-in for AMap 3D map's LatLng (com.amap.api:3dmap; needs native code and AMap's servers, so
// not used here).
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
