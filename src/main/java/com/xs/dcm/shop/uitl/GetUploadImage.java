/*
 * Creates an image upload request from a description, a file path and the current user id read
 * through AppUtil. It then relays the request's start, progress, success and failure callbacks
 * unchanged to the caller's listener.
 */
package com.xs.dcm.shop.uitl;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.uitl.httprequest.OnRequestUploadImage;

public class GetUploadImage {
    private RequestUploadImage requestUploadImage;

    public void uploadImage(Context context,String fileDesc,String filePath,final OnRequestUploadImage onRequestUploadImage){
       String userId= new AppUtil().getUserId(context);
        // The field is replaced on each call, so it always holds the most recent request.
        requestUploadImage=new RequestUploadImage(context,fileDesc,userId,filePath);
        requestUploadImage.setOnRequestUploadImage(new OnRequestUploadImage() {
            @Override
            public void onStart() {
                onRequestUploadImage.onStart();
            }

            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                // Byte counts are passed through as reported, with no conversion to a percentage.
                onRequestUploadImage.onProgress(bytesWritten,totalSize);
            }

            @Override
            public void onSuccess(String data) {
                onRequestUploadImage.onSuccess(data);
            }

            @Override
            public void onFailure() {
                onRequestUploadImage.onFailure();
            }
        });
    }
}
