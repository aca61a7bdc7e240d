/*
 * Fetches the first home-page recommendations for the current user's service type, which is read
 * from UserDataDisspose, and passes either the list or a failure signal to a HomeView.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.HomeModel;
import com.xs.dcm.shop.model.httpbean.HomeFirstBean;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.view.HomeView;
import com.xs.dcm.shop.view.OnRequestData;

import java.util.List;

public class HomePresenter extends AppUtil {
    private HomeView mHomeView;
    private HomeModel mHomeModel;

    public HomePresenter(Context con, HomeView homeView) {
        mHomeView = homeView;
        context = con;
        mHomeModel = new HomeModel(con);
    }

    public void getFirstRequest() {
        String userId = getUserId(context);
        String sevicetype = new UserDataDisspose(userId).getServiceType();
        // The service type is remapped before the request: a null value becomes "0", "1" becomes
        // "2", and every other value, for example "2", is sent unchanged.
        if (sevicetype == null) {
            sevicetype = "0";
        } else {
                switch (sevicetype) {
                    case "1":
                       sevicetype="2";
                        break;
                    default:
                        break;

            }
        }
        mHomeModel.getHomeFirstRequest(sevicetype, new OnRequestData<List<HomeFirstBean>>() {
            @Override
            public void onData(List<HomeFirstBean> dataBean) {
                mHomeView.onFirstRecommend(dataBean);
            }

            @Override
            public void onFailure(String messger, String code) {
                // On failure only onFirstHitnLayout is called; the message and code are not shown.
                mHomeView.onFirstHitnLayout();
            }
        });


    }
}
