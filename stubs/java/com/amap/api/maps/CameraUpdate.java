// Stand-in for AMap 3D map's CameraUpdate (com.amap.api:3dmap; needs native code and AMap's
// servers, so not used here): where AMap.moveCamera puts the camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
