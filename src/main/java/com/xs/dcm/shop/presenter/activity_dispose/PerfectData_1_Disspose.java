/*
 * Forwards the verification-data screen's work to one PerfectData_1_Disspose_Activity, which the
 * constructor builds from the screen's four image views and three edit fields. Every public method
 * is a single call on that object. Image display, upload, the uploaded-image list and the
 * next-step action therefore all happen there and share its state. The field is set only in the
 * constructor, so it is ready before any method runs.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;

import com.xs.dcm.shop.model.activity_dispose.PerfectData_1_Disspose_Activity;

public class PerfectData_1_Disspose {

    PerfectData_1_Disspose_Activity perfectData_1_disspose_activity;

    /**
     * 完善认证资料
     *
     * @param context
     */
    public PerfectData_1_Disspose(Context context, ImageView businessFrontImage, ImageView businessBackImage, ImageView statusFrontImage, ImageView statusBackImage,
                                  EditText nameEdit, EditText statusNumEdit, EditText statusTimeEdit) {
        perfectData_1_disspose_activity = new PerfectData_1_Disspose_Activity(context, businessFrontImage, businessBackImage, statusFrontImage, statusBackImage,
                nameEdit, statusNumEdit, statusTimeEdit);
    }
    /**
     * Passes the file path string and the type straight through; what each type value means is
     * decided by setStatusImage.
     */
    public void setALiYunImage(String bitmapFile,int type){
        perfectData_1_disspose_activity.setStatusImage(bitmapFile,type);
    }

    /**
     * 上传图片
     * @param dataType
     * @param file
     */
    public void setUploadImage(String dataType,String file){
       perfectData_1_disspose_activity.uploadImage(dataType,file);
    }

    /**
     * 获取上传的图片列表
     * @return
     */
    public String getimageDataList(){
       return perfectData_1_disspose_activity.getImageList();
    }

    /**
     * 跳转到下一步
     * @param serviceType
     */
    public void setNextBtn(String serviceType){
        perfectData_1_disspose_activity.nextBtn(serviceType);
    }
}
