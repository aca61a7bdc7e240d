/*
 * Address-management callbacks: the address list, or onHitLayout and onDelete, which carry no
 * data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.ManageAddressBean;

import java.util.List;

//收货地址管理
public interface ManageAddressView {
    void onDataList(List<ManageAddressBean> manageAddressBean);

    void onHitLayout();

    void onDelete();
}
