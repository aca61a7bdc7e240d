/*
 * Checks the shop details form, geocodes the typed address, and then submits identity verification
 * followed by the shop data. setNextBtn checks the fields in a fixed order and reports only the
 * first rule that fails. Only when every rule passes does getLatLon start a geocoding lookup and a
 * 15-second timer. Whichever of the geocoder success or the timer reaches gpsSta first clears it
 * and calls dataRequst; the timer path uses coordinates kept in local storage. dataRequst reads
 * the PerfectBean JSON in data and resolves areaId from the locally stored agent list. It sends
 * the shop data request only from inside the identity request's callback, when the result code is
 * "0" or "111".
 */
package com.xs.dcm.shop.model.activity_dispose;

import android.content.Context;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.google.gson.Gson;
import com.xs.dcm.shop.AppUtil;
import com.xs.dcm.shop.R;
import com.xs.dcm.shop.model.amap.AmapLocation;
import com.xs.dcm.shop.model.amap.GpstoLocation;
import com.xs.dcm.shop.model.httpbean.DataBean;
import com.xs.dcm.shop.model.httpbean.HttpBean;
import com.xs.dcm.shop.model.httpbean.PerfectBean;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.presenter.http_request.PerfectDataHttp;
import com.xs.dcm.shop.uitl.LogUtil;
import com.xs.dcm.shop.uitl.MyHandler;
import com.xs.dcm.shop.uitl.OnDialog;
import com.xs.dcm.shop.uitl.httprequest.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 进驻资料
 */

public class PerfectDataDisspose_Activity extends AppUtil {
    EditText shopNameEdit;
    EditText phoneNameEdit;
    EditText shopPhoneEdit;
    TextView areaBtn;
    TextView shopTypeBtn;
    EditText addressDataEdite;
    TextView siteBtn;
    TextView shopIntroduceBtn;

    AmapLocation amapLocation;
    MyHandler myHandler;
    /**
     * Shared by the geocoder callbacks and the timeout handler. Within one lookup, whichever of
     * the success callback and the timer sees it true first sets it false, so the other one then
     * only dismisses the spinner.
     */
    boolean gpsSta = false;
    LatLonPoint latLonPoint;

    /**
     * Kept as a field rather than a local, so the id matched in one submission stays on this
     * instance and is used by a later one.
     */
    String areaId = "0";

    /**
     * A new instance is made for each lookup and holds the address confirmation spinner; the
     * geocoder and timeout paths close that spinner through this reference.
     */
    AppUtil appUtil;



    /**
     * Only stores the views and the context, which is a field inherited from AppUtil. Nothing is
     * read from the views until setNextBtn runs.
     */
    public PerfectDataDisspose_Activity(Context context, EditText shopNameEdit, EditText phoneNameEdit, EditText shopPhoneEdit, TextView areaBtn, EditText addressDataEdite, TextView siteBtn, TextView shopTypeBtn, TextView shopIntroduceBtn) {
        this.context = context;
        this.shopNameEdit = shopNameEdit;
        this.phoneNameEdit = phoneNameEdit;
        this.shopPhoneEdit = shopPhoneEdit;
        this.areaBtn = areaBtn;
        this.shopTypeBtn = shopTypeBtn;
        this.addressDataEdite = addressDataEdite;
        this.siteBtn = siteBtn;
        this.shopIntroduceBtn = shopIntroduceBtn;


    }

    /**
     * Starts a location fix and stops it as soon as the first position callback arrives; neither
     * callback writes to any field of this object.
     */
    public void getGps() {
        amapLocation = new AmapLocation(context);
        amapLocation.startGPS();
        amapLocation.setOnGpsData(new AmapLocation.OnGpsData() {
            @Override
            public void onGpsData(String lat, String lon, String cityCode, String province, String city, String adCode, String district) {


                amapLocation.stopGPS();
            }

            @Override
            public void onAddressName(RegeocodeAddress regeocodeAddress, String address) {
            }
        });
    }

    /**
     * data must be a PerfectBean JSON string. The rules are checked in order on trimmed text: shop
     * name 2 to 10 characters, contact name at least 2, shop phone 8 to 11, and area, address and
     * introduction not empty. A 12-character shop name stops at the first dialog, even if the
     * phone is also too short.
     */
    public void setNextBtn(String data, String ids) {

        String shopName = shopNameEdit.getText().toString().trim();
        String phoneName = phoneNameEdit.getText().toString().trim();
        String shopPhone = shopPhoneEdit.getText().toString().trim();
        String area = areaBtn.getText().toString().trim();
        String addressData = addressDataEdite.getText().toString().trim();
        // data must be valid, non-null JSON. Gson returns null for null input, and the next line
        // would then throw before any field is checked.
        PerfectBean bean = new Gson().fromJson(data, PerfectBean.class);
        String serviceType= bean.getServiceType();
        String shopIntroduce = shopIntroduceBtn.getText().toString().trim();
        if (shopName.length() > 10 || shopName.length() < 2) {
            showDialog(context, context.getString(R.string.classString2), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (phoneName.length() < 2) {
            showDialog(context, context.getString(R.string.classString1), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (shopPhone.length() < 8 || shopPhone.length() > 11) {
            showDialog(context, context.getString(R.string.classString3), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (area.equals("")) {
            showDialog(context, context.getString(R.string.classString4), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else if (addressData.equals("")) {
            showDialog(context, context.getString(R.string.classString5), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });

        } else if (shopIntroduce.equals("")) {
            showDialog(context, context.getString(R.string.classString7), new OnDialog() {
                @Override
                public void onDialogDismiss() {
                }
            });
        } else {

            // The shop type is the ids chosen in ShopTypeListActivity. serviceType comes from the
            // JSON bean, not from shopTypeBtn.
            getLatLon(data, addressData, shopName, phoneName, shopPhone, area, ids, shopIntroduce, serviceType);
        }
    }

    //获取店铺地址经纬度, 超时则使用本地保存的经纬度
    private void getLatLon(final String data, final String addressData, final String shopName, final String phoneName, final String shopPhone, final String areaText, final String shopType, final String shopIntroduce, final String serviceType) {
        appUtil = new AppUtil();
        appUtil.showRevolveDialog(context, "店铺地址确认中");
        myHandler = new MyHandler(context);
        // Must be set before the geocoder and the timer start, so that either of them can claim
        // the result.
        gpsSta = true;
        GpstoLocation.setLocationToGps(context, addressData, new GpstoLocation.OnLocationToGps() {
            @Override
            public void onSuccess(LatLonPoint mLatLonPoint, String mformatAddress) {
                // Claims the result. The delayed message is not removed, so when the timer fires
                // later it finds gpsSta false and only dismisses the spinner.
                if (gpsSta) {
                    gpsSta = false;
                    appUtil.dismissRevolveDialog();
                    latLonPoint = mLatLonPoint;
                    dataRequst(latLonPoint, data, addressData, shopName, phoneName, shopPhone, areaText, shopType, shopIntroduce, serviceType);
                }
            }

            @Override
            public void onFailure() {
                // Dismisses the spinner and shows a dialog, but leaves gpsSta true. When the
                // 15-second timer fires, it still submits using the stored coordinates.
                appUtil.dismissRevolveDialog();
                if (gpsSta) {
                    showDialog(context, "店铺地址认证失败", new OnDialog() {
                        @Override
                        public void onDialogDismiss() {
                        }
                    });

                }
            }
        });

        // The deadline is 15000 ms. The callback below does not read msg.what, so the value 1 only
        // serves to create the message.
        Message message = myHandler.obtainMessage(1);
        myHandler.sendMessageDelayed(message, 15000);
        myHandler.setHandleMessage(new MyHandler.OnHandlerMessageContext() {
            @Override
            public void onMessage(Message msg, Context mContext) {
                appUtil.dismissRevolveDialog();
                if (gpsSta) {
                    gpsSta = false;
                    showToast(context, "店铺地址定位失败!");
                    // Reads the latitude at index 0 and the longitude at index 1 from the store
                    // keyed by getIphoneMIEI(context). The list must hold two numbers that parse,
                    // or parseDouble throws.
                    List<String> listData = new DataDisspose(getIphoneMIEI(context)).getLonLat();
                    double lat = Double.parseDouble(listData.get(0));
                    double lon = Double.parseDouble(listData.get(1));
                    LatLonPoint mLatLonPoint = new LatLonPoint(lat, lon);
                    latLonPoint = mLatLonPoint;
                    dataRequst(latLonPoint, data, addressData, shopName, phoneName, shopPhone, areaText, shopType, shopIntroduce, serviceType);
                }
            }
        });

    }

    //提交实名认证及店铺资料
    private void dataRequst(LatLonPoint mLatLonPoint, String data, final String addressData, final String shopName, String phoneName, String shopPhone, String areaText, String shopType, String shopIntroduce, final String serviceType) {
        showRevolveDialog(context, "资料提交中");
        PerfectBean bean = new Gson().fromJson(data, PerfectBean.class);
        // This is the identity name from the bean, not the shop name; the shop request receives
        // shopName, which comes from the form.
        final String storeName = bean.getName();
        final String storeContact = phoneName;
        final String contactPhone = shopPhone;
        List<DataBean.AgentBean> been = new DataDisspose(getIphoneMIEI(context)).getAgent();
        // Keeps the last area whose name equals the chosen area. With no match, areaId keeps
        // its previous value, starting at "0".
        for (int i = 0; i < been.size(); i++) {
            if (areaText.equals(been.get(i).getAreaName())) {
                areaId = been.get(i).getId();
            }
        }
        // Converted by string concatenation, so a latitude of 30.5 is sent as "30.5".
        final String latitude = mLatLonPoint.getLatitude() + "";
        final String longitude = mLatLonPoint.getLongitude() + "";
        final String businessType = shopType;
        final String storeDesc = shopIntroduce;

        List<String> attachIdsList = new ArrayList<>();
        attachIdsList.add(bean.getImage1());
        attachIdsList.add(bean.getImage2());
        // This is List.toString, so ids a and b are sent as "[a, b]", and a missing image shows up
        // as "null" inside the brackets.
        final String attachIds = attachIdsList.toString();
        String idCard = bean.getStatus_num();
        String icFaceAttachId = bean.getImage3();
        String icBackAttachId = bean.getImage4();
        String icExpDate = bean.getStatus_time();

        new PerfectDataHttp().setReaInameAuth(context, storeName, idCard, icFaceAttachId, icBackAttachId, icExpDate, new OnResponseListener() {
            @Override
            public void onSuccess(String strdata) {
                dismissRevolveDialog();
                LogUtil.i(">>>>>>>>>>:" + strdata);
                HttpBean.DataBean dataFailure = new Gson().fromJson(strdata, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    String code = dataFailure.getResultCode();
                    // Codes "0" and "111" both lead to the shop request; any other code in this
                    // callback ends the flow without showing anything.
                    if (code.equals("0")) {
                        new PerfectDataHttp().setPerfectDataRequest(context, shopName, storeContact, contactPhone, addressData, areaId, latitude, longitude, serviceType, storeDesc, attachIds, businessType);
                    } else if (code.equals("111")) {
                        new PerfectDataHttp().setPerfectDataRequest(context, shopName, storeContact, contactPhone, addressData, areaId, latitude, longitude, serviceType, storeDesc, attachIds, businessType);
                    }
                }
            }

            @Override
            public void onFailure(String strdata) {
                dismissRevolveDialog();
                LogUtil.i(">>>>>>>>>>:" + strdata);
                HttpBean.DataBean dataFailure = new Gson().fromJson(strdata, HttpBean.DataBean.class);
                if (dataFailure != null) {
                    String messg = dataFailure.getResultMessage();
                    String code = dataFailure.getResultCode();
                    // In the failure callback the same two codes still lead to the shop request;
                    // any other code shows the server's result message in a dialog.
                    if (code.equals("0")) {
                        new PerfectDataHttp().setPerfectDataRequest(context, shopName, storeContact, contactPhone, addressData, areaId, latitude, longitude, serviceType, storeDesc, attachIds, businessType);
                    } else if (code.equals("111")) {
                        new PerfectDataHttp().setPerfectDataRequest(context, shopName, storeContact, contactPhone, addressData, areaId, latitude, longitude, serviceType, storeDesc, attachIds, businessType);
                    } else {
                        showDialog(context, messg, new OnDialog() {
                            @Override
                            public void onDialogDismiss() {
                            }
                        });
                    }

                }
            }
        });
    }

}
