/*
 * Reads and saves the current user's profile through UserDataUtil, keyed by userId. Each getter
 * loads the whole UserDataBean again and returns one field. It gives null when no profile is
 * stored or the field is unset, so callers must handle null. getServiceType also parses the stored
 * field as a JSON array and returns only its first entry.
 */
package com.xs.dcm.shop.presenter.db;

import com.alibaba.fastjson.JSONObject;
import com.xs.dcm.shop.model.dbUtil.UserDataUtil;
import com.xs.dcm.shop.model.httpbean.UserDataBean;

import java.util.List;

/***************************************
 * 类描述：用户相关数据
 * **************************************/
public class UserDataDisspose {
    String userId;

    public UserDataDisspose(String userId) {
        this.userId = userId;
    }

////////////////////////数据获取和保存//////////////////////////////////////////////////////////

    public boolean setUserData(UserDataBean userData){
        // Saves the whole bean, and the boolean is whatever UserDataUtil.addUserDataList reports.
        return new UserDataUtil(userId).addUserDataList(userData);
    }
    /**
     * Stores only the phone through setPhoneData. It returns nothing, so the caller gets no result
     * from the write.
     */
    public void setPhone(String phone){
        new UserDataUtil(userId).setPhoneData(phone);
    }

    public UserDataBean getUserData(){
        return new UserDataUtil(userId).getUserData();
    }

    public String getUserKeyMd5(){
        // Returns null when no profile is stored for this userId, otherwise the stored MD5 key
        // field as it is, which may itself be null.
        UserDataBean userData =new UserDataUtil(userId).getUserData();
        String outcome = null;
        if (userData == null) {
            outcome = null;
        } else {
            outcome=userData.getUserKeyMd5();
            if (outcome == null) {
                outcome = null;
            }
        }
        return outcome;
    }

    public String getSignalFlag(){
        UserDataBean userData =new UserDataUtil(userId).getUserData();
        String outcome = null;
        if (userData == null) {
            outcome = null;
        } else {
            // The flag is returned as stored text, with no conversion to a boolean here.
            outcome=userData.getSignalFlag();
            if (outcome == null) {
                outcome = null;
            }
        }
        return outcome;
    }

    public  String getPayFlag(){
        UserDataBean userData =new UserDataUtil(userId).getUserData();
        String outcome = null;
        if (userData == null) {
            outcome = null;
        }else {
            outcome=userData.getPayFlag();
            if (outcome == null) {
                outcome = null;
            }
        }
        return outcome;
    }

    public  String getServiceType(){
        UserDataBean userData =new UserDataUtil(userId).getUserData();
        String outcome = null;
        if (userData != null) {
            String data = userData.getServiceType();
            if (data != null) {
                // Example: a stored value of ["a","b"] parses to a two-item list and yields "a".
                // An empty array [] or a null field leaves the result null.
                List<String> serviceList= JSONObject.parseArray(data,String.class);
                if (serviceList!=null&&serviceList.size()>0){
                    outcome = serviceList.get(0);
                }
            }
        }
        return outcome;
    }


    public  String getAreaAgentFlag(){
        UserDataBean userData =new UserDataUtil(userId).getUserData();
        // Same null rule as the other getters, written as one conditional.
        return userData == null ? null : userData.getAreaAgentFlag();
    }
    public  String getNickName(){
        UserDataBean userData =new UserDataUtil(userId).getUserData();
        String outcome = null;
        if (userData == null) {
            outcome = null;
        }else {
            outcome=userData.getNickName();
            if (outcome == null) {
                outcome = null;
            }
        }
        return outcome;
    }

    public  String getPhone(){
        UserDataBean userData =new UserDataUtil(userId).getUserData();
        String outcome = null;
        if (userData == null) {
            outcome = null;
        }else {
            outcome=userData.getPhone();
            if (outcome == null) {
                outcome = null;
            }
        }
        return outcome;
    }

    public  String getShopFlag(){
        UserDataBean userData =new UserDataUtil(userId).getUserData();
        String outcome = null;
        if (userData == null) {
            outcome = null;

        }else {
            outcome=userData.getShopFlag();
            if (outcome == null) {
                outcome = null;
            }
        }
        return outcome;
    }


    public  String getImgUrl(){
        UserDataBean userData =new UserDataUtil(userId).getUserData();
        String outcome = null;
        if (userData == null) {
            outcome = null;
        }else {
            // Reads the bean's userImgUrl field, whose name differs from this method's.
            outcome=userData.getUserImgUrl();
            if (outcome == null) {
                outcome = null;
            }
        }
        return outcome;
    }
}
