/*
 * Loads pages of audit data through ShopAuditingModel for a ShopAuditingView. Push and pull are
 * separate entry points that call different model requests and report to matching view callbacks.
 * Both handle failure the same way: a message dialog unless the code is "0", then the matching
 * hint-layout callback.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.ShopAuditingModel;
import com.xs.dcm.shop.model.httpbean.ShopAuditingBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.ShopAuditingView;

public class ShopAuditingPersenter extends AppUtil{

    private ShopAuditingView mShopAuditingView;
    private ShopAuditingModel mShopAuditingModel;

    public ShopAuditingPersenter(ShopAuditingView mShopAuditingView){
        this.mShopAuditingView = mShopAuditingView;
        mShopAuditingModel = new ShopAuditingModel();
    }

    /**
     * context is final because the failure callback needs it to show the dialog.
     */
    public void getPushData(final Context context, String page){

        mShopAuditingModel.getDataPushRequest(context,page, new OnRequestData<ShopAuditingBean>() {
            @Override
            public void onData(ShopAuditingBean shopDataBean) {
                mShopAuditingView.onDataPushRequst(shopDataBean);
            }

            @Override
            public void onFailure(String messger, String code) {
                // Code "0" is a quiet failure with no dialog, but the hint layout is still shown,
                // because onPushHintLayout runs for every failure code.
                if (!code.equals("0")) {
                    showDialog(context, messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
                mShopAuditingView.onPushHintLayout();
            }
        });
    }

    /**
     * Mirrors getPushData but calls getDataPullRequst and reports to onDataPullRequest and
     * onPullHintLayout, so push and pull results never cross callbacks.
     */
    public void getPullData(final Context context, String page){
        mShopAuditingModel.getDataPullRequst(context,page, new OnRequestData<ShopAuditingBean>() {
            @Override
            public void onData(ShopAuditingBean shopDataBean) {
                mShopAuditingView.onDataPullRequest(shopDataBean);
            }

            @Override
            public void onFailure(String messger, String code) {
                if (!code.equals("0")){
                    showDialog(context, messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
                mShopAuditingView.onPullHintLayout();
            }
        });
    }
}
