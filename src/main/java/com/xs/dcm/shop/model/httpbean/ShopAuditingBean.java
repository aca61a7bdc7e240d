/*
 * Holds one page of goods waiting for audit. The count and every field of a goods row are strings,
 * and none has a setter.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 待审核商品列表(auditGoodsList)。
 */
public class ShopAuditingBean {
    private String count;         //商品总数
    private List<ListBean> list;  //本页商品

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;             //商品id
        private String goodsName;      //商品名称
        private String coverImgUrl;    //封面图
        private String originalPrice;  //价格
        /**
         * Text here, while HomeSearchBean keeps its goodsPv as an int, so parse it before summing
         * or sorting.
         */
        private String goodsPv;        //浏览量

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getGoodsPv() {
            return goodsPv;
        }
    }
}
