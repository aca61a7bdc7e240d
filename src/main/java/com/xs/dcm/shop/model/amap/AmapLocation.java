/*
 * Wraps an AMap location client: startGPS creates and starts it, each fix goes to OnGpsData, and a
 * successful fix also starts an asynchronous reverse geocode whose address comes later through
 * onAddressName. stopGPS only stops updates and keeps the client, while setExitGPS destroys it and
 * clears the field, so later stop or exit calls do nothing until startGPS runs again.
 */
package com.xs.dcm.shop.model.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/**
 * 高德定位: 定位成功后回调经纬度及地区, 再逆地理编码回调详细地址. 定位失败时经纬度为 "0.0".
 */
public class AmapLocation {
    private Context context;
    private AMapLocationClient locationClient;
    private OnGpsData mOnGpsData;

    public AmapLocation(Context context) {
        this.context = context;
    }

    public void startGPS() {
        // A new client each call; the listener is attached before startLocation so the first fix
        // is not missed.
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // With no listener set, a fix is dropped and no reverse geocode starts either.
                if (mOnGpsData == null) {
                    return;
                }
                if (location.getErrorCode() != 0) {
                    // Any nonzero error code reports "0.0" for both coordinates and empty region
                    // fields, and no address lookup follows.
                    mOnGpsData.onGpsData("0.0", "0.0", "", "", "", "", "");
                    return;
                }
                // Coordinates become strings by concatenation, so 31.23 is passed as "31.23".
                mOnGpsData.onGpsData(location.getLatitude() + "", location.getLongitude() + "", location.getCityCode(),
                        location.getProvince(), location.getCity(), location.getAdCode(), location.getDistrict());
                getAddress(new LatLonPoint(location.getLatitude(), location.getLongitude()));
            }
        });
        locationClient.startLocation();
    }

    //逆地理编码
    private void getAddress(LatLonPoint point) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(context);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                // A failed reverse geocode produces no callback, so onAddressName may never follow
                // onGpsData.
                if (code == GeocodeSearch.SUCCESS && mOnGpsData != null) {
                    mOnGpsData.onAddressName(result.getRegeocodeAddress(), result.getRegeocodeAddress().getFormatAddress());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int code) {
            }
        });
        // Searches within 200 metres of the point, which is given in AMap ("autonavi")
        // coordinates.
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, "autonavi"));
    }

    public void stopGPS() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public void setExitGPS() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public void setOnGpsData(OnGpsData onGpsData) {
        mOnGpsData = onGpsData;
    }

    public interface OnGpsData {
        // 纬度, 经度, 城市编码, 省, 市, 区域编码, 区
        void onGpsData(String lat, String lon, String cityCode, String province, String city, String adCode, String district);

        void onAddressName(RegeocodeAddress regeocodeAddress, String address);
    }
}
