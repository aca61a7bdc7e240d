/*
 * Thin wrapper around MyDisspose_Fragment. The constructor passes the context, the header image,
 * the name and count text views and the layouts straight through, and setInitView forwards to the
 * wrapped object's setInitView. The constructor must run first, since the field is only set there.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xs.dcm.shop.model.activity_dispose.MyDisspose_Fragment;
import com.xs.dcm.shop.ui_view.CircleImageView;

public class MyDisspose {


    /**
     * Set once in the constructor; every call goes through it.
     */
    MyDisspose_Fragment myDisspose_fragment;
    public MyDisspose(Context context, CircleImageView hearImage, TextView name, TextView userType, TextView paymentNum, TextView sendOutGoodsNum, TextView appraiseNum, TextView takeDeliveryofGoodsNum, TextView returnOfGoodsNum, TextView balanceNum, TextView newsNum, RelativeLayout newsNumLayout, RelativeLayout sendOutGoodsLayout, RelativeLayout appraiseLayout, RelativeLayout takeDeliveryofGoodsLayout, RelativeLayout returnOfGoodsLayout) {

        myDisspose_fragment =new MyDisspose_Fragment(context,hearImage,name,userType,paymentNum,sendOutGoodsNum, appraiseNum,takeDeliveryofGoodsNum,returnOfGoodsNum,balanceNum,newsNum,newsNumLayout,sendOutGoodsLayout, appraiseLayout,takeDeliveryofGoodsLayout, returnOfGoodsLayout);
    }

    public void setInitView(){
        myDisspose_fragment.setInitView();
    }
}
