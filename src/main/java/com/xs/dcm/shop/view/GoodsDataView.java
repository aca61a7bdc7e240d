/*
 * Goods-detail screen callbacks: the goods as a ShopDataBean, or onHitnLayout with no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.ShopDataBean;

//商品详情
public interface GoodsDataView {
    void onGoodsData(ShopDataBean shopDataBean);

    void onHitnLayout();
}
