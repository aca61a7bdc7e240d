// Stand-in for AMap's geocoding service (com.amap.api.services), which can't be had here. It knows
// one place: the fix of the setting amap.fix (see AMapLocationClient). A point at that fix is
// reverse-geocoded to its province, city and district; an address naming its city or district is
// geocoded to its point. Anything else finds nothing (code 1800). Answers come on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final int SUCCESS = 1000;
    public static final int NO_RESULT = 1800;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final String[] place = place();
        handler.post(new Runnable() {
            @Override
            public void run() {
                LatLonPoint point = query.getPoint();
                if (place != null && Double.parseDouble(place[0]) == point.getLatitude()
                        && Double.parseDouble(place[1]) == point.getLongitude()) {
                    RegeocodeAddress address = new RegeocodeAddress(place[2], place[3], place[4]);
                    listener.onRegeocodeSearched(new RegeocodeResult(address), SUCCESS);
                } else {
                    listener.onRegeocodeSearched(null, NO_RESULT);
                }
            }
        });
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        final String[] place = place();
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<GeocodeAddress> found = new ArrayList<>();
                String name = query.getLocationName();
                if (place != null && (name.contains(place[3]) || name.contains(place[4]))) {
                    LatLonPoint point = new LatLonPoint(Double.parseDouble(place[0]), Double.parseDouble(place[1]));
                    found.add(new GeocodeAddress(point, name));
                }
                listener.onGeocodeSearched(new GeocodeResult(found), found.isEmpty() ? NO_RESULT : SUCCESS);
            }
        });
    }

    private static String[] place() {
        String setting = System.getProperty("amap.fix");
        return setting == null ? null : setting.split(",", -1);
    }
}
