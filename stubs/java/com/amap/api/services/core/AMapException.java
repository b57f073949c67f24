// Stand-in for AMap search's AMapException (com.amap.api:search; AMap needs its servers, so not
// used here). Success codes of the search callbacks are CODE_AMAP_SUCCESS.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
