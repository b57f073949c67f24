// Part of the AMap stand-in (not a class of the real SDK): the small places file
// com/amap/api/services/places.json (a few cities' districts and landmarks, with adcodes and
// coordinates), read from the class path, that geocoding, keyword search and the location
// client's addresses answer from.
package com.amap.api.services.core;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    public static final class Place {
        public String id;
        public String name;
        public String province;
        public String city;
        public String district;
        public String adcode;
        public String citycode;
        public double lat;
        public double lng;

        /** Province, city and district, e.g. 河北省石家庄市长安区 (the city once for municipalities). */
        public String address() {
            return (province.equals(city) ? "" : province) + city + district;
        }

        public String provinceCode() {
            return adcode.substring(0, 2) + "0000";
        }

        /** Metres from (lat, lng) to this place. */
        public float distanceTo(double lat, double lng) {
            float[] result = new float[1];
            Location.distanceBetween(lat, lng, this.lat, this.lng, result);
            return result[0];
        }

        /** True when city is empty or names this place's city by name, city code or adcode. */
        public boolean inCity(String city) {
            return city == null || city.isEmpty() || this.city.startsWith(city) || city.startsWith(this.city)
                    || city.equals(citycode) || (city.length() == 6 && adcode.startsWith(city.substring(0, 4)));
        }

        public PoiItem toPoiItem() {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, address());
            item.provinceName = province;
            item.cityName = city;
            item.adName = district;
            item.adCode = adcode;
            item.provinceCode = provinceCode();
            item.cityCode = citycode;
            return item;
        }
    }

    private static List<Place> places;

    private Places() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            places = Collections.unmodifiableList(load());
        }
        return places;
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        for (Place p : all()) {
            if (best == null || p.distanceTo(lat, lng) < best.distanceTo(lat, lng)) {
                best = p;
            }
        }
        return best;
    }

    /** Places whose name or address holds keyword, those in city first. */
    public static List<Place> search(String keyword, String city) {
        List<Place> inCity = new ArrayList<>();
        List<Place> others = new ArrayList<>();
        for (Place p : all()) {
            if (keyword == null || keyword.isEmpty() || p.name.contains(keyword) || p.address().contains(keyword)) {
                (p.inCity(city) ? inCity : others).add(p);
            }
        }
        inCity.addAll(others);
        return inCity;
    }

    private static List<Place> load() {
        InputStream in = Places.class.getClassLoader().getResourceAsStream("com/amap/api/services/places.json");
        if (in == null) {
            throw new IllegalStateException("com/amap/api/services/places.json is not on the class path");
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            JSONArray array = new JSONArray(bytes.toString("UTF-8"));
            List<Place> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Place p = new Place();
                p.id = o.getString("id");
                p.name = o.getString("name");
                p.province = o.getString("province");
                p.city = o.getString("city");
                p.district = o.getString("district");
                p.adcode = o.getString("adcode");
                p.citycode = o.getString("citycode");
                p.lat = o.getDouble("lat");
                p.lng = o.getDouble("lng");
                list.add(p);
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("can't read places.json", e);
        }
    }
}
