/*
 * Carries only the new order's id from the createOrder reply, with no setter.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * 创建订单(createOrder)返回的订单。
 */
public class AffirmOrderBean {
    private String id;  //订单id

    public String getId() {
        return id;
    }
}
