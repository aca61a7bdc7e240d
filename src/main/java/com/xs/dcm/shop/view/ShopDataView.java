/*
 * Merchant goods-detail callback; it receives only the goods as a ShopDataBean.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.ShopDataBean;

//商家商品详情
public interface ShopDataView {
    void dataRequest(ShopDataBean shopDataBean);
}
