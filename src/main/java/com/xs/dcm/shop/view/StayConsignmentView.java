/*
 * Merchant order-list callbacks: an OrderListBean, or onHitnLayout and onPull with no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.OrderListBean;

//商家订单列表
public interface StayConsignmentView {
    void onStayConsignmentData(OrderListBean dataBean);

    void onHitnLayout();

    void onPull();
}
