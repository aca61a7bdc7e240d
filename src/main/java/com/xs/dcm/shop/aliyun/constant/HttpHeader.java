/*
 * Names of standard HTTP request headers, kept as constants so every use spells them the same way.
 */
package com.xs.dcm.shop.aliyun.constant;

/**
 * @Desc http标准头
 *
 */
public class HttpHeader {
    public static final String HTTP_HEADER_ACCEPT = "Accept";
    public static final String HTTP_HEADER_CONTENT_MD5 = "Content-MD5";
    public static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";
    public static final String HTTP_HEADER_DATE = "Date";
    public static final String HTTP_HEADER_USER_AGENT = "User-Agent";
}
