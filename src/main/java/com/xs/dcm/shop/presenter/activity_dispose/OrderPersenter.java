/*
 * Backs the order list screen with one loader per tab plus actions for receipt, cancel and
 * payment. The five loaders call the same list request with the page as text and a fixed pair of
 * status arguments. Each then reports either data or that tab's hint layout. Actions show a
 * progress dialog from a local AppUtil and call onPull on the view to reload rather than closing
 * the screen. The context lives in the field inherited from AppUtil and is set in the constructor.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.app.Activity;
import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.alipay.ALiPay;
import com.xs.dcm.shop.model.activity_dispose.AffirmOrderModel;
import com.xs.dcm.shop.model.activity_dispose.OrderModel;
import com.xs.dcm.shop.model.activity_dispose.PayRequstModel;
import com.xs.dcm.shop.model.httpbean.OrderBean;
import com.xs.dcm.shop.model.httpbean.PayBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.OrderView;

public class OrderPersenter extends AppUtil {

    private OrderView mOrderView;
    private OrderModel mOrderModel;


    public OrderPersenter(Context context, OrderView orderView) {
        this.mOrderView = orderView;
        // All requests and dialogs read this inherited field, so it must be set before any method
        // runs.
        this.context = context;
        mOrderModel = new OrderModel(context);
    }

    /**
     * Loads one page of all orders. The other four tab loaders repeat this pattern with different
     * status pairs and view callbacks.
     */
    public void getAllOrder(final int page) {
        // A fresh AppUtil owns this request's progress dialog, and each callback dismisses it
        // before updating the view.
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "获取中");
        // The all-orders tab sends two empty status arguments; page 2 becomes "2".
        mOrderModel.getUserOrderLis(page + "", "", "", new OnRequestData<OrderBean>() {
            @Override
            public void onData(OrderBean orderBean) {
                appUtil.dismissRevolveDialog();
                // A count of zero or less is handled like a failure and shows the hint layout
                // instead of an empty list.
                if (orderBean.getCount() > 0) {
                    mOrderView.onAllOrderData(orderBean);
                } else {
                    mOrderView.onAllHitnLayout();
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                // Any failure, whatever its code, ends in the hint layout with no message shown.
                mOrderView.onAllHitnLayout();
            }
        });
    }

    public void getPaymentData(final int page) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "获取中");
        // Payment tab: status pair "0", "0", with the same count check and fallbacks as
        // getAllOrder.
        mOrderModel.getUserOrderLis(page + "", "0", "0", new OnRequestData<OrderBean>() {
            @Override
            public void onData(OrderBean orderBean) {
                appUtil.dismissRevolveDialog();
                if (orderBean.getCount() > 0) {
                    mOrderView.onPaymentData(orderBean);
                } else {
                    mOrderView.onPaymentHintLayout();
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                mOrderView.onPaymentHintLayout();
            }
        });
    }

    public void getOutgoodsData(final int page) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "获取中");
        // Out-goods tab: status pair "1", "0".
        mOrderModel.getUserOrderLis(page + "", "1", "0", new OnRequestData<OrderBean>() {
            @Override
            public void onData(OrderBean orderBean) {
                appUtil.dismissRevolveDialog();
                if (orderBean.getCount() > 0) {
                    mOrderView.onOutgoodsData(orderBean);
                } else {
                    mOrderView.onOutgoodsHintlayout();
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                mOrderView.onOutgoodsHintlayout();
            }
        });

    }

    public void getDeliveryofgoodsData(final int page) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "获取中");
        // Delivery tab: status pair "1", "1".
        mOrderModel.getUserOrderLis(page + "", "1", "1", new OnRequestData<OrderBean>() {
            @Override
            public void onData(OrderBean orderBean) {
                appUtil.dismissRevolveDialog();
                if (orderBean.getCount() > 0) {
                    mOrderView.onDeliveryofgoodsData(orderBean);
                } else {
                    mOrderView.onDeliveryofgoodsHintLayout();
                }

            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                mOrderView.onDeliveryofgoodsHintLayout();
            }
        });
    }

    public void getAppraiseData(final int page) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "获取中");
        // Appraise tab: status pair "1", "2".
        mOrderModel.getUserOrderLis(page + "", "1", "2", new OnRequestData<OrderBean>() {
            @Override
            public void onData(OrderBean orderBean) {
                appUtil.dismissRevolveDialog();
                if (orderBean.getCount() > 0) {
                    mOrderView.onAppraiseData(orderBean);
                } else {
                    mOrderView.onAppraiseHintLayout();
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                mOrderView.onAppraiseHintLayout();
            }
        });

    }

    public void setDellivery(final String orderID) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "处理中");
        // Results arrive through onFailure; onData only dismisses the progress dialog.
        mOrderModel.setDellivery(orderID, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                appUtil.dismissRevolveDialog();

            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();


                // Code "0" means receipt succeeded, so the view reloads with onPull before the
                // success text is shown. Other codes show the server message and leave the list as
                // it is.
                String text = code.equals("0") ? "收货成功" : messger;
                if (code.equals("0")) {
                    mOrderView.onPull();
                }
                showDialog(context, text, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            }
        });

    }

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
                String text = code.equals("0") ? "取消成功" : messger;
                // As with receipt, only code "0" triggers onPull. The dialog's dismissal does
                // nothing, so the screen stays open.
                if (code.equals("0")) {
                    mOrderView.onPull();
                }
                showDialog(context, text, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            }
        });

    }

    /**
     * position is the chosen payment option index. The server first returns the pay parameters for
     * its channel, and they are then handed to ALiPay.payV2.
     */
    public void setPayOrder(final String orderId, final int position) {
        int channel = 0;
        // Positions 0, 1 and 2 map to the same channel. Any other value keeps channel 0, so
        // position 3 requests channel "0".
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
        // Effectively final copy for use inside the nested callbacks.
        final int finalChannel = channel;
        new PayRequstModel(context).setPayAudit(orderId, "" + channel, new OnRequestData<PayBean>() {
            @Override
            public void onData(final PayBean dataBean) {
                appUtil.dismissRevolveDialog();
                String data = dataBean.getPayParam();


                // Only position 1 runs the Alipay flow. Other positions just dismiss the progress
                // dialog and leave the list as it is.
                switch (position) {
                    case 1://支付宝支付
                        // This requires context to be an Activity, or the cast throws
                        // ClassCastException.
                        final ALiPay aLiPay = new ALiPay((Activity) context);
                        aLiPay.payV2("盯财猫", "付款", "01", "0000", data);
                        aLiPay.setPayStatre(new ALiPay.OnPayStatre() {
                            @Override
                            public void onSucceed() {
                                // The PayBean's price and token and the chosen channel are
                                // reported through setPayResult, then the list reloads. Unlike
                                // OrderDataPresenter, no dialog is shown.
                                String price = dataBean.getPrice();
                                String channelId = "" + finalChannel;
                                String token = dataBean.getToken();
                                AffirmOrderModel affirmOrderModel = new AffirmOrderModel();
                                affirmOrderModel.setPayResult(context, orderId, price, channelId, token);
                                mOrderView.onPull();
                            }

                            @Override
                            public void onLose() {
                                // A failed payment also reloads the list, without a dialog.
                                mOrderView.onPull();
                            }
                        });
                        break;
                }

            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                // The list reloads before the server message is shown.
                mOrderView.onPull();
                appUtil.showDialog(context, messger, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            }
        });

    }
}
