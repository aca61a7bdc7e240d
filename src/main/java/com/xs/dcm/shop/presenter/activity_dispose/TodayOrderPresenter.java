/*
 * Loads one page of today's orders through TodayOrderModel and hands the result to TodayOrderView.
 * The model receives the context once at construction, so getDataRequest passes only the page. The
 * "fetching" spinner opened before the request is closed by either callback. A failure shows the
 * hint layout and, unless the code is "0", an error dialog.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.TodayOrderModel;
import com.xs.dcm.shop.model.httpbean.TodayOrderBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.TodayOrderView;

/**
 * 今天订单Presenter
 */
public class TodayOrderPresenter extends AppUtil {
    private TodayOrderView mTodayOrderView;
    private TodayOrderModel mTodayOrderModel;

    public TodayOrderPresenter(Context context,TodayOrderView todayOrderView){
        this.context=context;
        mTodayOrderView=todayOrderView;
        mTodayOrderModel=new TodayOrderModel(context);
    }

    /**
     * 获取今日订单
     * @param page 获取数据的page
     */
    public void getDataRequest(String page){
        showRevolveDialog(context,"获取中");
        mTodayOrderModel.getDataRequest(page, new OnRequestData<TodayOrderBean>() {
            @Override
            public void onData(TodayOrderBean dataBean) {
                //数据返回
                mTodayOrderView.onDataRequest(dataBean);
                dismissRevolveDialog();
            }

            @Override
            public void onFailure(String messger, String code) {
                //错误
                mTodayOrderView.onHintLayout();
                dismissRevolveDialog();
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
}
