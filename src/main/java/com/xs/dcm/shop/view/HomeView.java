/*
 * Home screen callbacks: the first recommendation list of HomeFirstBean items, or
 * onFirstHitnLayout with no data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.HomeFirstBean;

import java.util.List;

//首页
public interface HomeView {
    void onFirstRecommend(List<HomeFirstBean> homeFirstBean);

    void onFirstHitnLayout();
}
