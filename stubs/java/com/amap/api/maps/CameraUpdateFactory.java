// Stand-in for AMap 3D map's CameraUpdateFactory (com.amap.api:3dmap; needs native code and
// AMap's servers, so not used here).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
