/*
 * Wraps a ShopAddDisspose_Activity that the constructor builds from the goods-add screen's type,
 * title, keyword, description, price, stock and unit controls plus three action buttons. Both
 * methods delegate directly, so clearing the form and submitting goods act on the same widgets
 * passed in here.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xs.dcm.shop.model.activity_dispose.ShopAddDisspose_Activity;

import java.util.List;

public class ShopAddDisspose {

    ShopAddDisspose_Activity shopAddDissposeActivity;

    /**
     * 商品添加
     * @param context
     */
    public ShopAddDisspose(Context context, TextView shopTypeText, RelativeLayout shopTypeBtn, EditText shopTitleEdit, EditText shopKeywordEdit,
                           TextView shopDescribeBtn, EditText shopMoneyEdiit, EditText shopNumEdiit, TextView shopUnitBtn,
                           TextView emptyBtn, TextView depotBtn, TextView allBtn){
        shopAddDissposeActivity = new ShopAddDisspose_Activity(context,shopTypeText,shopTypeBtn,shopTitleEdit,shopKeywordEdit,shopDescribeBtn
        ,shopMoneyEdiit,shopNumEdiit,shopUnitBtn,emptyBtn,depotBtn,allBtn);
    }

    /**
     * 初始化清空数据
     */
    public void setEmpty(){
        shopAddDissposeActivity.setEmpty();
    }

    /**
     * The two lists, the position and the ids are passed on unchanged; how they pair up is decided
     * by the delegate.
     */
    public void setAddGoods(List<String> imageCoverList,List<String> imageIdList,int position,String ids){
        shopAddDissposeActivity.setAddGoods(imageCoverList,imageIdList,position,ids);
    }

}
