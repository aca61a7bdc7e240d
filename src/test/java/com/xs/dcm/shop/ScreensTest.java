/*
 * Reads every activity the app's manifest declares, through PackageManager with GET_ACTIVITIES,
 * and launches each in turn with an Intent for its class, adding the one extra each of two screens
 * reads at start.
 */
package com.xs.dcm.shop;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.xs.dcm.shop.ui.activity.AffirmOrderActivity;
import com.xs.dcm.shop.ui.activity.StayConsignmentActvity;

import org.junit.Test;

/** Every screen of the manifest opens. */
public class ScreensTest extends ShopTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void everyScreenOfTheManifestOpens() throws Exception {
        ActivityInfo[] screens = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo screen : screens) {
            // Manifest entries hold full class names, so Class.forName loads them; an entry whose
            // class is missing throws and fails the test.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen.name);
            Intent intent = new Intent(app, type);
            // What their callers always hand these two (GoodsDataActivity, OrderManageActivity).
            if (type == AffirmOrderActivity.class) {
                intent.putExtra("data", "{}");
            } else if (type == StayConsignmentActvity.class) {
                intent.putExtra("type", "待付款");
            }
            launch(type, intent);
        }
    }
}
