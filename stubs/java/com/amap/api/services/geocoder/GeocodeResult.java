// Stand-in for AMap search's GeocodeResult (com.amap.api:search; AMap needs its servers, so not
// used here): only named by OnGeocodeSearchListener; forward geocoding is not used.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
