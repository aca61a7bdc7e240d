package com.xs.dcm.shop.uitl.httprequest;

/**
 * onSuccess gets the answer's data; onFailure gets its resultMessage and resultCode.
 */
public interface OnDataRequestList {
    void onSuccess(String responseString);

    void onFailure(String messger, String code);
}
