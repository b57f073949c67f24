// Stand-in for AMap 3D map's MarkerOptions (com.amap.api:3dmap; needs native code and AMap's
// servers, so not used here).
package com.amap.api.maps.model;

public final class MarkerOptions {

    private LatLng position;
    private String snippet;

    public final MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public final MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final String getSnippet() {
        return snippet;
    }
}
