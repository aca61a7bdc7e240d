/*
 * The outer class has no fields of its own; only the nested DataBean holds values, and both stay
 * null until filled.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * 接口返回的外层结构, 只读其结果码和结果信息。
 */
public class HttpBean {
    //结果码"0"为成功, 其他为失败
    public static class DataBean {
        private String resultCode;     //结果码
        private String resultMessage;  //结果信息

        public String getResultCode() {
            return resultCode;
        }

        public String getResultMessage() {
            return resultMessage;
        }
    }
}
