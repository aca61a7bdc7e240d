/*
 * Holds one delivery address as plain text fields with getters and setters, with no checks or
 * conversion. AffirmOrderPresenter.getAddressDataList casts its model's result to a List of this
 * type and hands it to the view, so each list element is one of these beans. Every field is a
 * String, so even ids and the default flag travel as text.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * Every field starts null, and each setter stores its value exactly as given, with no trimming or
 * validation.
 */
public class ManageAddressBean {
    private String deliveryStreet;  //街道
    private String areaId;              //所在区域id
    private String cmUserId;            //联系人id
    private String contactMobilePhone;  //联系人手机号
    private String contactUserName;     //联系人姓名
    /**
     * Kept as a String, so a check for the default address must compare against "1" as text; an
     * unset flag is null, which is neither of the listed values.
     */
    private String defaultFlag;         //是否为默认地址:0,否;1,是
    private String deliveryAddress;     //收货地址
    private String deliveryCity;        //城市
    private String deliveryCounty;      //县区
    private String deliveryProvince;    //省份
    /**
     * Address id; null until setId is called.
     */
    private String id;                  //地址id

    public String getDeliveryStreet() {
        return deliveryStreet;
    }

    public void setDeliveryStreet(String deliveryStreet) {
        this.deliveryStreet = deliveryStreet;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCmUserId() {
        return cmUserId;
    }

    public void setCmUserId(String cmUserId) {
        this.cmUserId = cmUserId;
    }

    public String getContactMobilePhone() {
        return contactMobilePhone;
    }

    public void setContactMobilePhone(String contactMobilePhone) {
        this.contactMobilePhone = contactMobilePhone;
    }

    public String getContactUserName() {
        return contactUserName;
    }

    public void setContactUserName(String contactUserName) {
        this.contactUserName = contactUserName;
    }

    public String getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryCity() {
        return deliveryCity;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public String getDeliveryCounty() {
        return deliveryCounty;
    }

    public void setDeliveryCounty(String deliveryCounty) {
        this.deliveryCounty = deliveryCounty;
    }

    public String getDeliveryProvince() {
        return deliveryProvince;
    }

    public void setDeliveryProvince(String deliveryProvince) {
        this.deliveryProvince = deliveryProvince;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
