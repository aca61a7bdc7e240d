package com.xs.dcm.shop.uitl.httprequest;

/**
 * onSuccess gets the answer's data; onFailure gets the whole answer, which HttpBean.DataBean reads.
 */
public interface OnResponseListener {
    void onSuccess(String responseString);

    void onFailure(String resonse);
}
