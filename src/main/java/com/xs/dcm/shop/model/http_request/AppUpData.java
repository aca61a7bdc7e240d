/*
 * Its AppUpData method, not the constructor, starts a version check through AppUpDataRequest.
 */
package com.xs.dcm.shop.model.http_request;

import android.content.Context;

public class AppUpData {

    public void AppUpData(Context context){
        AppUpDataRequest upDataRequest= new AppUpDataRequest(context);
        upDataRequest.updata(context);
    }
}
