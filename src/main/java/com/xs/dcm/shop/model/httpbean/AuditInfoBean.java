/*
 * Callers must check store for null before reading auditStatus.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * 用户审核信息(getUserAuditMessage)。没有申请过店铺时store为null。
 */
public class AuditInfoBean {
    private StoreBean store;  //店铺申请

    public StoreBean getStore() {
        return store;
    }

    public static class StoreBean {
        /**
         * An int, so a missing value reads 0.
         */
        private int auditStatus;  //审核状态: -1 审核中

        public int getAuditStatus() {
            return auditStatus;
        }
    }
}
