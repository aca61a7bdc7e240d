package com.xs.dcm.shop.model.dbhelper;

import org.litepal.crud.DataSupport;

/**
 * LitePal table of one user's audit answer (getUserAuditMessage), keyed by userId.
 */
public class DB_Auditing extends DataSupport {
    private String userId;    //用户id
    private String auditing;  //审核信息JSON

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuditing() {
        return auditing;
    }

    public void setAuditing(String auditing) {
        this.auditing = auditing;
    }
}
