/*
 * Holds the selected sale mode of the goods form, 1 for wholesale and 2 for group purchase, and
 * checks whether the logged-in user may publish in that mode. setRadioGrouBtn records the mode and
 * shows or hides the coupon layout. setShopType then reads the stored shop flag and service type
 * through UserDataDisspose for the user from getUserId, and either returns true or shows a dialog
 * offering the status check screen. context and intent come from AppUtil. The views are passed in
 * by the constructor and kept as given.
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.activity.StatusCheckActivity;
import com.xs.dcm.shop.uitl.OnCheckDialog;

public class ShopDisspose_Fragment extends AppUtil {

    /**
     * Starts at 1, so setShopType checks wholesale rights until setRadioGrouBtn(2) is called.
     */
    private int position = 1;
    EditText couponEdit;
    RelativeLayout shopLayoutBtn1,shopLayoutBtn2,shopLayoutBtn3,shopLayoutBtn4,shopLayoutBtn5,shopLayoutBtn6,shopLayoutBtn7;
    LinearLayout couponLayout;
    private LinearLayout.LayoutParams linearParams;
    public ShopDisspose_Fragment(Context context, EditText couponEdit,RelativeLayout shopLayoutBtn1, RelativeLayout shopLayoutBtn2,
                                 RelativeLayout shopLayoutBtn3, RelativeLayout shopLayoutBtn4, RelativeLayout shopLayoutBtn5, RelativeLayout shopLayoutBtn6,
                                 RelativeLayout shopLayoutBtn7, LinearLayout couponLayout) {
        this.context = context;
        this.couponEdit = couponEdit;
        this.shopLayoutBtn1 = shopLayoutBtn1;
        this.shopLayoutBtn2 = shopLayoutBtn2;
        this.shopLayoutBtn3 = shopLayoutBtn3;
        this.shopLayoutBtn4 = shopLayoutBtn4;
        this.shopLayoutBtn5 = shopLayoutBtn5;
        this.shopLayoutBtn6 = shopLayoutBtn6;
        this.shopLayoutBtn7 = shopLayoutBtn7;
        this.couponLayout = couponLayout;
    }


    /**
     * Only 1 and 2 change anything; any other value leaves both the stored mode and the coupon
     * layout's visibility as they were. Mode 2 shows couponLayout and mode 1 hides it.
     */
    public void setRadioGrouBtn(int position) {
        switch (position) {
            case 1:
                this.position = 1;
                couponLayout.setVisibility(View.GONE);
                break;
            case 2:
                this.position = 2;
                couponLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Passes only when the shop flag is "1" and the service type fits the mode: "2" for mode 1,
     * "1" for mode 2. Example: mode 2, flag "1" and service type "2" show the group-purchase
     * dialog and return false. Any other shop flag shows the same dialog text for the current
     * mode. The result is decided when the dialog is shown; confirming only opens
     * StatusCheckActivity and does not change what this call returned. Since position is only ever
     * 1 or 2, one of the two branches always runs.
     */
    public boolean setShopType(){
        boolean flag = false;
        if(position == 1){//批发
            String shopType = new UserDataDisspose(getUserId(context)).getShopFlag();
            String severType = new UserDataDisspose(getUserId(context)).getServiceType();//1团购商家，2非团购商家
            if(shopType.equals("1")){
                if(!severType.equals("2")){//没通过
                    showCheckDialog(context, "你还不是批发商家,现在去认证?", new OnCheckDialog() {
                        @Override
                        public void onConfirmClick() {
                            // intent is the inherited field, reassigned each time the user
                            // confirms.
                            intent = new Intent(context, StatusCheckActivity.class);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    flag = false;
                }else{
                    flag = true;
                }
            }else{//审核不通过或为申请通过
                showCheckDialog(context, "你还不是批发商家,现在去认证?", new OnCheckDialog() {
                    @Override
                    public void onConfirmClick() {
                        intent = new Intent(context, StatusCheckActivity.class);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                flag = false;
            }
        }else if(position == 2){//团购
            String shopType = new UserDataDisspose(getUserId(context)).getShopFlag();
            String severType = new UserDataDisspose(getUserId(context)).getServiceType();//1团购商家，2非团购商家
            if(shopType.equals("1")){
                if(!severType.equals("1")){//没通过
                    showCheckDialog(context, "你还不是团购商家,现在去认证?", new OnCheckDialog() {
                        @Override
                        public void onConfirmClick() {
                            intent = new Intent(context, StatusCheckActivity.class);
                            context.startActivity(intent);
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                    flag = false;
                }else{
                    flag = true;
                }
            }else{//审核不通过或为申请通过
                showCheckDialog(context, "你还不是团购商家,现在去认证?", new OnCheckDialog() {
                    @Override
                    public void onConfirmClick() {
                        intent = new Intent(context, StatusCheckActivity.class);
                        context.startActivity(intent);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                flag = false;
            }
        }
        return flag;
    }

}
