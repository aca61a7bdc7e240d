/*
 * Sends add, edit and remove address requests through SetAddressModel and reports results to a
 * SetAddressView. Adding can chain into a second request. When def is "1", the new address id from
 * the add response is posted with setPostAddress, and the view hears onAddAddressRequest only
 * after that second call answers. Failures of add and edit switch the view to its hint layout.
 */
package com.xs.dcm.shop.presenter.activity_dispose;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.model.activity_dispose.SetAddressModel;
import com.xs.dcm.shop.view.OnRequestData;
import com.xs.dcm.shop.view.SetAddressView;

public class SetAddressPresenter extends AppUtil{

    private SetAddressView mSetAddressView;

    private SetAddressModel mSetAddressModel;

    public SetAddressPresenter(SetAddressView mSetAddressView){
        this.mSetAddressView = mSetAddressView;
        mSetAddressModel = new SetAddressModel();
    }

    /**
     * def selects the follow-up step: "0" reports success at once, and "1" posts the new address
     * first. Any other value leaves the view with no callback on success.
     */
    public void setAddAddressRequest(final Context context,String deliveryName,String deliveryProvince,String deliveryCity,String deliveryCounty,
                                     String areaID,String deliveryStreet,String deliveryPostcode,String deliveryPhone, final String def){

        mSetAddressModel.addAddressRequest(context,deliveryName,deliveryProvince,deliveryCity,deliveryCounty,areaID,deliveryStreet,deliveryPostcode,deliveryPhone, new OnRequestData() {
            @Override
            public void onData(Object shopDataBean) {

                // The success payload is read as a JSON string with an id field; for example
                // {"id":"12"} yields "12". A payload that is not a String would fail the cast.
                String id = JSONObject.parseObject((String)shopDataBean).getString("id");

                if (def.equals("0")){
                    mSetAddressView.onAddAddressRequest();
                }else if(def.equals("1")){
                    setPostAddress(context,id);
                }
            }

            @Override
            public void onFailure(String messger, String code) {
                mSetAddressView.onHintLayout();
            }
        });
    }
    /**
     * Posts the address id through the model. The view gets onAddAddressRequest whichever callback
     * fires, so the add flow finishes from the view's side on success and on failure alike.
     */
    public void setPostAddress(Context context,String id){
        mSetAddressModel.setPostAddress(context, id, new OnRequestData() {
            @Override
            public void onData(Object shopDataBean) {
                mSetAddressView.onAddAddressRequest();
            }

            @Override
            public void onFailure(String messger, String code) {
                mSetAddressView.onAddAddressRequest();
            }
        });
    }

    public void setAddressRequest(Context context,String id,String deliveryName,String deliveryProvince,String deliveryCity,String deliveryCounty,
                                  String areaID,String deliveryStreet,String deliveryPostcode,String deliveryPhone){
        // Takes the same fields as adding plus the id of the existing address, and has no def
        // follow-up step.
        mSetAddressModel.setAddressRequest(context,id,deliveryName,deliveryProvince,deliveryCity,deliveryCounty,areaID,deliveryStreet
        ,deliveryPostcode,deliveryPhone, new OnRequestData() {
            @Override
            public void onData(Object shopDataBean) {
                JSONObject.parseObject((String) shopDataBean);
                mSetAddressView.onSetAddressRequest();
            }

            @Override
            public void onFailure(String messger, String code) {
                mSetAddressView.onHintLayout();
            }
        });
    }

    public void removeAddressRequest(Context context,String id){
        mSetAddressModel.removeAddressRequest(context, id, new OnRequestData() {
            @Override
            public void onData(Object shopDataBean) {

            }

            @Override
            public void onFailure(String messger, String code) {

            }
        });
    }

}
