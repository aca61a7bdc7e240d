/*
 * Loads seller order lists by status through StayConsignmentModel, marks orders as shipped, and
 * reports results to StayConsignmentView. Every list loader makes the same getStayDataRequest call
 * and differs only in the two string filters: pending payment passes "0","0", pending shipping
 * "1","0", pending receipt "1","1" and finished "1","2", while getStayData passes two empty
 * strings. Each request opens its spinner on a fresh local AppUtil that its callback closes,
 * whereas error dialogs go through the presenter's own inherited showDialog. In the four status
 * loaders, a non-empty result goes to onStayConsignmentData, while an empty result or a failure
 * shows the hint layout.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.StayConsignmentModel;
import com.xs.dcm.shop.model.httpbean.OrderListBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.StayConsignmentView;

/**
 * 待发货Presenter
 */
public class StayConsignmentPresenter extends AppUtil {
    private StayConsignmentView mStayConsignmentView;
    private StayConsignmentModel mStayConsignmentModel;

    public StayConsignmentPresenter(Context context, StayConsignmentView stayConsignmentView) {
        // The context must be set before any request, since the inherited showDialog and every
        // model call read it.
        this.context = context;
        mStayConsignmentView = stayConsignmentView;
        mStayConsignmentModel = new StayConsignmentModel();
    }

    /**
     * 获取所有待发货
     *
     * @param page 第几页
     */
    public void getStayData(String page) {
        // The spinner is opened on this local instance, which is declared final so the anonymous
        // callback can dismiss the same instance that showed it.
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "获取中");
        // Both filters are empty strings here, and onData only closes the spinner and passes
        // nothing on to the view.
        mStayConsignmentModel.getStayDataRequest(context, "", "", page, new OnRequestData<OrderListBean>() {
            @Override
            public void onData(OrderListBean dataBean) {
                //数据返回
                appUtil.dismissRevolveDialog();
            }

            @Override
            public void onFailure(String messger, String code) {
                //数据错误
                appUtil.dismissRevolveDialog();
            }
        });
    }

    /**
     * 获取待付款
     */
    public void getStayPayData(String page){
        final AppUtil appUtil=new AppUtil();
        appUtil.showRevolveDialog(context,"获取中");
        mStayConsignmentModel.getStayDataRequest(context, "0", "0", page, new OnRequestData<OrderListBean>() {
            @Override
            public void onData(OrderListBean dataBean) {
                //数据返回
                appUtil.dismissRevolveDialog();
                // The list reaches the view only when the bean exists and getCount() is above
                // zero. For example, a count of 3 calls onStayConsignmentData, while a count of 0
                // or a null bean calls onHitnLayout instead.
                if (dataBean!=null&&dataBean.getCount()>0){
                    mStayConsignmentView.onStayConsignmentData(dataBean);
                }else {
                    mStayConsignmentView.onHitnLayout();
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                //数据错误
                appUtil.dismissRevolveDialog();
                mStayConsignmentView.onHitnLayout();
                // Code "0" suppresses the error dialog, but the hint layout has already been
                // shown. equals is called on code, so the model must never pass null.
                if (!code.equals("0")){
                    showDialog(context, messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });
    }


    /**
     * 获取待发货
     *
     * @param page 第几页
     */
    public void getStayConsignmentData(String page) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "获取中");
        // Filters "1","0" follow the same flow as getStayPayData, and only the filter values
        // differ.
        mStayConsignmentModel.getStayDataRequest(context, "1", "0", page, new OnRequestData<OrderListBean>() {
            @Override
            public void onData(OrderListBean dataBean) {
                //数据返回
                appUtil.dismissRevolveDialog();
                if (dataBean != null && dataBean.getCount() > 0) {
                    mStayConsignmentView.onStayConsignmentData(dataBean);
                } else {
                    mStayConsignmentView.onHitnLayout();
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                //数据错误
                appUtil.dismissRevolveDialog();
                mStayConsignmentView.onHitnLayout();
                if (!code.equals("0")){
                    showDialog(context, messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });
    }

    /**
     * 获取待收货
     *
     * @param page 第几页
     */
    public void getConsignmentData(String page) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "获取中");
        // Filters "1","1" follow the same null and count check and the same failure handling as
        // the other status loaders.
        mStayConsignmentModel.getStayDataRequest(context, "1", "1", page, new OnRequestData<OrderListBean>() {
            @Override
            public void onData(OrderListBean dataBean) {
                //数据返回
                appUtil.dismissRevolveDialog();
                if (dataBean != null && dataBean.getCount() > 0) {
                    mStayConsignmentView.onStayConsignmentData(dataBean);
                } else {
                    mStayConsignmentView.onHitnLayout();
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                //数据错误
                appUtil.dismissRevolveDialog();
                mStayConsignmentView.onHitnLayout();
                if (!code.equals("0")){
                    showDialog(context, messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });
    }

    /**
     * 获取已完成
     *
     * @param page 第几页
     */
    public void getFinshData(String page) {
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "获取中");
        // Filters "1","2" follow the same flow again, so an empty finished list also ends at the
        // hint layout.
        mStayConsignmentModel.getStayDataRequest(context, "1", "2", page, new OnRequestData<OrderListBean>() {
            @Override
            public void onData(OrderListBean dataBean) {
                //数据返回
                appUtil.dismissRevolveDialog();
                if (dataBean != null && dataBean.getCount() > 0) {
                    mStayConsignmentView.onStayConsignmentData(dataBean);
                } else {
                    mStayConsignmentView.onHitnLayout();
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                //数据错误
                appUtil.dismissRevolveDialog();
                mStayConsignmentView.onHitnLayout();
                if (!code.equals("0")){
                    showDialog(context, messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
            }
        });
    }

    /**
     *  发货
     *
     * @param orderId 订单ID
     */
    public void setDelivery(String orderId){
        final AppUtil appUtil=new AppUtil();
        appUtil.showRevolveDialog(context,"发货中");
        // The raw OnRequestData delivers the success payload as Object, and it is ignored, so only
        // the view refresh matters.
        mStayConsignmentModel.setDelivery(context, orderId, new OnRequestData() {
            @Override
            public void onData(Object dataBean) {
                //发货成功
                mStayConsignmentView.onPull();
                appUtil.dismissRevolveDialog();
            }

            @Override
            public void onFailure(String messger, String code) {
                //code为0时视为发货成功，否则显示错误信息
                mStayConsignmentView.onPull();
                appUtil.dismissRevolveDialog();
                // Unlike the list loaders, a failure here always ends in a dialog and always
                // refreshes the view through onPull, whichever code arrives.
                String text=code.equals("0")?"发货成功":messger;
                showDialog(context, text, new OnDialog() {
                    @Override
                    public void onDialogDismiss() {

                    }
                });
            }
        });
    }
}
