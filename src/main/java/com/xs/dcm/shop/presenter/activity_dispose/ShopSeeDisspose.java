/*
 * Forwards screen actions to one ShopSeeDisspose_Activity that it builds from the screen's views
 * and two adapters. The constructor must run first, since every other method calls through the
 * field it sets. Each method passes its argument unchanged to the matching method on that object,
 * so all state and behaviour live there.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrilix.utils.view.image.ShopTypeImageView;
import com.xs.dcm.shop.model.activity_dispose.ShopSeeDisspose_Activity;
import com.xs.dcm.shop.ui.adapter.ShopSeeAdapter;
import com.xs.dcm.shop.ui.adapter.ShopSeeAdapter2;
import com.xs.dcm.shop.uitl.MyTitleBarView;
import com.xs.dcm.shop.uitl.pull.PullToRefreshLayout;

public class ShopSeeDisspose {
    /**
     * Set once in the constructor and never reassigned here, and every public method dereferences
     * it.
     */
    ShopSeeDisspose_Activity shopSeeDissposeActivity;

    public ShopSeeDisspose(Context context,CheckedTextView shopyText1, ShopTypeImageView shopyType1,
                           ShopTypeImageView shopyType2, CheckedTextView shopyText2,
                           CheckedTextView shopyText3, ShopTypeImageView shopyType3, CheckedTextView allBtn,
                           RelativeLayout groundingBtn, RelativeLayout deleteBtn, RecyclerView recycler2,
                           PullToRefreshLayout pulllayout, RecyclerView recycler, MyTitleBarView myTitleBarView,
                           RadioButton radioBtn1, RadioButton radioBtn2,TextView groundingText,LinearLayout btnLayout1,
                            CheckedTextView shopy2Text1,
                           ShopTypeImageView shopy2Type1, RelativeLayout shopType2Btn1,
                           CheckedTextView shopy2Text2, ShopTypeImageView shopy2Type2,
                           RelativeLayout shopType2Btn2, CheckedTextView shopy2Text3,
                           ShopTypeImageView shopy2Type3, RelativeLayout shopType2Btn3, LinearLayout btnLayout2,
                           RelativeLayout hitntLayout, FrameLayout layout1, FrameLayout layout2,
                            ShopSeeAdapter shopSeeAdapter1, ShopSeeAdapter2 shopSeeAdapter2){
        // Arguments are passed in exactly the order they were received. Several neighbours share a
        // type (CheckedTextView, ShopTypeImageView, RelativeLayout), so swapping two of them would
        // still compile but would bind the wrong view.
        shopSeeDissposeActivity=new ShopSeeDisspose_Activity(context,shopyText1,shopyType1,
                shopyType2,shopyText2,shopyText3,shopyType3,allBtn,groundingBtn,deleteBtn,recycler2,
                pulllayout,recycler,myTitleBarView,radioBtn1,radioBtn2,groundingText,btnLayout1,
                shopy2Text1, shopy2Type1, shopType2Btn1,shopy2Text2,shopy2Type2,
                 shopType2Btn2,shopy2Text3, shopy2Type3, shopType2Btn3,btnLayout2,hitntLayout,
                layout1,layout2,shopSeeAdapter1,shopSeeAdapter2);
    }
    /**
     * The two data callbacks go to separate delegate methods, setData1 and setData2, so the caller
     * chooses the target by which method it calls, not by a flag.
     */
    public void setOnDataBean1(ShopSeeDisspose_Activity.OnDataBean onDataBean){
        shopSeeDissposeActivity.setData1(onDataBean);
    }
    public void setOnDataBean2(ShopSeeDisspose_Activity.OnDataBean onDataBean){
        shopSeeDissposeActivity.setData2(onDataBean);
    }

    /**
     * The int is not checked here, so its valid range is whatever the delegate's setSeeType
     * accepts.
     */
    public void setSeeType(int position){
        shopSeeDissposeActivity.setSeeType(position);
    }

    public void setTypeBtn(int positionBtn){
        shopSeeDissposeActivity.setTypeBtn(positionBtn);
    }

    public void setTypeBtn2(int positionBtn){
        shopSeeDissposeActivity.setTypeBtn2(positionBtn);
    }

    public void setAllBtn(boolean sta){
        shopSeeDissposeActivity.setAllBtn(sta);
    }

    /**
     * The doubled name maps to setGroundingBtn on the delegate, and callers must use the doubled
     * spelling.
     */
    public void setsetGroundingBtn(){
        shopSeeDissposeActivity.setGroundingBtn();
    }
    public void setDeletBtn(){
        shopSeeDissposeActivity.setDeleteBtn();
    }
}
