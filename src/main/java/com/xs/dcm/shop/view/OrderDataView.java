/*
 * Order-detail callbacks: a ShopOrderDataBean, or onHintLayout with no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.ShopOrderDataBean;

//订单详情
public interface OrderDataView {
    void onOrderData(ShopOrderDataBean shopDataBean);

    void onHintLayout();
}
