/*
 * Callback for a two-button dialog, with one method per button.
 */
package com.xs.dcm.shop.uitl;

//有取消和确定按钮的弹框回调
public interface OnCheckDialog {
    void onConfirmClick();

    void onCancelClick();
}
