/*
 * Models the merchant order list as three levels: a page holds orders, and each order holds its
 * goods lines. Money, quantities and address parts are kept as strings, while createTime is a
 * long. TodayOrderBean.ListBean extends this ListBean, so any field added or renamed here also
 * changes the today order list.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 商家订单列表(getOrderList)。
 */
public class OrderListBean {
    private int count;            //订单总数
    private List<ListBean> list;  //本页订单

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;                //订单id
        private String orderCode;         //订单编号
        /**
         * A long that reads 0 when absent, so treat 0 as unset before formatting it as a date.
         */
        private long createTime;          //创建时间
        /**
         * Text, unlike the double prices in OrderBean, so parse it before doing any arithmetic.
         */
        private String payPrice;          //支付金额
        private String deliveryName;      //收货人
        /**
         * The address comes in four separate parts that display code has to join itself, and any
         * part is null if the reply leaves it out.
         */
        private String deliveryProvince;  //省份
        private String deliveryCity;      //城市
        private String deliveryCounty;    //县区
        private String deliveryAddress;   //收货地址
        private List<GoodsBean> list;     //订单商品

        public String getId() {
            return id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public String getDeliveryProvince() {
            return deliveryProvince;
        }

        public String getDeliveryCity() {
            return deliveryCity;
        }

        public String getDeliveryCounty() {
            return deliveryCounty;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public List<GoodsBean> getList() {
            return list;
        }

        /**
         * Each goods line repeats its order's id in orderId. Count and price are strings, so
         * compared as text "10" comes before "9".
         */
        public static class GoodsBean {
            private String orderId;            //订单id
            private String goodsName;          //商品名称
            private String goodsDesc;          //商品描述
            private String coverThumbnailUrl;  //封面缩略图
            private String goodsCount;         //数量
            private String concessionalPrice;  //优惠价

            public String getOrderId() {
                return orderId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public String getCoverThumbnailUrl() {
                return coverThumbnailUrl;
            }

            public String getGoodsCount() {
                return goodsCount;
            }

            public String getConcessionalPrice() {
                return concessionalPrice;
            }
        }
    }
}
