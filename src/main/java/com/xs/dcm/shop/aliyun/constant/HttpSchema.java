/*
 * URL scheme prefixes, each already ending in the colon and two slashes.
 */
package com.xs.dcm.shop.aliyun.constant;

/**
 * @Desc http scheme
 *
 */
public class HttpSchema {
    public static final String HTTP = "http://";
    public static final String HTTPS = "https://";
}
