/*
 * Fetches one record by id through ShopDataModel and passes a successful ShopDataBean to
 * ShopDataView.dataRequest.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.ShopDataModel;
import com.xs.dcm.shop.model.httpbean.ShopDataBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.ShopDataView;

public class ShopDataPersenter extends AppUtil{

    private ShopDataModel mShopDataModel;

    private ShopDataView mShopDataView;

    public ShopDataPersenter(ShopDataView mShopDataView){
        this.mShopDataView = mShopDataView;
        mShopDataModel = new ShopDataModel();
    }

    /**
     * No spinner is shown while the request runs.
     */
    public void getData(final Context context, String id){

        mShopDataModel.getDataRequest(context,id, new OnRequestData<ShopDataBean>() {
            @Override
            public void onData(ShopDataBean shopDataBean) {
                mShopDataView.dataRequest(shopDataBean);
            }

            @Override
            public void onFailure(String messger, String code) {
                // On failure nothing is called on the view. A code other than "0" only shows the
                // message dialog, and code "0" produces no visible reaction at all.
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
