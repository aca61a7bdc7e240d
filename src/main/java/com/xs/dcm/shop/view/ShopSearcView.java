/*
 * Merchant goods-search callbacks: results as a ShopSearcBean, or onHitnLayout with no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.ShopSearcBean;

//商家商品搜索
public interface ShopSearcView {
    void onDataRequest(ShopSearcBean shopSearcBean);

    void onHitnLayout();
}
