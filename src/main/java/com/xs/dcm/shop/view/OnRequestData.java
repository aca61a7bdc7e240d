/*
 * Generic result callback: a parsed bean of type T, or the failure message and code.
 */
package com.xs.dcm.shop.view;

//请求结果回调
public interface OnRequestData<T> {
    void onData(T dataBean);

    void onFailure(String messger, String code);
}
