/*
 * Tests the background service. Running it once stores location, agent areas and shop units in the
 * DataDisspose record, and sets AppUtil.updateState to 2 when the server reports a newer version.
 * It then starts the download service. The test runs that service twice, reads the file it writes
 * to Download/, and checks that the second run replaces the file. Last, the home page offers the
 * update, and confirming it opens the file and sets updateState to 1.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.ui.UpDataServixe;
import com.xs.dcm.shop.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** Jobs 39 and 14: the background service keeps the place and checks for a new version. */
public class LogServiceTest extends ShopTestBase {

    @Test
    public void logServiceKeepsThePlaceAndTheDataAndFindsTheNewVersion() throws Exception {
        // Robolectric does not run services by itself, so the service is created and started by
        // hand.
        Robolectric.buildService(LogService.class, new Intent(app, LogService.class)).create().startCommand(0, 1);
        DataDisspose kept = new DataDisspose("860000000000001");
        // The service fills the record from separate requests that finish in any order, so the
        // wait covers all four values at once.
        waitFor(() -> kept.getAddress() != null && AppUtil.updateState == 2 && kept.getAgent() != null && kept.getShopUnit() != null);
        assertEquals("浙江省杭州市西湖区", kept.getAddress());
        assertEquals(Arrays.asList("30.2741", "120.1551"), kept.getLonLat());
        assertEquals("杭州市", kept.getCity());
        assertEquals("西湖区", kept.getArea());
        assertEquals(4, kept.getShopUnit().size());
        assertEquals(3, kept.getAgent().size());

        // job 14: the file of the new version comes into Download/, then the home page asks
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(UpDataServixe.class.getName(), download.getComponent().getClassName());
        // The started intent is run as given, so the download uses whatever the service put in it.
        Robolectric.buildService(UpDataServixe.class, download).create().startCommand(0, 2);
        File downloads = new File(Environment.getExternalStorageDirectory(), "Download");
        // The wait needs exactly one file, and a non-empty one, so a half-created empty file does
        // not count as done.
        waitFor(() -> downloads.listFiles() != null && downloads.listFiles().length == 1 && downloads.listFiles()[0].length() > 0);
        File apk = downloads.listFiles()[0];
        byte[] update = "shop 1.1 update package (stand-in)\n".getBytes("UTF-8");
        // The file must match, byte for byte, the UTF-8 bytes of the test server's update body.
        assertArrayEquals(update, Files.readAllBytes(apk.toPath()));
        // on the next start the new file replaces the one that is there
        Files.write(apk.toPath(), "old".getBytes("UTF-8"));
        Robolectric.buildService(UpDataServixe.class, download).create().startCommand(0, 3);
        // The file is made shorter than the update, so getting back the full length shows a new
        // write replaced it rather than the old file being kept.
        waitFor(() -> apk.length() == update.length);

        MainActivity main = launch(MainActivity.class);
        assertEquals("有新版本更新", dialogText().split("\\|")[0]);
        clickDialog(R.id.button_true);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(apk.getPath(), install.getData().getPath());
        // Confirming the update changes the state from 2 to 1.
        assertEquals(1, AppUtil.updateState);
    }
}
