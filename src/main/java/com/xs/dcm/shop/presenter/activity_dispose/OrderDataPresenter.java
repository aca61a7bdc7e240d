/*
 * Drives a single order's detail screen: loading its data, cancelling it, confirming receipt and
 * paying for it. The constructor stores the context in the field inherited from AppUtil, and every
 * request and dialog uses that context. Cancel, receipt and payment each show a progress dialog
 * from a local AppUtil and dismiss it first in both request callbacks. Cancel and receipt report
 * through onFailure, where code "0" picks the success text, and they close the screen with
 * finshActivity when the dialog is dismissed.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.app.Activity;
import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.alipay.ALiPay;
import com.xs.dcm.shop.model.activity_dispose.AffirmOrderModel;
import com.xs.dcm.shop.model.activity_dispose.OrderModel;
import com.xs.dcm.shop.model.activity_dispose.PayRequstModel;
import com.xs.dcm.shop.model.activity_dispose.ShopOrderDataModel;
import com.xs.dcm.shop.model.httpbean.PayBean;
import com.xs.dcm.shop.model.httpbean.ShopOrderDataBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.OrderDataView;

public class OrderDataPresenter extends AppUtil {

    private OrderDataView mOrderDataView;
    private ShopOrderDataModel mShopOrderDataModel;
    private OrderModel mOrderModel;

    public OrderDataPresenter(Context context, OrderDataView orderDataView) {
        this.mOrderDataView = orderDataView;
        // This must be set before any request method runs, because all of them read this inherited
        // field.
        this.context=context;
        mShopOrderDataModel = new ShopOrderDataModel();
        mOrderModel = new OrderModel(context);
    }

    public void getGoodsData(final String id) {

        mShopOrderDataModel.getOrderData(context,id, new OnRequestData<ShopOrderDataBean>() {
            @Override
            public void onData(ShopOrderDataBean shopDataBean) {
                mOrderDataView.onOrderData(shopDataBean);

            }

            @Override
            public void onFailure(String messger, String code) {
                // A null message falls back to a fixed error text, so the dialog always has
                // something to show. The view then switches to its hint layout.
                if (messger==null){
                    messger="参数错误";
                }
                showDialog(context, messger, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
                mOrderDataView.onHintLayout();
            }
        });

    }

    //取消订单
    public void setCancel(final String orderId) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "取消中");
        mOrderModel.setCancel(orderId, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                appUtil.dismissRevolveDialog();
            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                // Code "0" means the cancel went through and shows the success text; otherwise the
                // server message is shown. The activity finishes on dismiss in both cases.
                String text = code.equals("0") ? "取消成功" : messger;
                showDialog(context, text, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                        finshActivity(context);
                    }
                });
            }
        });
    }

    //付款
    public void setPayOrder(final String orderId, final int position) {
        int channel = 0;
        // Positions 0, 1 and 2 map to the same channel number. Any other position leaves channel
        // at 0, so position 5 requests channel "0".
        switch (position) {
            case 0:
                channel = 0;
                break;
            case 1://支付宝
                channel = 1;
                break;
            case 2:
                channel = 2;
                break;

        }
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "订单信息获取中");
        // Copied into an effectively final local so the nested callback can read it.
        final int finalChannel = channel;
        new PayRequstModel(context).setPayAudit(orderId, "" + channel, new OnRequestData<PayBean>() {
            @Override
            public void onData(final PayBean dataBean) {
                appUtil.dismissRevolveDialog();
                String data = dataBean.getPayParam();


                // Only position 1 starts the Alipay flow. For other positions the request result
                // only dismisses the progress dialog.
                switch (position) {
                    case 1://支付宝支付
                        // context must be an Activity here, or the cast throws ClassCastException.
                        final ALiPay aLiPay = new ALiPay((Activity) context);
                        aLiPay.payV2("盯财猫", "付款", "01", "0000", data);
                        aLiPay.setPayStatre(new ALiPay.OnPayStatre() {
                            @Override
                            public void onSucceed() {
                                // On success, the price and token from the PayBean and the chosen
                                // channel are reported with setPayResult before the success dialog
                                // appears. Dismissing that dialog closes the screen.
                                String price = dataBean.getPrice();
                                String channelId = "" + finalChannel;
                                String token = dataBean.getToken();
                                AffirmOrderModel affirmOrderModel = new AffirmOrderModel();
                                affirmOrderModel.setPayResult(context, orderId, price, channelId, token);
                                showDialog(context, "支付成功", new OnDialog() {
                                    @Override
                                    public void onDialogDismiss() {
                                        finshActivity(context);
                                    }
                                });
                            }

                            @Override
                            public void onLose() {
                                // A failed payment shows a dialog but leaves the screen open.
                                showDialog(context, "支付失败", new OnDialog() {
                                    @Override
                                    public void onDialogDismiss() {
                                    }
                                });
                            }
                        });
                        break;
                }

            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                // The server message is shown through the local AppUtil rather than the
                // presenter's own showDialog.
                appUtil.showDialog(context, messger, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            }
        });

    }


    public void setDellivery(final String orderID) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "处理中");
        mOrderModel.setDellivery(orderID, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                appUtil.dismissRevolveDialog();

            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                // This follows the same pattern as cancel: code "0" shows the receipt success
                // text, otherwise the server message is shown, and the screen finishes when the
                // dialog closes.
                String text = code.equals("0") ? "收货成功" : messger;

                showDialog(context, text, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {
                        finshActivity(context);
                    }
                });
            }
        });

    }
}
