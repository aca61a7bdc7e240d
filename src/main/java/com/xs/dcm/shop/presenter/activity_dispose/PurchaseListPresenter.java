/*
 * Runs a home-search request for the purchase list and reports the outcome to a PurchaseListView.
 * getSearchDataList shows a spinner and hands every filter, paging and location argument unchanged
 * to HomeSearchModel. Both callbacks hide the spinner before notifying the view.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.HomeSearchModel;
import com.xs.dcm.shop.model.httpbean.HomeSearchBean;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.PurchaseListView;

public class PurchaseListPresenter extends AppUtil{

    private HomeSearchModel mHomeSearchModel;

    private PurchaseListView mPurchaseListView;

    public PurchaseListPresenter(PurchaseListView mPurchaseListView){
        this.mPurchaseListView = mPurchaseListView;
        mHomeSearchModel = new HomeSearchModel();
    }

    public void getSearchDataList(final Context context,String typeId,String areaID,String page,String name,String order,String sort,String latitude,String longitude){

        // A separate AppUtil instance owns the spinner, so the dismiss calls in both callbacks
        // must go through this same object.
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context,"获取中");
        mHomeSearchModel.getSearchDataList(context,typeId,areaID,page,name,order,sort,latitude,longitude, new OnRequestData<HomeSearchBean>() {
            @Override
            public void onData(HomeSearchBean shopDataBean) {
                appUtil.dismissRevolveDialog();
                mPurchaseListView.onPurchaseListData(shopDataBean);
            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                // Code "0" is only logged, while any other code shows the message in a dialog. In
                // both cases onHintLayout follows.
                if (code.equals("0")){
                    LogUtil.w(messger);
                }else{

                    showDialog(context,messger,new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
                mPurchaseListView.onHintLayout();
            }
        });
    }

}
