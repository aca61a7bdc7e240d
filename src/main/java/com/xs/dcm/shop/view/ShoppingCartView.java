/*
 * Cart callbacks: the cart's list of ShoppingCartBean items, or onHitnLayou and onPull with no
 * data.
 */
package com.xs.dcm.shop.view;

import com.xs.dcm.shop.model.httpbean.ShoppingCartBean;

import java.util.List;

//购物车
public interface ShoppingCartView {
    void onDataRequest(List<ShoppingCartBean> shoppingCartBean);

    void onHitnLayou();

    void onPull();
}
