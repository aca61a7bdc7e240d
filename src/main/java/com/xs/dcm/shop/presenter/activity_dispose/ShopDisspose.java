/*
 * Passes the merchant-type screen's coupon field, seven layout buttons and coupon layout to a
 * ShopDisspose_Fragment built in the constructor, then forwards radio selection and submission to
 * it.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.xs.dcm.shop.model.activity_dispose.ShopDisspose_Fragment;

public class ShopDisspose {

    ShopDisspose_Fragment shopDissposeFragment;

    /**
     * 商家类型
     * @param context
     */
    public ShopDisspose(Context context,EditText couponEdit,RelativeLayout shopLayoutBtn1,RelativeLayout shopLayoutBtn2,RelativeLayout shopLayoutBtn3,
                         RelativeLayout shopLayoutBtn4,RelativeLayout shopLayoutBtn5,RelativeLayout shopLayoutBtn6,RelativeLayout shopLayoutBtn7,LinearLayout couponLayout){
        shopDissposeFragment = new ShopDisspose_Fragment(context,couponEdit,shopLayoutBtn1,shopLayoutBtn2,shopLayoutBtn3,shopLayoutBtn4,shopLayoutBtn5,
                 shopLayoutBtn6, shopLayoutBtn7, couponLayout);
    }

    /**
     * RadioGroup 点击事件
     * @param position
     */
    public void setRadioGrouBtn(int position){
        shopDissposeFragment.setRadioGrouBtn(position);
    }

    /**
     * 提交商家申请
     */
    public boolean setShopType(){
       // Returns the delegate's result unchanged; what true and false mean is set by setShopType
       // there.
       return shopDissposeFragment.setShopType();
    }
}
