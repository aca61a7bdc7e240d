/*
 * Covers the main screen's My tab and the screens it opens: the profile, with its nickname dialog
 * and avatar upload, the generated QR code, and the safety settings. Most tests start from
 * myPage(), which logs in buyer 10002 and waits for the stored user record before switching tabs.
 * Each started screen is then followed from the one that launched it. The class runs in
 * Robolectric's native graphics mode, so bitmaps hold real pixels and the QR test can decode the
 * drawn code with ZXing.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.activity.BalanceActivity;
import com.xs.dcm.shop.ui.activity.HintActivity;
import com.xs.dcm.shop.ui.activity.InstityteActivity;
import com.xs.dcm.shop.ui.activity.LoginActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.ui.activity.ManageAddressActivity;
import com.xs.dcm.shop.ui.activity.MyZxingActviity;
import com.xs.dcm.shop.ui.activity.OrderActivity;
import com.xs.dcm.shop.ui.activity.PersonageActivity;
import com.xs.dcm.shop.ui.activity.SafeSetActivity;
import com.xs.dcm.shop.uitl.StartImageUrl;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

/** Jobs 10 to 13: the My page, its profile, QR code and safety settings. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyPageTest extends ShopTestBase {

    private MainActivity myPage() {
        loginAs("10002");
        MainActivity main = launch(MainActivity.class);
        // Waiting for a stored nickname keeps the tab from being read before the login data
        // arrives.
        waitFor(() -> new UserDataDisspose("10002").getNickName() != null);
        click(main.findViewById(R.id.radio_btn_4));
        return main;
    }

    /**
     * Returns the text of a main-screen view, looked up by id.
     */
    private String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theMyPageShowsTheUserAndOpensItsEntries() {
        MainActivity main = myPage();
        waitFor(() -> text(main, R.id.balance_num).equals("100.00元"));
        assertEquals("昵称: 买家", text(main, R.id.name));
        assertEquals("用户类型: 未认证", text(main, R.id.user_type));
        // The two arrays are paired by index: each order entry must open OrderActivity with the
        // type at the same position, so both arrays must change together.
        int[] orders = {R.id.all_order, R.id.payment_btn, R.id.send_out_goods_btn, R.id.take_deliveryof_goods_btn, R.id.appraise_btn};
        String[] types = {"全部订单", "待付款", "待发货", "待收货", "交易成功"};
        for (int i = 0; i < orders.length; i++) {
            click(main.findViewById(orders[i]));
            assertEquals(types[i], follow(main, OrderActivity.class).getIntent().getStringExtra("type"));
        }
        click(main.findViewById(R.id.balance_btn));
        // The balance entry passes the amount the tab shows as its balanceNum extra.
        assertEquals("100.00元", follow(main, BalanceActivity.class).getIntent().getStringExtra("balanceNum"));
        click(main.findViewById(R.id.user_btn));
        follow(main, PersonageActivity.class);
        click(main.findViewById(R.id.set_btn));
        follow(main, SafeSetActivity.class);
        click(main.findViewById(R.id.help_btn));
        follow(main, HintActivity.class);
    }

    @Test
    public void theProfileChangesTheNicknameAndUploadsACompressedAvatar() throws Exception {
        MainActivity main = myPage();
        click(main.findViewById(R.id.user_btn));
        PersonageActivity profile = follow(main, PersonageActivity.class);
        TextView name = profile.findViewById(R.id.name_text);
        assertEquals("买家", name.getText().toString());
        // The nickname dialog's edit box is filled directly and confirmed with its true button.
        click(profile.findViewById(R.id.name_btn));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit_data)).setText("小王");
        clickDialog(R.id.button_true);
        // Both the stored nickname and the "成功|确定" dialog are awaited, so the label check below
        // runs after the server has answered.
        waitFor(() -> "小王".equals(new UserDataDisspose("10002").getNickName()) && dialogText().equals("成功|确定"));
        assertEquals("小王", name.getText().toString());

        ImageView avatar = profile.findViewById(R.id.hear_image);
        // The avatar view starts empty; a drawable appearing later shows the uploaded picture was
        // displayed.
        assertNull(avatar.getDrawable());
        click(avatar);
        // Tapping the avatar starts the picker activity for a result; pickPicture then supplies
        // the picture.
        assertEquals(StartImageUrl.PickActivity.class.getName(),
                shadowOf(profile).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        pickPicture(profile);
        // Once the upload is done, the stored image address points to a "/cmfile/" path.
        waitFor(() -> new UserDataDisspose("10002").getImgUrl().contains("/cmfile/"));
        try (InputStream in = new URL(new UserDataDisspose("10002").getImgUrl()).openStream()) {
            byte[] jpeg = in.readAllBytes();
            // Java bytes are signed, so each is masked with 0xff before comparing. 0xFF 0xD8 is
            // the JPEG start-of-image marker, which shows the uploaded file is a JPEG.
            assertTrue((jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        }
        waitFor(() -> avatar.getDrawable() != null);

        click(profile.findViewById(R.id.address_btn));
        follow(profile, ManageAddressActivity.class);
        click(profile.findViewById(R.id.zxing_btn));
        follow(profile, MyZxingActviity.class);
    }

    @Test
    public void myQrCodeReadsAsTheAddressTheScreenEncodes() throws Exception {
        MyZxingActviity qr = launch(MyZxingActviity.class);
        Bitmap image = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.zxing_image)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // getPixels fills one ARGB int per pixel, row by row, with the width as the stride, which
        // is the layout RGBLuminanceSource reads.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)));
        // The decoded text must equal the html1 string resource.
        assertEquals(qr.getString(R.string.html1), new QRCodeReader().decode(scanned).getText());
    }

    @Test
    public void safetySettingsOpenAboutSwitchUserAndExit() {
        MainActivity main = myPage();
        click(main.findViewById(R.id.set_btn));
        SafeSetActivity safeSet = follow(main, SafeSetActivity.class);
        // The service line is called once the user grants the phone permission that it asks for.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        click(safeSet.findViewById(R.id.phone_btn));
        clickDialog(R.id.button_true);
        safeSet.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CALL, shadowOf(safeSet).getNextStartedActivity().getAction());
        click(safeSet.findViewById(R.id.about_btn));
        WebView about = follow(safeSet, InstityteActivity.class).findViewById(R.id.web);
        // The about page loads the html5 resource.
        assertEquals(app.getString(R.string.html5), shadowOf(about).getLastLoadedUrl());
        click(safeSet.findViewById(R.id.update_btn));
        // The update check answers with a toast saying this is already the latest version.
        assertEquals("已是最新版本了", ShadowToast.getTextOfLatestToast());
        click(safeSet.findViewById(R.id.change_user));
        // Switching user opens login with no extras and keeps the stored user id, unlike exit
        // below.
        assertNull(follow(safeSet, LoginActivity.class).getIntent().getExtras());
        assertEquals("10002", new AppUtil().getUserId(app));
        click(safeSet.findViewById(R.id.exit_app));
        LoginActivity login = follow(safeSet, LoginActivity.class);
        // Exit clears the stored user id and finishes both the main and settings screens, leaving
        // only login open.
        assertNull(new AppUtil().getUserId(app));
        assertTrue(main.isFinishing() && safeSet.isFinishing() && !login.isFinishing());
    }
}
