/*
 * Passes store profile details and real-name identity data on to PerfectDataRequest.
 */
package com.xs.dcm.shop.presenter.http_request;

import android.content.Context;

import com.xs.dcm.shop.model.http_request.PerfectDataRequest;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

public class PerfectDataHttp {
    /**
     * The twelve values after the Context go through unchanged and in this order, so this order
     * must match PerfectDataRequest.setPerfectDataRequest. No listener is taken, so the outcome
     * does not come back to the caller.
     */
    public void setPerfectDataRequest(Context mContext,
                                      String storeName ,
                                      String storeContact ,
                                      String contactPhone ,
                                      String address ,
                                      String areaId ,
                                      String latitude ,
                                      String longitude ,
                                      String serviceType ,
                                      String storeDesc ,
                                      String attachIds ,
                                      String businessType ) {
        PerfectDataRequest perfectDataRequest = new PerfectDataRequest();
        perfectDataRequest.setPerfectDataRequest(mContext, storeName, storeContact, contactPhone, address, areaId,
                latitude, longitude, serviceType, storeDesc, attachIds, businessType);
    }

    /**
     * All values go through as strings, with no checks here. Unlike the store call, this one takes
     * a listener that receives the response.
     */
    public void setReaInameAuth(Context mContext,String userName,String idCard,String icFaceAttachId,String icBackAttachId,String icExpDate, OnResponseListener onResponseListener){
        new PerfectDataRequest().setReaInameAuth(mContext, userName, idCard, icFaceAttachId, icBackAttachId, icExpDate,onResponseListener);
    }
}
