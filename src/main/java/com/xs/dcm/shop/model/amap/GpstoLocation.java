/*
 * Turns an address text into coordinates with AMap's asynchronous geocoder: setLocationToGps
 * starts the search and returns at once, and the result arrives later in onSuccess or onFailure.
 * Only the first match is used.
 */
package com.xs.dcm.shop.model.amap;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 地址转经纬度
 */
public class GpstoLocation {

    public static void setLocationToGps(Context context, String address, final OnLocationToGps onLocationToGps) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
                // A failed search and a successful one with no matches both end in onFailure.
                if (code == GeocodeSearch.SUCCESS && result.getGeocodeAddressList().size() > 0) {
                    GeocodeAddress address = result.getGeocodeAddressList().get(0);
                    // onLocationToGps is called with no null check, so callers must pass one.
                    onLocationToGps.onSuccess(address.getLatLonPoint(), address.getFormatAddress());
                } else {
                    onLocationToGps.onFailure();
                }
            }
        });
        geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(address, ""));
    }

    public interface OnLocationToGps {
        void onSuccess(LatLonPoint latLonPoint, String formatAddress);

        void onFailure();
    }
}
