// Stand-in for AMap's location SDK (com.amap.api.location), which no registry here serves: one fix.
package com.amap.api.location;

/**
 * Unlike AMap's AMapLocation, which extends android.location.Location, this stub is a plain object
 * holding only these fields and built only inside its package.
 */
public class AMapLocation {
    private final int errorCode;
    private final double latitude, longitude;
    private final String province, city, district, cityCode, adCode;

    AMapLocation(int errorCode, double latitude, double longitude, String province, String city,
                 String district, String cityCode, String adCode) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }
}
