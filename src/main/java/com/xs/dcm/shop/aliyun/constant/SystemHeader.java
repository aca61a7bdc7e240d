/*
 * Names of the X-Ca- system headers that carry the key, timestamp, nonce, signature and the list
 * of signed header names.
 */
package com.xs.dcm.shop.aliyun.constant;

/**
 * @Desc API Gateway系统指定header
 *
 */
public class SystemHeader {
    public static final String X_CA_KEY = "X-Ca-Key";
    public static final String X_CA_TIMESTAMP = "X-Ca-Timestamp";
    public static final String X_CA_NONCE = "X-Ca-Nonce";
    public static final String X_CA_SIGNATURE = "X-Ca-Signature";
    public static final String X_CA_SIGNATURE_HEADERS = "X-Ca-Signature-Headers";
}
