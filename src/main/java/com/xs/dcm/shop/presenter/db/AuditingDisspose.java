/*
 * Thin wrapper that saves and reads audit data for one user, building a fresh AuditingUtil from
 * the stored userId on every call.
 */
package com.xs.dcm.shop.presenter.db;

import com.xs.dcm.shop.model.dbUtil.AuditingUtil;

public class AuditingDisspose {
    private final String userId;

    public AuditingDisspose(String userId) {
        this.userId = userId;
    }

    public boolean setAuditiing(String json){
        return new AuditingUtil(userId).setAuditingData(json);
    }

    public String getAuditing(){
        return new AuditingUtil(userId).getAuditing();
    }
}
