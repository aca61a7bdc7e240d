/*
 * Callback for a one-button dialog, called when it is dismissed.
 */
package com.xs.dcm.shop.uitl;

//只有确定按钮的弹框回调
public interface OnDialog {
    void onDialogDismiss();
}
