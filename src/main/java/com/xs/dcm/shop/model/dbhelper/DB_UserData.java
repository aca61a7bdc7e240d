/*
 * LitePal-persisted profile row for one user: identity, display data, status flags, a signing
 * string and the gesture lock. Every field is a plain string with no checks on its content. It is
 * a bare value holder, and reads and writes go through the inherited DataSupport methods.
 */
package com.xs.dcm.shop.model.dbhelper;

import org.litepal.crud.DataSupport;

public class DB_UserData extends DataSupport{
    /**
     * Ties the row to one user; queries by user can only find the row once this is set.
     */
    private String userId;

    private String userImgUrl;


    private String nickName;

    private String phone;

    /**
     * Held as free text; the class does not limit which service types may be stored.
     */
    private String serviceType;


    /**
     * The three flags are strings, so their accepted values are whatever the writer stores;
     * nothing here parses or validates them, and null and empty are not told apart.
     */
    private String areaAgentFlag;

    private String shopFlag;

    private String payFlag;

    //账户加签字符串
    private String userKeyMd5;
    //手势密码
    private String gestureLock;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserKeyMd5() {
        return userKeyMd5;
    }

    public void setUserKeyMd5(String userKeyMd5) {
        this.userKeyMd5 = userKeyMd5;
    }

    public String getGestureLock() {
        return gestureLock;
    }

    public void setGestureLock(String gestureLock) {
        this.gestureLock = gestureLock;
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

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }
}
