/*
 * Goods-list callbacks: the goods as a HomeSearchBean, or onHintLayout with no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.HomeSearchBean;

//商品列表
public interface PurchaseListView {
    void onPurchaseListData(HomeSearchBean homeSearchBean);

    void onHintLayout();
}
