/*
 * Holds shared constants: a charset name, a line-feed separator, the JCA name for HMAC-SHA256, a
 * default timeout, a User-Agent value and a header-name prefix.
 */
package com.xs.dcm.shop.aliyun.constant;

/**
 * @Desc 常量
 *
 */
public class Constants {
    public static final String ENCODING = "UTF-8";
    public static final String LF = "\n";
    public static final String HMAC_SHA256 = "HmacSHA256";
    public static final int DEFAULT_TIMEOUT = 1000;

    public static final String USER_AGENT = "demo/aliyun/java";
    public static final String CA_HEADER_TO_SIGN_PREFIX_SYSTEM = "X-Ca-";
}
