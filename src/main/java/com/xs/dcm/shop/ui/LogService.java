/*
 * Started service that, each time it is started, begins a location fix and fires off a batch of
 * user, catalogue, audit and update requests. Location results arrive through the AmapLocation
 * callback. Coordinates, city and district are saved through DataDisspose, keyed by the device
 * identifier from getIphoneMIEI(). The later reverse-geocoded address is saved the same way. The
 * service stops itself once a saved address can be read back, while a 0.0/0.0 fix ends with a
 * toast instead.
 */
package com.xs.dcm.shop.ui;

import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.xs.dcm.shop.model.amap.AmapLocation;
import com.xs.dcm.shop.model.http_request.AppUpData;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.presenter.http_request.DataHttp;
import com.xs.dcm.shop.presenter.http_request.GetUserInfoHttp;
import com.xs.dcm.shop.uitl.BaseService;
import com.xs.dcm.shop.uitl.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 进行GPS定位并保存位置信息
 * 请求用户基本资料信息、经营单元、商品类型、地区、审核信息及版本更新
 */
public class LogService extends BaseService{

    /**
     * Created anew by every startRequest call and shared with the anonymous callback, which stops
     * and exits it.
     */
    AmapLocation amapLocation;
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Runs before super.onStart, so every start intent repeats the location fix and all of the
        // requests.
        startRequest();
        super.onStart(intent, startId);
    }

    public  void startRequest(){
        amapLocation=new AmapLocation(this);
        amapLocation.startGPS();
        amapLocation.setOnGpsData(new AmapLocation.OnGpsData() {
            @Override
            public void onGpsData(String lon, String lat, String cityCode, String province, String city, String adCode, String district) {
                amapLocation.stopGPS();
                // A failed fix is recognised only when both coordinates are exactly the string
                // "0.0"; a value such as "0" would not match.
                if (lon.equals("0.0") && lat.equals("0.0")) {
                    showToast("定位失败,请检查当前网络或者GPS是否打开");
                    amapLocation.setExitGPS();
                } else {
                        List<String> lonLat = new ArrayList<String>();
                        lonLat.add(lon);
                        lonLat.add(lat);
                        // Stores the list's bracketed text form, e.g. lon "116.3" and lat "39.9"
                        // give "[116.3, 39.9]".
                        new DataDisspose(getIphoneMIEI()).setLonLat(lonLat.toString());
                        new DataDisspose(getIphoneMIEI()).setCity(city);
                        new DataDisspose(getIphoneMIEI()).setArea(district);
                        // Reads back what was just stored, used only for the log line.
                        List<String> data= new DataDisspose(getIphoneMIEI()).getLonLat();
                        if (data!=null) {
                            LogUtil.i("当前经纬度" + data.toString()+"\n当前定位城市:" + city+"\n当前定位区域:" + district);
                        }
                }
            }

            @Override
            public void onAddressName(RegeocodeAddress regeocodeResult, String data) {
                amapLocation.setExitGPS();
                    new DataDisspose(getIphoneMIEI()).setAddress(data);
                    String address=new DataDisspose(getIphoneMIEI()).getAddress();
                    // stopSelf is reached only when the stored address reads back non-null;
                    // otherwise the service keeps running.
                    if (address!=null) {
                        LogUtil.i("当前定位详细地址:"+address);
                        LogService.this.stopSelf();
                    }
            }
        });
        // These requests are issued right after GPS starts and do not wait for any location
        // result.
        new GetUserInfoHttp().getUserInfo(this);
        new DataHttp().setShopUnit(this);
        new DataHttp().setGoodsType(this);
        new DataHttp().setArea(this,"");
        new GetUserInfoHttp().getAuditInfo(this);
        new AppUpData().AppUpData(this);
    }



    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.i(">>>>>>>>onBind");
        // Returning null means clients cannot bind, so the service is used only through start
        // calls.
        return null;
    }
}
