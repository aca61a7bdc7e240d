/*
 * Key and value pair, set once in the constructor, that HttpWorkRequest adds as one form field.
 */
package com.xs.dcm.shop.uitl.httprequest;

//请求参数
public class BasicKeyValue {
    private String key;
    private String value;

    public BasicKeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
