// Stand-in for AMap search's RegeocodeAddress (com.amap.api:search; AMap needs its servers, so
// not used here): province, city, district and district adcode of a reverse-geocoded point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.Places;

public final class RegeocodeAddress {

    private final Places.Place place;

    RegeocodeAddress(Places.Place place) {
        this.place = place;
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getAdCode() {
        return place.adcode;
    }
}
