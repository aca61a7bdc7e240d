/*
 * Home-search screen callbacks: results as a HomeSearchBean, or onHittLayout with no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.HomeSearchBean;

//首页搜索
public interface HomeSearchView {
    void onSearchDataRequest(HomeSearchBean homeSearchBean);

    void onHittLayout();
}
