/*
 * Keeps per-phone settings in one LitePal row: lists arrive as JSON text in goodsUnit, goodsType
 * and agent, beside plain strings for the location and a guide-page flag. The setters only change
 * this object; the row changes when LitePal saves or updates it.
 */
package com.xs.dcm.shop.model.dbhelper;

import org.litepal.crud.DataSupport;

/**
 * LitePal table of one phone's system data, keyed by phoneId. Each private field is a column of
 * the same name.
 */
public class DB_Data extends DataSupport {
    /**
     * This class gives the field a setter but no getter.
     */
    private String phoneId;    //手机标识
    private String goodsUnit;  //商品单位JSON
    private String goodsType;  //商品类目JSON
    private String lonlat;     //经纬度JSON
    private String address;    //当前地址
    private String agent;      //代理地区JSON
    private String city;       //当前城市
    private String area;       //当前区域
    /**
     * A primitive, so it reads false until it is set to true.
     */
    private boolean guideSta;  //是否已看过引导页

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getLonlat() {
        return lonlat;
    }

    /**
     * Any string is accepted; nothing here checks that it is valid JSON.
     */
    public void setLonlat(String lonlat) {
        this.lonlat = lonlat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAgent() {
        return agent;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public boolean isGuideSta() {
        return guideSta;
    }

    public void setGuideSta(boolean guideSta) {
        this.guideSta = guideSta;
    }
}
