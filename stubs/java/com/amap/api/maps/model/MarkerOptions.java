// Stand-in for AMap 3D map's MarkerOptions (com.amap.api:3dmap; needs native code and AMap's
// servers, so not used here): nothing draws a marker, so its options are not kept.
package com.amap.api.maps.model;

public final class MarkerOptions {

    public final MarkerOptions position(LatLng position) {
        return this;
    }

    public final MarkerOptions snippet(String snippet) {
        return this;
    }
}
