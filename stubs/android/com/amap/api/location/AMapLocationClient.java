// Stand-in for AMap's location SDK (com.amap.api.location), which no registry here serves: there is
// no device to locate, so the fix comes from the setting amap.fix (a system property,
// "latitude,longitude,province,city,district,cityCode,adCode"); without it the fix fails with
// error code 12 at 0.0, 0.0. The fix is handed to the listener on the main looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocationChanged(fix());
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static AMapLocation fix() {
        String setting = System.getProperty("amap.fix");
        if (setting == null) {
            return new AMapLocation(12, 0.0, 0.0, "", "", "", "", "");
        }
        String[] part = setting.split(",", -1);
        return new AMapLocation(0, Double.parseDouble(part[0]), Double.parseDouble(part[1]),
                part[2], part[3], part[4], part[5], part[6]);
    }
}
