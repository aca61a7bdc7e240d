/*
 * Drives order confirmation: it loads delivery addresses, submits an order, then requests payment
 * parameters and launches the Alipay flow, reporting each outcome to an AffirmOrderView. The steps
 * chain in a fixed order: pushOrder creates the order and, only on success, passes the returned
 * order id to PayAudit, which asks the server for payment parameters before ALiPay runs. Each
 * network step shows a spinner on its own AppUtil instance and dismisses it on that same instance
 * in both callbacks.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.app.Activity;
import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.alipay.ALiPay;
import com.xs.dcm.shop.model.activity_dispose.AffirmOrderModel;
import com.xs.dcm.shop.model.activity_dispose.MangerAddressModel;
import com.xs.dcm.shop.model.activity_dispose.PayRequstModel;
import com.xs.dcm.shop.model.httpbean.AffirmOrderBean;
import com.xs.dcm.shop.model.httpbean.ManageAddressBean;
import com.xs.dcm.shop.model.httpbean.PayBean;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.AffirmOrderView;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.List;

public class AffirmOrderPresenter extends AppUtil {
    private AffirmOrderView mAffirmOrderView;
    private MangerAddressModel mMangerAddressModel;
    private AffirmOrderModel mAffirmOrderModel;


    public AffirmOrderPresenter(AffirmOrderView affirmOrderView) {
        mAffirmOrderView = affirmOrderView;
        mMangerAddressModel = new MangerAddressModel();
        mAffirmOrderModel = new AffirmOrderModel();
    }


    /**
     * 返回地址列表
     */
    public void getAddressDataList(Context mContext) {
        // The listener is raw, so the result arrives as Object and is cast unchecked to a List of
        // ManageAddressBean; any other type from the model fails here with ClassCastException. On
        // failure only the hint layout is shown, and the message and code are ignored.
        mMangerAddressModel.getListData(mContext, new OnRequestData() {
            @Override
            public void onData(Object shopDataBean) {
                List<ManageAddressBean> addressBeanList = (List<ManageAddressBean>) shopDataBean;
                mAffirmOrderView.onAddressData(addressBeanList);
            }

            @Override
            public void onFailure(String messger, String code) {
                mAffirmOrderView.onHitnLayout();
            }
        });
    }

    /**
     * 生成订单
     */

    public void pushOrder(Context context, String purchaseList, String orderComments, String deliveryId, String serviceType, String storeId, int position) {
        // A local AppUtil holds the progress dialog, so the instance that shows it is the one that
        // dismisses it inside the callbacks.
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "提交中");
        mAffirmOrderModel.pushOrderRequest(context, purchaseList, orderComments, deliveryId, serviceType, storeId, new OnRequestData<AffirmOrderBean>() {
            @Override
            public void onData(AffirmOrderBean dataBean) {
                LogUtil.i("生成订单结果:" + dataBean);
                appUtil.dismissRevolveDialog();
                // The new order's id is what PayAudit sends with the payment request; the chosen
                // position is passed through unchanged.
                String orderId = dataBean.getId();
                PayAudit(context, position, orderId);
            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                mAffirmOrderView.onPayHint();
                // A failure code of "0" still clears the spinner and calls onPayHint but shows no
                // message dialog; any other code shows the server message.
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


    public void PayAudit(Context context, int position, String orderId) {
        // Maps the UI position to the channel value sent to the server: 0 becomes 0, 1 becomes 2,
        // 2 becomes 1, and any other position keeps 0. For example, position 2 sends "1" as the
        // channel and later reports "1" to setPayResult.
        int channel = 0;
        switch (position) {
            case 0:
                channel = 0;
                break;
            case 1:
                channel = 2;
                break;
            case 2:
                channel = 1;
                break;
            default:
                break;
        }
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "支付中");
        // finalChannel is a final copy because the listener below needs one. The same channel is
        // reported back in setPayResult.
        final int finalChannel = channel;
        new PayRequstModel(context).setPayAudit(orderId, channel + "", new OnRequestData<PayBean>() {
            @Override
            public void onData(PayBean dataBean) {
                appUtil.dismissRevolveDialog();
                String data = dataBean.getPayParam();
                // The switch tests position, not channel; only position 2 starts ALiPay with the
                // returned pay parameters, and for any other position the callback ends after
                // dismissing the spinner.
                switch (position) {
                    case 2://支付宝支付
                      ALiPay aLiPay = new ALiPay((Activity) context);
                        aLiPay.payV2("盯财猫", "付款", "01", "0000", data);
                        aLiPay.setPayStatre(new ALiPay.OnPayStatre() {
                            @Override
                            public void onSucceed() {
                                String price = dataBean.getPrice();
                                String channelId = finalChannel + "";
                                String token = dataBean.getToken();
                                // setPayResult runs before onPaySucceed and reports the order id
                                // with the price and token from the pay response.
                                mAffirmOrderModel.setPayResult(context, orderId, price, channelId, token);
                             mAffirmOrderView.onPaySucceed();
                            }

                            @Override
                            public void onLose() {
                                mAffirmOrderView.onPayLose();

                            }
                        });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                mAffirmOrderView.onPayHint();
                appUtil.showDialog(context, messger, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            }
        });


    }


}
