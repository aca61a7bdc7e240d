// Stand-in for AMap's geocoding service (com.amap.api.services), which can't be had here.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String province, city, district;

    RegeocodeAddress(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }

    /**
     * This stub only joins the three parts; AMap returns the full formatted address the service
     * sends.
     */
    public String getFormatAddress() {
        return province + city + district;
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
}
