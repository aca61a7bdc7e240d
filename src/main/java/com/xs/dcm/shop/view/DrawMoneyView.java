/*
 * Withdrawal screen callbacks; both signal an outcome without passing any data.
 */
package com.xs.dcm.shop.view;

//提现
public interface DrawMoneyView {
    void onDataRequest();

    void onHintLayout();
}
