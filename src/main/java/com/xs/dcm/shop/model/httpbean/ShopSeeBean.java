/*
 * The outer class is empty, and all data sits in PutOnScaleGoodsList, a page count plus a list of
 * goods rows. Each row has full getters and setters, so fastjson can write it to local storage and
 * rebuild it. The shopCheck flag never comes from the server and records which rows the user has
 * selected.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 商家商品列表(putOnSaleGoodsList, storeGoodsList)。
 */
public class ShopSeeBean {
    /**
     * Count and list have no setters, so only the rows, not the page itself, can be changed field
     * by field after loading.
     */
    public static class PutOnScaleGoodsList {
        private String count;         //商品总数
        private List<ListBean> list;  //本页商品

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        //本机存储时由fastjson解析
        public static class ListBean {
            private String id;             //商品id
            private String goodsName;      //商品名称
            private String coverImgUrl;    //封面图
            private String originalPrice;  //价格
            private String sales;          //销量
            /**
             * Spelled goodPv, not goodsPv as in the other beans; the stored and received key has
             * to match this spelling.
             */
            private String goodPv;         //浏览量
            /**
             * Starts false, so freshly received rows are unselected. Because it has a getter and
             * setter, it is stored and restored with the local copy along with the server fields.
             */
            private boolean shopCheck;     //是否选中, 仅在本地使用

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getCoverImgUrl() {
                return coverImgUrl;
            }

            public void setCoverImgUrl(String coverImgUrl) {
                this.coverImgUrl = coverImgUrl;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getGoodPv() {
                return goodPv;
            }

            public void setGoodPv(String goodPv) {
                this.goodPv = goodPv;
            }

            public boolean getShopCheck() {
                return shopCheck;
            }

            public void setShopCheck(boolean shopCheck) {
                this.shopCheck = shopCheck;
            }
        }
    }
}
