/*
 * Forwards goods actions to ShopAddRequest: adding a product with its full field set, and acting
 * on a set of goods ids through setShopIsull, setShopDelte and setShopPull. Each call builds a
 * fresh ShopAddRequest from the given Context. Only the add call and the first setShopIsull
 * overload take no listener. The rest pass the caller's listener for the response.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.ShopAddRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class ShopAddIsullHttp {
    /**
     * Prices and stock arrive as strings and go through unparsed. position is the only int, and
     * the arguments are forwarded in exactly this order.
     */
    public void setShopAddRequest(Context context,
                                  String stockNumber,
                                  String orgPrice,
                                  String price,
                                  String priceUnit,
                                  String goodsName,
                                  String goodsType,
                                  String keyword,
                                  String coverImg,
                                  String attachIds,
                                  String properties,
                                  int position){
        ShopAddRequest shopAddRequest=new ShopAddRequest(context);
        shopAddRequest.shopAddRequest(stockNumber,orgPrice, price, priceUnit, goodsName, goodsType, keyword, coverImg
         ,attachIds, properties ,position );
    }

    public void setShopIsull(Context context,String goodsIdArray){
        ShopAddRequest shopAddRequest=new ShopAddRequest(context);
        shopAddRequest.setShopIsull(goodsIdArray);
    }

    /**
     * Same as the overload above, except that the listener receives the response.
     */
    public void setShopIsull(Context context,String goodsIdArray,OnResponseListener onResponseListener){
        new ShopAddRequest(context).setShopIsull(goodsIdArray,onResponseListener);
    }

    public  void setShopDelte(Context context,String goodsIdArray,OnResponseListener onResponseListener){
        new ShopAddRequest(context).setShopDelte(goodsIdArray,onResponseListener);
    }

    /**
     * goodsIdArray is the same String form used by setShopIsull and setShopDelte.
     */
    public void setShopPull(Context context,String goodsIdArray,OnResponseListener onResponseListener){
        new ShopAddRequest(context).setShopPull(goodsIdArray,onResponseListener);
    }
}
