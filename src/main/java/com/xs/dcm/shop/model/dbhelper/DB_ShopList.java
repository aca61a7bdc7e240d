/*
 * LitePal-persisted record of one user's goods lists, each held as a single string column. The
 * class only carries values; saving and querying go through the DataSupport methods it inherits.
 */
package com.xs.dcm.shop.model.dbhelper;

import org.litepal.crud.DataSupport;

//商品列表
public class DB_ShopList extends DataSupport {

    /**
     * Row key for the owning user; nothing here keeps it unique.
     */
    private String userId;
    //上架商品列表
    private String putOnSaleGoodsList;
    private String goodsList;
    private String auditGoodsList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPutOnSaleGoodsList() {
        return putOnSaleGoodsList;
    }

    public void setPutOnSaleGoodsList(String putOnSaleGoodsList) {
        this.putOnSaleGoodsList = putOnSaleGoodsList;
    }

    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }

    public String getAuditGoodsList() {
        return auditGoodsList;
    }

    public void setAuditGoodsList(String auditGoodsList) {
        this.auditGoodsList = auditGoodsList;
    }




}
