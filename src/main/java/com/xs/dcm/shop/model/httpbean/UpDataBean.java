/*
 * Two read-only strings; ver is text, so a version comparison has to parse it.
 */
package com.xs.dcm.shop.model.httpbean;

/**
 * 版本信息(version)。
 */
public class UpDataBean {
    private String ver;  //最新版本名
    private String url;  //新版本安装包地址

    public String getVer() {
        return ver;
    }

    public String getUrl() {
        return url;
    }
}
