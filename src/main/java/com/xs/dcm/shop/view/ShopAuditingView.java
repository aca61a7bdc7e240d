/*
 * Under-review goods callbacks, paired as push and pull; each has a ShopAuditingBean method and a
 * data-less hint method.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.ShopAuditingBean;

//审核中商品
public interface ShopAuditingView {
    void onDataPushRequst(ShopAuditingBean shopAuditingBean);

    void onDataPullRequest(ShopAuditingBean shopAuditingBean);

    void onPushHintLayout();

    void onPullHintLayout();
}
