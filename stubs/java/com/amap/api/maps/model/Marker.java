// Stand-in for AMap 3D map's Marker (com.amap.api:3dmap; needs native code and AMap's servers, so
// not used here): a marker AMap.addMarker placed; nothing draws it.
package com.amap.api.maps.model;

public final class Marker {
}
