/*
 * Differs from OrderListBean only in its count, which is a String here, while ListBean inherits
 * every order and goods field from there.
 */
package com.xs.dcm.shop.model.httpbean;

import java.util.List;

/**
 * 今日订单列表(toDayOrderList): 订单与商家订单列表(OrderListBean)的订单相同。
 */
public class TodayOrderBean {
    private String count;         //订单总数
    private List<ListBean> list;  //本页订单

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends OrderListBean.ListBean {
    }
}
