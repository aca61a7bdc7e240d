/*
 * Today's-orders callbacks: a TodayOrderBean, or onHintLayout with no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.TodayOrderBean;

//今日订单
public interface TodayOrderView {
    void onDataRequest(TodayOrderBean bean);

    void onHintLayout();
}
