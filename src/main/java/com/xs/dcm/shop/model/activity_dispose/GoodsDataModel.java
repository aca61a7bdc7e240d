/*
 * Loads goods details and adds goods to the cart, both using the context given to the constructor.
 * Each call sets the inherited svaName endpoint, posts its form pairs and reports to the caller's
 * OnRequestData. Details are parsed with Gson into a ShopDataBean, while the add-to-cart answer is
 * passed on as the raw string.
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

public class GoodsDataModel extends AppRequest {

    public GoodsDataModel(Context context) {
        this.context = context;
    }

    /**
     * 获取到商品详细信息
     */
    public void getGoodsDataRequest(String id, final OnRequestData onRequestData) {
        svaName = getGoodsInfo;
        List<BasicKeyValue> listBasic = new ArrayList<>();
        listBasic.add(new BasicKeyValue("id", id));

        new HttpWorkRequest().post(context, svaName, listBasic, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                // Gson returns null for a null or blank body instead of throwing, which is why the
                // null check follows. Malformed JSON throws from this line instead.
                ShopDataBean goodsBean = new Gson().fromJson(responseString, ShopDataBean.class);
                // An empty answer is the server's way of saying that the goods don't exist.
                if (goodsBean == null) {
                    onRequestData.onFailure("商品不存在", "-1");
                    return;
                }
                // A missing properties value becomes an empty string, so callers can read it
                // without a null check.
                if (goodsBean.getProperties() == null) {
                    goodsBean.setProperties("");
                }
                onRequestData.onData(goodsBean);
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });
    }

    /**
     * 添加购物车请求 商品id,商品数量,商品规格
     */
    public void addCartRequest(String goodsId, String goodsCount, String goodsProperty, final OnRequestData onRequestData) {

        svaName = addCartItem;
        List<BasicKeyValue> listBasic = new ArrayList<>();
        listBasic.add(new BasicKeyValue("goodsId", goodsId));
        // goodsCount goes out under count and goodsProperty under goodsProp, both as strings.
        listBasic.add(new BasicKeyValue("count", goodsCount));
        listBasic.add(new BasicKeyValue("goodsProp", goodsProperty));

        new HttpWorkRequest().post(context, svaName, listBasic, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                onRequestData.onData(responseString);
            }

            @Override
            public void onFailure(String messger, String code) {
                onRequestData.onFailure(messger, code);
            }
        });

    }
}
