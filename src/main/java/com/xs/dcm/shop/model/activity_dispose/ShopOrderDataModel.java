/*
 * Fetches one order's detail from getOrderInfo and turns an order's pay and delivery status codes
 * into display text. getOrderData parses the response into ShopOrderDataBean with Gson and passes
 * it on, or reports failure code "400" when parsing gives null. setStatusData and setStatusHint
 * use the same decision table and differ only in which string resources they return: a status
 * label or a hint.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;

import com.google.gson.Gson;
import com.xs.dcm.shop.AppRequest;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.httpbean.ShopOrderDataBean;
import com.xs.dcm.shop.uitl.httprequest.BasicKeyValue;
import com.xs.dcm.shop.uitl.httprequest.HttpWorkRequest;
import com.xs.dcm.shop.uitl.httprequest.OnDataRequestList;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderDataModel extends AppRequest {


    /**
     * id is posted under the key "orderId", and transport failures reach onFailure with the
     * server's own message and code.
     */
    public void getOrderData(Context context, String id,final OnRequestData onRequestData){
        svaName = getOrderInfo;
        List<BasicKeyValue> values = new ArrayList<>();
        values.add(new BasicKeyValue("orderId",id));
        new HttpWorkRequest().post(context, svaName, values, new OnDataRequestList() {
            @Override
            public void onSuccess(String responseString) {
                ShopOrderDataBean bean = new Gson().fromJson(responseString, ShopOrderDataBean.class);
                    if(bean != null) {//商品不存在的话这个显示为空
                        onRequestData.onData(bean);
                    }else{
                        onRequestData.onFailure("无商品详情","400");
                    }
            }
            @Override
            public void onFailure(String messger,String code) {
                onRequestData.onFailure(messger,code);
            }
        });
    }



    /**
     * payStatus is checked first. "0" and "-1" give their own text whatever orderStatus is; only
     * "1" goes on to look at orderStatus "0", "1" or "2". Any other combination returns null, for
     * example payStatus "1" with orderStatus "3", or payStatus "2". Example: payStatus "1" with
     * orderStatus "1" gives classString34.
     */
    public String setStatusData(Context context, String orderStatus,String payStatus){//orderStatus:配送类型，payStatus：支付类型
        String s = null;
        if(payStatus.equals("0")){//未支付
            s = context.getResources().getString(R.string.classString31);
        }else if(payStatus.equals("-1")){//未付款取消
            s = context.getResources().getString(R.string.classString32);
        }else if(payStatus.equals("1")){//已支付
            if(orderStatus.equals("0")){//未发货
                s = context.getResources().getString(R.string.classString33);
            }else if(orderStatus.equals("1")){//已发货
                s = context.getResources().getString(R.string.classString34);
            }else if(orderStatus.equals("2")){//已完成
                s = context.getResources().getString(R.string.classString35);
            }
        }
        return s;
    }


    /**
     * Same table as setStatusData, mapped to classString36 through classString40 instead, so each
     * label keeps its matching hint. A combination without a label also has no hint and returns
     * null.
     */
    public String setStatusHint(Context context, String orderStatus,String payStatus){//orderStatus:配送类型，payStatus：支付类型
        String s = null;
        if(payStatus.equals("0")){//未支付
            s = context.getResources().getString(R.string.classString36);
        }else if(payStatus.equals("-1")){//未付款取消
            s = context.getResources().getString(R.string.classString37);
        }else if(payStatus.equals("1")){//已支付
            if(orderStatus.equals("0")){//未发货
                s = context.getResources().getString(R.string.classString38);
            }else if(orderStatus.equals("1")){//已发货
                s = context.getResources().getString(R.string.classString39);
            }else if(orderStatus.equals("2")){//已完成
                s = context.getResources().getString(R.string.classString40);
            }
        }
        return s;
    }


}
