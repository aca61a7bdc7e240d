/*
 * Merchant order-detail callbacks: a ShopOrderDataBean, or onHintLayout and onPull with no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.ShopOrderDataBean;

//商家订单详情
public interface ShopOrderDataView {
    void onOrderData(ShopOrderDataBean shopOrderDataBean);

    void onHintLayout();

    void onPull();
}
