package com.xs.dcm.shop.uitl;

//编辑弹框回调, onDataText 在 onConfirmClick 之前
public interface OnEditDialog {
    void onDataText(String data);

    void onConfirmClick();

    void onCancelClick();
}
