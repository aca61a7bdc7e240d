/*
 * Holds a user's profile and status values as plain String fields with getters and setters and no
 * logic. Every field, including the flags, is text and starts null, so callers compare flag values
 * as Strings and must allow for a missing value.
 */
package com.xs.dcm.shop.model.httpbean;

public class UserDataBean {
    private String phone;
    /**
     * areaAgentFlag, payFlag, shopFlag and signalFlag are Strings rather than booleans; their
     * allowed values are not constrained here, so any text set is returned unchanged.
     */
    private String areaAgentFlag;
    private String nickName;
    private String payFlag;
    private String serviceType;
    private String shopFlag;
    private String signalFlag;
    /**
     * userId is stored as given; nothing in this class ties it to the other fields.
     */
    private String userId;
    private String userImgUrl;
    private String userKeyMd5;


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public String getSignalFlag() {
        return signalFlag;
    }

    public void setSignalFlag(String signalFlag) {
        this.signalFlag = signalFlag;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getAreaAgentFlag() {
        return areaAgentFlag;
    }

    public void setAreaAgentFlag(String areaAgentFlag) {
        this.areaAgentFlag = areaAgentFlag;
    }

    public String getUserKeyMd5() {
        return userKeyMd5;
    }

    public void setUserKeyMd5(String userKeyMd5) {
        this.userKeyMd5 = userKeyMd5;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getShopFlag() {
        return shopFlag;
    }

    public void setShopFlag(String shopFlag) {
        this.shopFlag = shopFlag;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

}
