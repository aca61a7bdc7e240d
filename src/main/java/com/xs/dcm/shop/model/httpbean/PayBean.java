/*
 * Three read-only strings; price is text, so parse it before comparing it with a locally computed
 * total.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * 支付审核(payAudit)返回的支付参数。
 */
public class PayBean {
    private String payParam;  //交给支付SDK的订单信息
    private String price;     //支付金额
    private String token;     //支付结果回传用

    public String getPayParam() {
        return payParam;
    }

    public String getPrice() {
        return price;
    }

    public String getToken() {
        return token;
    }
}
