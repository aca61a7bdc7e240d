/*
 * Callback for a list dialog, given the chosen item's text and index.
 */
package com.xs.dcm.shop.uitl;

//列表弹框回调: 选中的文字和位置
public interface OnListDialog {
    void onItemData(String data, int position);
}
