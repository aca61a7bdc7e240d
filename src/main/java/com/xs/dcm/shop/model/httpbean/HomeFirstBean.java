/*
 * Holds one recommended product for the home page with its store's name, address, distance and
 * phone, all as strings that fastjson fills through the setters.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * 首页推荐商品(getFirstRecommend), 由fastjson解析。
 */
public class HomeFirstBean {
    private String goodsId;            //商品id
    private String goodsName;          //商品名称
    private String coverThumbnailUrl;  //封面缩略图
    /**
     * A string, so it must be parsed before any arithmetic; "12.50" stays text here.
     */
    private String concessionalPrice;  //优惠价
    /**
     * fastjson matches keys through the accessor names, so keep getStoreID and setStoreID as they
     * are when renaming anything.
     */
    private String storeID;            //店铺id
    private String storeName;          //店铺名称
    private String storeAddress;       //店铺地址
    /**
     * Also text; a reader wanting kilometres must parse it and divide, so "1500" gives 1.5.
     */
    private String storeDist;          //店铺距离(米)
    private String contactPhone;       //联系电话

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCoverThumbnailUrl() {
        return coverThumbnailUrl;
    }

    public void setCoverThumbnailUrl(String coverThumbnailUrl) {
        this.coverThumbnailUrl = coverThumbnailUrl;
    }

    public String getConcessionalPrice() {
        return concessionalPrice;
    }

    public void setConcessionalPrice(String concessionalPrice) {
        this.concessionalPrice = concessionalPrice;
    }

    public String getStoreID() {
        return storeID;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreDist() {
        return storeDist;
    }

    public void setStoreDist(String storeDist) {
        this.storeDist = storeDist;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
