/*
 * Models the user order list as three levels: a page holds orders, and each order holds its goods
 * lines. Counts and status codes are ints and prices are doubles, unlike the merchant-side beans,
 * which keep them as text. There are no setters anywhere, so callers only read the parsed values.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 用户订单列表(getUserOrderList)。
 */
public class OrderBean {
    /**
     * An int, unlike the String page counts in the search beans, so a missing value reads as 0.
     */
    private int count;            //订单总数
    private List<ListBean> list;  //本页订单

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;             //订单id
        private String storeName;      //店铺名称
        /**
         * Both codes default to 0 when absent, which cannot be told apart from a real status of 0.
         */
        private int orderStatus;       //订单状态
        private int payStatus;         //支付状态
        private List<GoodsBean> list;  //订单商品

        public String getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public List<GoodsBean> getList() {
            return list;
        }

        public static class GoodsBean {
            private String goodsName;          //商品名称
            private String goodsDesc;          //商品描述
            private String coverThumbnailUrl;  //封面缩略图
            /**
             * Prices are doubles, so sums can carry binary rounding error (0.1 + 0.2 gives
             * 0.30000000000000004); format the result before showing it.
             */
            private double concessionalPrice;  //优惠价
            private double originalPrice;      //原价
            private int goodsCount;            //数量

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public String getCoverThumbnailUrl() {
                return coverThumbnailUrl;
            }

            public double getConcessionalPrice() {
                return concessionalPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public int getGoodsCount() {
                return goodsCount;
            }
        }
    }
}
