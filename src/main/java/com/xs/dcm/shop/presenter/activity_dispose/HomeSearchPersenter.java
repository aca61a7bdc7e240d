/*
 * Runs a search request for the search screen and hands the result to its view. getSearchDataList
 * shows a progress dialog and passes all its string arguments unchanged to the model. Both
 * callbacks dismiss that dialog before touching the view.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.HomeSearchModel;
import com.xs.dcm.shop.model.httpbean.HomeSearchBean;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.view.HomeSearchView;
import com.xs.dcm.shop.view.OnRequestData;

public class HomeSearchPersenter extends AppUtil {


    private HomeSearchModel mHomeSearchModel;
    private HomeSearchView mHomeSearchView;

    public HomeSearchPersenter(HomeSearchView homeSearchView) {
        this.mHomeSearchView = homeSearchView;
        mHomeSearchModel = new HomeSearchModel();

    }

    public void getSearchDataList(final Context context,String typeId,String areaID,String page,String name,String order,String sort,String latitude,String longitude) {
        // A fresh AppUtil holds this request's progress dialog, so both callbacks can dismiss the
        // one they belong to.
        final AppUtil appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "搜索中");
        mHomeSearchModel.getSearchDataList(context,typeId,areaID,page,name,order,sort,latitude,longitude, new OnRequestData<HomeSearchBean>() {
            @Override
            public void onData(HomeSearchBean shopDataBean) {
                appUtil.dismissRevolveDialog();
                mHomeSearchView.onSearchDataRequest(shopDataBean);


            }

            @Override
            public void onFailure(String messger, String code) {
                appUtil.dismissRevolveDialog();
                // A failure with code "0" is only logged as a warning, and any other code shows
                // the message in a dialog. Either way the view then gets onHittLayout.
                if (code.equals("0")) {
                    LogUtil.w(messger);

                } else {
                    showDialog(context, messger, new OnDialog() {
                        @Override
                        public void onDialogDismiss() {

                        }
                    });


                }
                mHomeSearchView.onHittLayout();
            }
        });

    }
}
