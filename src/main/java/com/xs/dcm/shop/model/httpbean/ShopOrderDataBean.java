/*
 * Models the full detail of one order as a flat set of order, payment, time and delivery fields,
 * plus a list of goods lines. Status codes and money are strings, and the five time fields are
 * longs. Nothing has a setter, so callers read the parsed values as they came in.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 订单详情(getOrderInfo)。
 */
public class ShopOrderDataBean {
    private String id;                 //订单id
    private String orderCode;          //订单编号
    /**
     * These are strings here but ints in OrderBean, so compare them with equals("…"), not with
     * numbers or ==.
     */
    private String orderStatus;        //订单状态
    private String payStatus;          //支付状态
    private String storeName;          //店铺名称
    /**
     * Both totals are text, so parse them before comparing: as strings "100.00" sorts below "99.5"
     * because '1' comes before '9'.
     */
    private String concessionalPrice;  //合计
    private String payPrice;           //支付金额
    /**
     * A missing time reads as 0 rather than null, so a 0 in any of these five fields must be
     * treated as unset before it is formatted as a date.
     */
    private long createTime;           //创建时间
    private long payExpireTime;        //支付截止时间
    private long payDate;              //付款时间
    private long deliveryDate;         //发货时间
    private long deliveryFinish;       //收货时间
    private String deliveryName;       //收货人
    private String deliveryPhone;      //收货人电话
    private String deliveryProvince;   //省份
    private String deliveryCity;       //城市
    private String deliveryCounty;     //县区
    private String deliveryAddress;    //收货地址
    private List<ListBean> list;       //订单商品

    public String getId() {
        return id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getConcessionalPrice() {
        return concessionalPrice;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPayExpireTime() {
        return payExpireTime;
    }

    public long getPayDate() {
        return payDate;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public long getDeliveryFinish() {
        return deliveryFinish;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public String getDeliveryPhone() {
        return deliveryPhone;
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

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One goods line of the order. Unlike the goods in OrderBean, every value here, including the
     * subtotal, is a string.
     */
    public static class ListBean {
        private String goodsName;           //商品名称
        private String goodsDesc;           //商品描述
        private String coverThumbnailUrl;   //封面缩略图
        private String concessionalPrice;   //优惠价
        private String originalPrice;       //原价
        private String goodsCount;          //数量
        /**
         * Taken as received: nothing here multiplies count by price, so a displayed subtotal is
         * the reply's value, not one computed from the other two fields.
         */
        private String subTotal;            //小计
        private String orderGoodsComments;  //留言

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsDesc() {
            return goodsDesc;
        }

        public String getCoverThumbnailUrl() {
            return coverThumbnailUrl;
        }

        public String getConcessionalPrice() {
            return concessionalPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getSubTotal() {
            return subTotal;
        }

        public String getOrderGoodsComments() {
            return orderGoodsComments;
        }
    }
}
