/*
 * HTTP verbs, with POST and PUT each split by body kind: form, string or bytes.
 */
package com.xs.dcm.shop.aliyun.constant;

/**
 * @Desc http方法
 */
public enum Method {
    GET, POST_FORM, POST_STRING, POST_BYTES, PUT_FORM, PUT_STRING, PUT_BYTES, DELETE;
}
