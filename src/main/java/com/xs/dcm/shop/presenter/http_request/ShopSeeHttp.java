/*
 * Requests paged goods lists through ShopSeeRequest: the on-sale list and the full list. Both take
 * page, sort and order as strings and deliver results to the caller's listener.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.ShopSeeRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class ShopSeeHttp {
    /**
     * 获取上架的商品列表
     */
    public void getOnSaleGoodsList(Context context, String page, String sort, String order, OnResponseListener onResponseListener){
        ShopSeeRequest shopSeeRequest=new ShopSeeRequest(context);
        shopSeeRequest.getOnSaleGoodsList(page, sort, order,onResponseListener);
    }
    /**
     * 获取所有商品列表
     */
    public void getGoodsList(Context context,String page,String sort,String order,OnResponseListener onResponseListener){
        new ShopSeeRequest(context).getGoodsList(page, sort, order,onResponseListener);
    }
}
