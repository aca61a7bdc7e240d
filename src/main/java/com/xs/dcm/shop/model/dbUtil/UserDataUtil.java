/*
 * Keeps a logged-in account's profile in a LitePal table, keyed by user id, and converts between
 * that row and UserDataBean. addUserDataList copies every non-null bean field into the row. It
 * updates column by column when the row exists and builds and saves a new row otherwise.
 * getUserData rebuilds a bean from the first matching row. Every lookup and update filters on the
 * static userId set by the constructor, so the last UserDataUtil constructed governs all instances
 * and all static calls.
 */
package com.xs.dcm.shop.model.dbUtil;

import android.content.ContentValues;

import com.xs.dcm.shop.model.dbhelper.DB_UserData;
import com.xs.dcm.shop.model.httpbean.UserDataBean;
import com.xs.dcm.shop.uitl.LogUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Name：操作数据库用户账号登陆数据类
 */
public class UserDataUtil {
    /**
     * Public and static: it is the key for every query, and setUserId rewrites the stored column
     * without changing this field.
     */
    public static String userId;

    public UserDataUtil(String userId) {
        this.userId = userId;
    }

    public boolean addUserDataList(UserDataBean dataBean) {
        // Fields left null in the bean are skipped on both paths, so a partial bean never clears
        // stored values.
        String getId = dataBean.getUserId();
        String getServiceType = dataBean.getServiceType();
        String getAreaAgentFlag = dataBean.getAreaAgentFlag();
        String getuserKeyMd5 = dataBean.getUserKeyMd5();

        String getnickName = dataBean.getNickName();
        String getshopFlag = dataBean.getShopFlag();
        String getUserImgUrl = dataBean.getUserImgUrl();

        String getSignalFlag = dataBean.getSignalFlag();
        String getPayFlag = dataBean.getPayFlag();
        boolean result = false;
        List<DB_UserData> searchList = getRowList();
        if (searchList != null && searchList.size() > 0) {
            // Each update overwrites result, so the returned value reflects only the last update
            // that ran and earlier outcomes are lost.
            if (getuserKeyMd5 != null) {
                result = setUserKeyMd5(getuserKeyMd5);
            }
            if (getSignalFlag != null) {
                // The bean's signalFlag is stored in the gestureLock column, and getUserData maps
                // it back.
                result = setGestureLock(getSignalFlag);
            }
            if (getServiceType != null) {
                result = setServiceType(getServiceType);
            }
            if (getAreaAgentFlag != null) {
                result = setAreaAgentFlag(getAreaAgentFlag);
            }
            if (getnickName != null) {
                result = setNickName(getnickName);
            }
            if (getshopFlag != null) {
                result = setShopFlag(getshopFlag);
            }
            // Order matters: setUserId rewrites userId on the matching rows, but the later image
            // and pay-flag updates still filter on the old static userId. When the bean carries a
            // different id they match no row and result ends false.
            if (getId != null) {
                result = setUserId(getId);
            }
            if (getUserImgUrl != null) {
                result = setUserImgUrl(getUserImgUrl);
            }
            if (getPayFlag != null) {
                result = setPayPws(getPayFlag);
            }
            // Logs the rows fetched before these updates ran.
            LogUtil.w("存结果____" + result + "\n" + searchList.toString());

        } else {
            // The new row's userId comes only from the bean, not from the static field; with a
            // null bean id the row is saved without one, and getRowList will not find it under the
            // current key.
            DB_UserData db = new DB_UserData();
            if (getuserKeyMd5 != null) {
                db.setUserKeyMd5(getuserKeyMd5);
            }
            if (getSignalFlag != null) {
                db.setGestureLock(getSignalFlag);
            }
            if (getServiceType != null) {
                db.setServiceType(getServiceType);
            }
            if (getAreaAgentFlag != null) {
                db.setAreaAgentFlag(getAreaAgentFlag);
            }
            if (getnickName != null) {
                db.setNickName(getnickName);
            }
            if (getshopFlag != null) {
                db.setShopFlag(getshopFlag);
            }
            if (getId != null) {
                db.setUserId(getId);
            }
            if (getUserImgUrl != null) {
                db.setUserImgUrl(getUserImgUrl);
            }
            if (getPayFlag != null) {
                db.setPayFlag(getPayFlag);
            }
            // On insert the result is whether LitePal saved the row.
            result = addRow(db);
        }
        return result;
    }

    /**
     * Inserts a row holding userId and the phone when no row exists for userId. An existing row
     * keeps its stored phone.
     */
    public void setPhoneData(String phone) {
        List<DB_UserData> searchList = getRowList();
        if (searchList == null || searchList.size() <= 0) {
            DB_UserData db = new DB_UserData();
            db.setUserId(userId);
            db.setPhone(phone);
            addRow(db);
        }
    }

    /**
     * 获取账号数据
     */
    public UserDataBean getUserData() {
        // Returns null when no row matches or the lookup fails; only the first matching row is
        // read, including any phone stored by setPhoneData.
        UserDataBean userData = null;
        List<DB_UserData> eles = getRowList();
        if (eles != null && eles.size() != 0) {
            userData = new UserDataBean();
            userData.setUserId(eles.get(0).getUserId());
            userData.setUserKeyMd5(eles.get(0).getUserKeyMd5());
            userData.setUserImgUrl(eles.get(0).getUserImgUrl());
            userData.setShopFlag(eles.get(0).getShopFlag());
            userData.setServiceType(eles.get(0).getServiceType());
            userData.setNickName(eles.get(0).getNickName());
            userData.setAreaAgentFlag(eles.get(0).getAreaAgentFlag());
            userData.setSignalFlag(eles.get(0).getGestureLock());
            userData.setPayFlag(eles.get(0).getPayFlag());
            userData.setPhone(eles.get(0).getPhone());
        }
        return userData;
    }


    /**
     * 添加账号
     */
    public static boolean addRow(DB_UserData info) {
        // Saves the row as a new record and returns LitePal's success flag.
        return info.save();
    }

    /**
     * 获取所有的账号
     */
    public static List<DB_UserData> getRowList() {
        // Only a query exception yields null here; otherwise the found list is returned as is, so
        // callers must also check for empty.
        List<DB_UserData> eles = null;
        try {
            eles = DataSupport.where("userId = ? ", userId)
                    .find(DB_UserData.class);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("数据库___UserDataUtil____异常错误");
        }
        return eles;
    }

    public static DB_UserData getRow() {
        // Returns the first matching row or null; exceptions are swallowed silently.
        DB_UserData row = null;
        try {
            List<DB_UserData> onlyOne = DataSupport.where("userId = ?", userId).
                    find(DB_UserData.class);
            row = onlyOne != null && onlyOne.size() > 0 ? onlyOne.get(0) : null;
        } catch (Exception ignored) {

        }

        return row;
    }

    /**
     * 修改用户ID
     */
    public static boolean setUserId(String newUserId) {
        ContentValues values = new ContentValues();
        values.put("userId", newUserId);
        // Re-keys every row stored under the current userId to newUserId; later lookups still use
        // the old key until a new UserDataUtil is constructed with newUserId.
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }

    /**
     * 修改用户唯一标识
     */
    public static boolean setUserKeyMd5(String userKeyMd5) {
        ContentValues values = new ContentValues();
        values.put("userKeyMd5", userKeyMd5);
        // Like each setter below, updates all rows under the current userId and returns true when
        // at least one changed: 1 row changed gives true, 0 gives false.
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }

    /**
     * 修改用户是否有支付密码
     */
    public static boolean setPayPws(String payFlag) {
        ContentValues values = new ContentValues();
        values.put("payFlag", payFlag);
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }

    /**
     * 修改用户手势id
     */
    public static boolean setGestureLock(String gestureLock) {
        ContentValues values = new ContentValues();
        values.put("gestureLock", gestureLock);
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }

    /**
     * 修改用户服务商标识
     */
    public static boolean setServiceType(String serviceType) {
        ContentValues values = new ContentValues();
        values.put("serviceType", serviceType);
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }

    /**
     * 修改用户代理商标识
     */
    public static boolean setAreaAgentFlag(String areaAgentFlag) {
        ContentValues values = new ContentValues();
        values.put("areaAgentFlag", areaAgentFlag);
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }

    /**
     * 修改用户昵称
     */
    public static boolean setNickName(String nickName) {
        ContentValues values = new ContentValues();
        values.put("nickName", nickName);
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }

    /**
     * 修改商家标识
     */
    public static boolean setShopFlag(String shopFlag) {
        ContentValues values = new ContentValues();
        values.put("shopFlag", shopFlag);
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }

    /**
     * 修改用户头像
     */
    public static boolean setUserImgUrl(String userImgUrl) {
        ContentValues values = new ContentValues();
        values.put("userImgUrl", userImgUrl);
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }

    /**
     * 修改手机号
     */
    public static boolean setPhone(String phone) {
        ContentValues values = new ContentValues();
        values.put("phone", phone);
        // Unlike setPhoneData, this overwrites the phone on existing rows and never inserts.
        int result = DataSupport.updateAll(DB_UserData.class, values, " userId = ?", userId);
        return result > 0;
    }


}
