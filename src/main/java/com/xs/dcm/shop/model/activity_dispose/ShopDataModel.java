/*
 * Loads a single goods record by id from getGoodsInfo and normalises it before handing it on. The
 * Gson-parsed ShopDataBean has its null text fields replaced with "", a missing or empty
 * attachment list replaced with a new empty list, and a null stock number set to 0. Display code
 * receiving onData can therefore read these fields without null checks. A null bean is reported
 * through onFailure with code "-1".
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.model.httpbean.ShopDataBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class ShopDataModel extends AppRequest{


    /**
     * ids is sent under the single key "id". On success the callback either reports failure or
     * delivers the normalised bean; transport failures pass through with the server's message and
     * code.
     */
    public void getDataRequest(Context context, String ids, final OnRequestData onShopData){
        svaName = getGoodsInfo;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("id",ids));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                ShopDataBean shopDataBean = new Gson().fromJson(responseString, ShopDataBean.class);
                if (shopDataBean == null) {//商品不存在的话这个显示为空
                    onShopData.onFailure("商品不存在", "-1");
                } else {
                    // An empty list is also swapped for a new one, so afterwards getAttachUrlArray
                    // returns a non-null list.
                    if(shopDataBean.getAttachUrlArray() == null || shopDataBean.getAttachUrlArray().size() == 0){
                        List<String> list = new ArrayList<>();
                        shopDataBean.setAttachUrlArray(list);
                    }
                    if(shopDataBean.getTypeName() == null){
                        shopDataBean.setTypeName("");
                    }
                    if(shopDataBean.getGoodsName() == null){
                        shopDataBean.setGoodsName("");
                    }
                    if(shopDataBean.getGoodsDesc() == null){
                        shopDataBean.setGoodsDesc("");
                    }
                    if(shopDataBean.getProperties() == null){
                        shopDataBean.setProperties("");
                    }
                    // Example: a response without a stock number gives getStockNumber() == 0 on
                    // the bean the caller receives.
                    if(shopDataBean.getStockNumber() == null){
                        shopDataBean.setStockNumber(0);
                    }
                    if(shopDataBean.getOriginalPrice() < 0.01){
                        shopDataBean.setOnlineFlag("");
                    }
                    if(shopDataBean.getKeywords() == null){
                        shopDataBean.setKeywords("");
                    }
                    if(shopDataBean.getPriceUnit() == null){
                        shopDataBean.setPriceUnit("");
                    }
                    onShopData.onData(shopDataBean);
                }
            }

            @Override
            public void onFailure(String messger,String code) {
                onShopData.onFailure(messger,code);
            }
        });
    }


}
