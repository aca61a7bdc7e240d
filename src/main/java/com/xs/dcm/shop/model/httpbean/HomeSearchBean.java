/*
 * Holds one page of store goods search results, with a page count and a list of hits in which each
 * hit joins its goods fields to the fields of the store that sells it. The count and list have no
 * setters, so other classes can only read them, and both stay null until the object is filled.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 门店商品搜索结果(getStoreGoodsList)。
 */
public class HomeSearchBean {
    /**
     * Kept as text even though it is a number, so parse it before comparing it with the list size.
     */
    private String count;         //商品总数
    private List<ListBean> list;  //本页商品

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only goodsId and the five store fields have setters, so a caller can rewrite the store half
     * of a hit while name, cover, price and sales stay as received.
     */
    public static class ListBean {
        private String goodsId;           //商品id
        private String goodsName;         //商品名称
        private String goodsCoverImgUrl;  //商品封面
        private String originalPrice;     //价格
        /**
         * The only numeric field in a hit: when the reply leaves it out it reads as 0, not null.
         */
        private int goodsPv;              //销量
        private String storeID;           //店铺id
        private String storeName;         //店铺名称
        private String storeAddress;      //店铺地址
        /**
         * Text, not a number, so convert it before sorting by distance; compared as strings,
         * "1000" sorts before "200".
         */
        private String storeDist;         //店铺距离(米)
        private String contactPhone;      //联系电话

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCoverImgUrl() {
            return goodsCoverImgUrl;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public int getGoodsPv() {
            return goodsPv;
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
}
