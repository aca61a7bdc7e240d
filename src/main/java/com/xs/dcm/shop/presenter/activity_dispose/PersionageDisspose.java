/*
 * Fronts a PersonageDisspose_Activity built from the profile screen's round avatar view and its
 * name and sex text views, and passes avatar and user-name updates straight through to it. The sex
 * view is handed over at construction, but no method here updates it.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;
import android.widget.TextView;

import com.xs.dcm.shop.model.activity_dispose.PersonageDisspose_Activity;
import com.xs.dcm.shop.ui_view.CircleImageView;

public class PersionageDisspose {

    PersonageDisspose_Activity personageDissposeActivity;

    public PersionageDisspose(Context context, CircleImageView hearImage, TextView nameText, TextView sexText){
        personageDissposeActivity = new PersonageDisspose_Activity(context,hearImage,nameText,sexText);
    }

    /**
     * 设置用户头像
     * @param imageId
     */
    public  void setImageId(String imageId){
        personageDissposeActivity.setUserImage(imageId);
    }

    /**
     * 设置用户名称
     * @param userName
     */
    public  void setUserName(String userName){
        personageDissposeActivity.setUserName(userName);
    }
}
