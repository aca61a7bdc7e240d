/*
 * Drives the order-detail screen. It loads an order through ShopOrderDataModel, turns status and
 * pay status into text through the same model, and runs delivery and seller cancellation through
 * StayConsignmentModel. Each request shows a spinner first and hides it when a callback arrives,
 * and results go to the ShopOrderDataView. The constructor stores its context in the inherited
 * context field, which all later calls use, so it must run first.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.ShopOrderDataModel;
import com.xs.dcm.shop.model.activity_dispose.StayConsignmentModel;
import com.xs.dcm.shop.model.httpbean.ShopOrderDataBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.ShopOrderDataView;

public class ShopOrderDataPresenter extends AppUtil{

    private ShopOrderDataModel mShopOrderDataModel;
    private ShopOrderDataView mShopOrderDataView;
    private StayConsignmentModel mStayConsignmentModel;
    /**
     * A second AppUtil used only for the order-load spinner. Delivery and cancellation use the
     * spinner this presenter inherits, so each show must be paired with a dismiss on the same
     * object.
     */
    AppUtil appUtil;

    public ShopOrderDataPresenter(Context context, ShopOrderDataView mShopOrderDataView){
        // Fills the context field inherited from AppUtil; the request methods read this field
        // instead of taking a context argument.
        this.context = context;
        appUtil = new AppUtil();

        this.mShopOrderDataView = mShopOrderDataView;
        mShopOrderDataModel = new ShopOrderDataModel();
        mStayConsignmentModel = new StayConsignmentModel();
    }

    public void getOrderData(String orderId){

        appUtil.showRevolveDialog(context,"获取信息中");
        mShopOrderDataModel.getOrderData(context, orderId, new OnRequestData<ShopOrderDataBean>() {
            @Override
            public void onData(ShopOrderDataBean dataBean) {
                appUtil.dismissRevolveDialog();
                mShopOrderDataView.onOrderData(dataBean);
            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();

                // The view's hint layout appears for every failure code, and only codes other than
                // "0" also get a dialog.
                mShopOrderDataView.onHintLayout();
                if (!code.equals("0")) {
                    showDialog(context, messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });
    }

    public String setStatusData(String status,String payStatus){
        return  mShopOrderDataModel.setStatusData(context,status,payStatus);
    }

    public String setStatusHint(String status,String payStatus){
        return mShopOrderDataModel.setStatusHint(context,status,payStatus);
    }

    public void setDelivery(String orderId){

        showRevolveDialog(context,"发货中");
        mStayConsignmentModel.setDelivery(context, orderId, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                mShopOrderDataView.onPull();
                dismissRevolveDialog();
            }

            @Override
            public void onFailure(String messger, String code) {
                mShopOrderDataView.onPull();
                dismissRevolveDialog();

                // A failure with code "0" is shown to the user as the delivery success message,
                // while other codes show the server message. The view is refreshed with onPull in
                // both callbacks.
                String s="";
                if (code.equals("0")){
                    s = "发货成功";
                }else {
                    s = messger;
                }
                showDialog(context, s, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            }
        });
    }

    public void setSellerCanceOrder(String orderId){
        showRevolveDialog(context,"订单取消中");
        mStayConsignmentModel.setSellerCanceOrder(context, orderId, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                // On success the spinner closes, but the view is neither refreshed nor told.
                dismissRevolveDialog();
            }

            @Override
            public void onFailure(String messger, String code) {
                // Code "0" refreshes the view and finishes the activity once the message dialog,
                // which shows for every code, is dismissed.
                if (code.equals("0")){
                    mShopOrderDataView.onPull();
                }
                showDialog(context, messger, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                        if (code.equals("0")){
                            finshActivity(context);
                        }
                    }
                });
                dismissRevolveDialog();
            }
        });
    }
}
