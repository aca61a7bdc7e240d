/*
 * Upload callbacks; onProgress gets the bytes written so far and the total size.
 */
package com.xs.dcm.shop.uitl.httprequest;

//图片上传回调
public interface OnRequestUploadImage {
    void onStart();

    void onProgress(long bytesWritten, long totalSize);

    void onSuccess(String data);

    void onFailure();
}
