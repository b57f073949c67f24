// Stand-in for AMap 3D map's AMap (com.amap.api:3dmap; needs native code and AMap's servers, so
// not used here): draws nothing; a camera move (the only way the map moves here) is reported to
// the camera change listener.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public final class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private OnCameraChangeListener cameraChangeListener;

    AMap() {
    }

    public final Marker addMarker(MarkerOptions options) {
        return new Marker();
    }

    public final void moveCamera(CameraUpdate update) {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(update.cameraPosition);
            cameraChangeListener.onCameraChangeFinish(update.cameraPosition);
        }
    }

    public final void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }
}
