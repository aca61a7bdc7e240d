/*
 * Searches goods by name and page through ShopSearchModel and passes a ShopSearcBean to the
 * ShopSearcView on success.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.ShopSearchModel;
import com.xs.dcm.shop.model.httpbean.ShopSearcBean;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.ShopSearcView;

public class ShopSearchPersenter extends AppUtil{

    private ShopSearcView mShopSearcView;
    ShopSearchModel mShopSearchModel;

    public ShopSearchPersenter(ShopSearcView mShopSearcView){
        this.mShopSearcView = mShopSearcView;
        mShopSearchModel = new ShopSearchModel();
    }

    public void setSearcRequest(final Context context,String page,String goodsName){
        // No spinner is shown; the view learns the outcome only through onDataRequest or
        // onHitnLayout.
        mShopSearchModel.setSearcRequest(context,page,goodsName, new OnRequestData<ShopSearcBean>() {
            @Override
            public void onData(ShopSearcBean shopDataBean) {
                mShopSearcView.onDataRequest(shopDataBean);
            }

            @Override
            public void onFailure(String messger, String code) {
                // Code "0" skips the dialog, so the view's hint layout is the only sign of that
                // failure. Other codes show the message first.
                if (!code.equals("0")){
                    showDialog(context,messger,new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });
                }
                mShopSearcView.onHitnLayout();
            }
        });
    }

}
