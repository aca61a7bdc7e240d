/*
 * My-orders callbacks, with one data method and one data-less method for each of five lists: all,
 * payment, outgoods, deliveryofgoods and appraise. Every data method takes an OrderBean, and
 * onPull stands alone.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.OrderBean;

//我的订单
public interface OrderView {
    void onAllOrderData(OrderBean orderBean);

    void onAllHitnLayout();

    void onPaymentData(OrderBean orderBean);

    void onPaymentHintLayout();

    void onOutgoodsData(OrderBean orderBean);

    void onOutgoodsHintlayout();

    void onDeliveryofgoodsData(OrderBean orderBean);

    void onDeliveryofgoodsHintLayout();

    void onAppraiseData(OrderBean orderBean);

    void onAppraiseHintLayout();

    void onPull();
}
