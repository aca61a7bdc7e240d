/*
 * Add-or-edit address callbacks, one for each mode plus onHintLayout; none of them carries data.
 */
package com.xs.dcm.shop.view;

//添加/修改收货地址
public interface SetAddressView {
    void onAddAddressRequest();

    void onSetAddressRequest();

    void onHintLayout();
}
