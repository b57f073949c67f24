// Stand-in for AMap 3D map's Marker (com.amap.api:3dmap; needs native code and AMap's servers, so
// not used here): a marker AMap.addMarker placed.
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public final LatLng getPosition() {
        return options.getPosition();
    }

    public final String getSnippet() {
        return options.getSnippet();
    }
}
