/*
 * Reads and writes the audit JSON kept in DB_Auditing for one user id through LitePal.
 * setAuditingData updates the rows for that id when any exist and inserts one otherwise;
 * getAuditing returns the first row's value.
 */
package com.xs.dcm.shop.model.dbUtil;

import android.content.ContentValues;

import com.xs.dcm.shop.model.dbhelper.DB_Auditing;
import com.xs.dcm.shop.uitl.LogUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Name：操作数据库用户审核信息类
 */
public class AuditingUtil {
    /**
     * Static, so each constructor call changes the id used by every instance and by the static
     * helpers.
     */
    private static String userId;

    public AuditingUtil(String userId) {
        this.userId = userId;
    }

    /**
     * 保存审核信息: 已有记录时修改, 没有时添加
     */
    public boolean setAuditingData(String auditing) {
        List<DB_Auditing> searchList = getRowList();
        // A query error yields null here, which takes the insert path.
        if (searchList != null && searchList.size() > 0) {
            return setAuditing(auditing);
        }
        DB_Auditing db = new DB_Auditing();
        db.setUserId(userId);
        db.setAuditing(auditing);
        return db.save();
    }

    /**
     * 查询审核信息, 没有时为null
     */
    public String getAuditing() {
        List<DB_Auditing> eles = getRowList();
        if (eles != null && eles.size() != 0) {
            return eles.get(0).getAuditing();
        }
        return null;
    }

    /**
     * 修改审核信息
     */
    private static boolean setAuditing(String auditing) {
        ContentValues values = new ContentValues();
        values.put("auditing", auditing);
        // Updates every row with this userId, so duplicates all get the same value; returns false
        // when no row matched.
        int result = DataSupport.updateAll(DB_Auditing.class, values, " userId = ?", userId);
        LogUtil.i("___修改审核信息__" + (result > 0));
        return result > 0;
    }

    /**
     * 获取当前用户的审核信息
     */
    private static List<DB_Auditing> getRowList() {
        List<DB_Auditing> eles = null;
        try {
            eles = DataSupport.where("userId = ? ", userId)
                    .find(DB_Auditing.class);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("数据库___AuditingUtil____异常错误");
        }
        return eles;
    }
}
