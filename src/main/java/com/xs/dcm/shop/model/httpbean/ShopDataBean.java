/*
 * Carries one product's data as a plain bean of text, numeric and list fields with matching
 * getters and setters and no logic between them. GoodsDataPersenter.getGoodsData receives one of
 * these from its model and hands it straight to the view. Setters store values as given, so no
 * field is validated, trimmed or kept consistent with another; prices, for instance, appear both
 * as Strings and as doubles.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

public class ShopDataBean {
    private String attachIds;      //商品辅图IDS
    private String auditStatus;    //商品审核状态
    /**
     * beginPurchasePrice and purchasePrice are Strings, so they keep the text exactly as set and
     * are null when absent; turning them into numbers, and handling text that is not numeric, is
     * left to callers.
     */
    private String beginPurchasePrice; //价格区间最低
    /**
     * Primitive double: an unset value reads as 0.0, which cannot be told apart from a real zero
     * price; the same holds for originalPrice.
     */
    private double concessionalPrice;//优惠价
    private String coverImgUrl;     //封面图
    private String coverThumbnailUrl;  //封面缩略图
    private String goodsDesc;          //描述
    private String goodsName;          //商品名称
    /**
     * Primitive int, so an unset view count reads as 0.
     */
    private int goodsPv;               //浏览量
    private String goodsType;            //商品类型ID
    private String id;                  //商品ID
    private String keywords;            //关键字：,隔开
    private String lockFlag;            //锁定标志
    /**
     * Primitive long that reads as 0 when unset; the unit of this value and of updateTime is not
     * fixed by this class.
     */
    private long offlineDate;           //商品下线时间
    private String onlineFlag;          //上下线标志（0，初始创建上架，1,用户删除下架2后台下线下架）
    private double originalPrice;        //原价格
    private String priceUnit;           //价格单位
    private String properties;          //扩展属性
    private String purchasePrice;       //价格
    private String sales;               //商品销量
    /**
     * Boxed Integer, so there are three states: null when never set, -1 for no stock tracking per
     * the field note, or an actual count. Unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer stockNumber;            //商品上上架库存 -1为无库存监控
    private String storeId;             //商品所属店铺
    private String typeName;            //商品类型名称
    private long updateTime;            //更新时间


    public String getAttachIds() {
        return attachIds;
    }

    public void setAttachIds(String attachIds) {
        this.attachIds = attachIds;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getBeginPurchasePrice() {
        return beginPurchasePrice;
    }

    public void setBeginPurchasePrice(String beginPurchasePrice) {
        this.beginPurchasePrice = beginPurchasePrice;
    }

    public double getConcessionalPrice() {
        return concessionalPrice;
    }

    public void setConcessionalPrice(double concessionalPrice) {
        this.concessionalPrice = concessionalPrice;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getCoverThumbnailUrl() {
        return coverThumbnailUrl;
    }

    public void setCoverThumbnailUrl(String coverThumbnailUrl) {
        this.coverThumbnailUrl = coverThumbnailUrl;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsPv() {
        return goodsPv;
    }

    public void setGoodsPv(int goodsPv) {
        this.goodsPv = goodsPv;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }

    public long getOfflineDate() {
        return offlineDate;
    }

    public void setOfflineDate(long offlineDate) {
        this.offlineDate = offlineDate;
    }

    public String getOnlineFlag() {
        return onlineFlag;
    }

    public void setOnlineFlag(String onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    /**
     * Returns the boxed value; callers should null-check before unboxing, since stockNumber may
     * never have been set.
     */
    public Integer getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(Integer stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }



    /**
     * attachOMap and attachUrlArray are separate lists with no tie to attachIds or to each other
     * in this class; each is null until its setter runs.
     */
    private List<String> attachOMap;

    public List<String> getAttachOMap() {
        return attachOMap;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list are
     * visible through getAttachOMap.
     */
    public void setAttachOMap(List<String> attachOMap) {
        this.attachOMap = attachOMap;
    }

    private List<String> attachUrlArray;
    public List<String> getAttachUrlArray() {
        return attachUrlArray;
    }

    /**
     * Like setAttachOMap, the list object is kept as passed, and null is accepted.
     */
    public void setAttachUrlArray(List<String> attachUrlArray) {
        this.attachUrlArray = attachUrlArray;
    }

}
