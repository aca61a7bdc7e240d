/*
 * A single read-only string, null until the object is filled.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * 图片上传返回的数据。
 */
public class ImageDataBean {
    private String data;  //图片id

    public String getData() {
        return data;
    }
}
