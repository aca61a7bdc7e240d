/*
 * Starts server fetches of goods units, goods types and agent areas through DataRequest. Each
 * method is void and takes no listener, so nothing comes back to the caller.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.DataRequest;

public class DataHttp {
    public void setShopUnit(Context context){
        DataRequest dataRequest=new DataRequest(context);
        dataRequest.getGoodsUnit();
    }


    public void setGoodsType(Context context){
        DataRequest dataRequest=new DataRequest(context);
        dataRequest.getShopType();
    }

    public void setArea(Context context,String address){
        DataRequest dataRequest=new DataRequest(context);
        dataRequest.getAgentArea(address);
    }
}
