// Stand-in for AMap search's input tip (com.amap.api:search; AMap needs its servers, so not used
// here): one suggestion of a keyword search, from the places file.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class Tip {

    private final Places.Place place;

    Tip(Places.Place place) {
        this.place = place;
    }

    public String getPoiID() {
        return place.id;
    }

    public String getName() {
        return place.name;
    }

    public LatLonPoint getPoint() {
        return new LatLonPoint(place.lat, place.lng);
    }

    /** Province, city and district, e.g. 河北省石家庄市长安区. */
    public String getDistrict() {
        return place.address();
    }
}
