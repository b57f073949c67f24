// Stand-in for AMap search's PoiSearch (com.amap.api:search; AMap needs its servers, so not used
// here): answers, on the main thread, the places of the places file that match the query's
// keyword (all when empty; those in the query's city first) or, with a bound, those within its
// radius nearest first; and a single place by its id.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {

        private final String query;
        /**
         * This field is kept but never read. In the SDK, the category limits results to that POI
         * type; this stub matches by keyword alone.
         */
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 1. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // The SDK queries AMap's servers off the main thread and only calls back on it. Here, the
        // whole scan of the places file runs inside this Runnable on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<PoiItem> found = new ArrayList<>();
                for (Places.Place place : Places.search(query.query, query.city)) {
                    PoiItem item = place.toPoiItem();
                    if (bound != null) {
                        float distance = place.distanceTo(bound.center.getLatitude(), bound.center.getLongitude());
                        if (distance > bound.radiusInMeters) {
                            continue;
                        }
                        item.setDistance(Math.round(distance));
                    }
                    found.add(item);
                }
                if (bound != null) {
                    Collections.sort(found, new Comparator<PoiItem>() {
                        @Override
                        public int compare(PoiItem a, PoiItem b) {
                            return a.getDistance() - b.getDistance();
                        }
                    });
                }
                int from = Math.min(found.size(), (query.pageNum - 1) * query.pageSize);
                int to = Math.min(found.size(), from + query.pageSize);
                PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, to)));
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public void searchPOIIdAsyn(final String id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                PoiItem item = null;
                for (Places.Place place : Places.all()) {
                    if (place.id.equals(id)) {
                        item = place.toPoiItem();
                    }
                }
                if (listener != null) {
                    listener.onPoiItemSearched(item, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }
}
