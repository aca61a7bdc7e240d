/*
 * Confirm-order screen callbacks: onAddressData carries the address list, and the other four carry
 * no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.ManageAddressBean;

import java.util.List;

//确认订单
public interface AffirmOrderView {
    void onAddressData(List<ManageAddressBean> manageAddressBean);

    void onHitnLayout();

    void onPayHint();

    void onPaySucceed();

    void onPayLose();
}
