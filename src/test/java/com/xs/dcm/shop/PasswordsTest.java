/*
 * Changes the buyer's login, pay and gesture passwords through the safety settings and checks the
 * answers from the server and the local database. safeSet() reaches the settings from the My tab
 * once the stored pay flag is known. smsCode() requests a code and types the one the test server
 * issued, answered() waits for a showing dialog and dismisses it, and draw() turns point numbers
 * into touch events on the gesture view. Steps within a test must run in order, because each
 * success changes the stored password that the next step is checked against.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.ui.activity.GesturePwsActivity;
import com.xs.dcm.shop.ui.activity.LoginActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.ui.activity.RestGesturePwaActivity;
import com.xs.dcm.shop.ui.activity.RestPayPwsActivity;
import com.xs.dcm.shop.ui.activity.SafeSetActivity;
import com.xs.dcm.shop.ui.activity.SetLoginPwsActivity;
import com.xs.dcm.shop.ui.activity.SetPayPwsActivity;
import com.xs.dcm.shop.ui_view.LocusPassWordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 7 to 9: the login, pay and gesture passwords, from the safety settings of the My page. */
public class PasswordsTest extends ShopTestBase {

    /** The safety settings of the logged-in buyer, opened from the My page. */
    private SafeSetActivity safeSet() {
        loginAs("10002");
        MainActivity main = launch(MainActivity.class);
        // Waiting for the stored pay flag ensures the user's data has arrived before the settings
        // are opened.
        waitFor(() -> new UserDataDisspose("10002").getPayFlag() != null);
        click(main.findViewById(R.id.radio_btn_4));
        click(main.findViewById(R.id.set_btn));
        return follow(main, SafeSetActivity.class);
    }

    /** Asks for the SMS code and types the one the phone receives. */
    private void smsCode(Activity screen) {
        type(screen, R.id.phone_edit, "13800000002");
        click(screen.findViewById(R.id.identifying_btn));
        TextView button = screen.findViewById(R.id.identifying_btn);
        // The button switches to a countdown once the request has gone through; only then is a
        // code available from the server.
        waitFor(() -> button.getText().toString().endsWith("秒后重新获取"));
        // The code is looked up on the test server by the phone number typed above.
        type(screen, R.id.code_edit, server.smsCode("13800000002"));
    }

    private void answered(String message) {
        // The dialog must be showing and not merely the latest, so a dismissed dialog with the
        // same message cannot match.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogText().equals(message + "|确定"));
        clickDialog(R.id.common_button);
    }

    /** Draws the pattern of points (0 to 8, row by row) on the view, as a finger does. */
    private void draw(LocusPassWordView view, int... points) {
        // The 3 by 3 grid is taken as a square of side min(width, height), centred in the view.
        // For example, on a 300 by 300 view each cell is 100, so point 5 (row 1, column 2) is
        // touched at x 250, y 150.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            float x = (view.getWidth() - cell * 3) / 2 + cell * (points[i] % 3 + 0.5f);
            float y = (view.getHeight() - cell * 3) / 2 + cell * (points[i] / 3 + 0.5f);
            // The first point is a down event and each later one a move, all with the same
            // timestamp.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == points.length - 1) {
                // An up event at the last point ends the pattern.
                view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Idles before returning, so the screen's answer to the pattern is in place when the
        // caller checks it.
        idleFor(1000);
    }

    @Test
    public void theLoginPasswordIsChangedAndTheUserLogsInAgainWithIt() {
        SafeSetActivity safeSet = safeSet();
        click(safeSet.findViewById(R.id.set_safe_pws_btn));
        SetLoginPwsActivity change = follow(safeSet, SetLoginPwsActivity.class);
        type(change, R.id.pws_edit, "123456");
        type(change, R.id.pws_edit1, "abcdef");
        type(change, R.id.pws_edit2, "abcdef");
        click(change.findViewById(R.id.referring_btn));
        // After a successful change the user must log in again: the stored user id is cleared, and
        // both the settings and change screens close.
        answered("修改成功");
        LoginActivity login = follow(change, LoginActivity.class);
        assertNull(new AppUtil().getUserId(app));
        assertTrue(safeSet.isFinishing() && change.isFinishing());
        type(login, R.id.phone_edit, "13800000002");
        type(login, R.id.pws_edit, "abcdef");
        click(login.findViewById(R.id.login_btn));
        waitFor(login::isFinishing);
        // Logging in with the new password stores the same user id again.
        assertEquals("10002", new AppUtil().getUserId(app));
    }

    @Test
    public void thePayPasswordIsSetThenChangedThenResetWithTheLoginPassword() {
        SafeSetActivity safeSet = safeSet();
        click(safeSet.findViewById(R.id.set_pay_pws_btn));
        SetPayPwsActivity set = follow(safeSet, SetPayPwsActivity.class);
        smsCode(set);
        type(set, R.id.pws_edit1, "112233");
        type(set, R.id.pws_edit2, "112233");
        click(set.findViewById(R.id.next_step_btn));
        answered("成功");
        assertTrue(set.isFinishing());
        // Setting the pay password starts a service. Robolectric records started services without
        // running them, so the test builds LogService itself from that intent and then waits for
        // the stored pay flag to become "1".
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(LogService.class, service).create().startCommand(0, 1);
        waitFor(() -> "1".equals(new UserDataDisspose("10002").getPayFlag()));

        click(safeSet.findViewById(R.id.set_pay_pws_btn));
        // With a pay password now set, the same button opens the change screen.
        RestPayPwsActivity change = follow(safeSet, RestPayPwsActivity.class);
        smsCode(change);
        type(change, R.id.pws_edit1, "000000");
        type(change, R.id.pws_edit2, "445566");
        click(change.findViewById(R.id.next_step_btn));
        // The wrong old password 000000 is refused by the server, and the screen stays open for a
        // retry with 112233.
        waitFor(() -> dialogText().equals("原支付密码错误|确定"));
        type(change, R.id.pws_edit1, "112233");
        click(change.findViewById(R.id.next_step_btn));
        answered("成功");
        assertTrue(change.isFinishing());

        click(safeSet.findViewById(R.id.set_pay_pws_btn));
        RestPayPwsActivity modify = follow(safeSet, RestPayPwsActivity.class);
        // The title bar's right button opens a second change screen, which resets the pay password
        // using the login password 123456 instead of the old pay password; success closes both
        // screens.
        click(modify.findViewById(R.id.title_bar_right));
        RestPayPwsActivity reset = follow(modify, RestPayPwsActivity.class);
        smsCode(reset);
        type(reset, R.id.login_pws_edit1, "123456");
        type(reset, R.id.pws_edit1, "778899");
        type(reset, R.id.pws_edit2, "778899");
        click(reset.findViewById(R.id.next_step_btn));
        answered("成功");
        assertTrue(reset.isFinishing() && modify.isFinishing());
    }

    @Test
    public void theGesturePasswordIsDrawnTwiceThenChangedThenResetWithTheLoginPassword() {
        SafeSetActivity safeSet = safeSet();
        assertTrue(safeSet.findViewById(R.id.set_gesture_pws_btn).isShown());
        click(safeSet.findViewById(R.id.set_gesture_pws_btn));
        GesturePwsActivity set = follow(safeSet, GesturePwsActivity.class);
        LocusPassWordView pattern = set.findViewById(R.id.gv_pws);
        // Points 0, 1, 2 and 5 are the top row plus the middle-right point; the first drawing only
        // prompts for a repeat.
        draw(pattern, 0, 1, 2, 5);
        assertEquals("请再次输入手势密码", ((TextView) set.findViewById(R.id.pws_hint1)).getText().toString());
        draw(pattern, 0, 1, 2, 5);
        answered("设置手势成功");
        assertTrue(set.isFinishing());
        // A stored signal flag of "1" marks that a gesture now exists.
        waitFor(() -> "1".equals(new UserDataDisspose("10002").getSignalFlag()));

        click(safeSet.findViewById(R.id.set_gesture_pws_btn));
        GesturePwsActivity change = follow(safeSet, GesturePwsActivity.class);
        pattern = change.findViewById(R.id.gv_pws);
        // On the change screen the first drawing matches the current pattern. Drawing that pattern
        // again as the new one is refused, and the different pattern 3, 4, 5, 8 is then accepted.
        draw(pattern, 0, 1, 2, 5);
        draw(pattern, 0, 1, 2, 5);
        answered("新密码不能与原密码相同");
        draw(pattern, 3, 4, 5, 8);
        answered("设置手势成功");

        click(safeSet.findViewById(R.id.set_gesture_pws_btn));
        GesturePwsActivity forgot = follow(safeSet, GesturePwsActivity.class);
        // The forgot button leads to a reset screen that takes the login password and a new
        // pattern drawn twice; success closes both screens.
        click(forgot.findViewById(R.id.forget_pws_btn));
        RestGesturePwaActivity reset = follow(forgot, RestGesturePwaActivity.class);
        type(reset, R.id.login_pws_edit, "123456");
        pattern = reset.findViewById(R.id.gv_pws);
        draw(pattern, 6, 7, 8, 5);
        draw(pattern, 6, 7, 8, 5);
        answered("成功");
        assertTrue(reset.isFinishing() && forgot.isFinishing());
    }

    @Test
    public void wrongCodesAndOldPasswordsAreRefused() {
        loginAs("10002");
        SetPayPwsActivity pay = launch(SetPayPwsActivity.class);
        smsCode(pay);
        // Types a code that cannot be the issued one: 000001 if the issued code is 000000, and
        // 000000 otherwise.
        type(pay, R.id.code_edit, server.smsCode("13800000002").equals("000000") ? "000001" : "000000");
        type(pay, R.id.pws_edit1, "112233");
        type(pay, R.id.pws_edit2, "112234");
        click(pay.findViewById(R.id.next_step_btn));
        // The mismatch is asserted at once with no wait, so it is caught before anything reaches
        // the server; once the passwords match, the wrong code is refused by the server.
        assertEquals("两次密码不一致|确定", dialogText());
        type(pay, R.id.pws_edit2, "112233");
        click(pay.findViewById(R.id.next_step_btn));
        waitFor(() -> dialogText().equals("验证码错误|确定"));

        SetLoginPwsActivity login = launch(SetLoginPwsActivity.class);
        type(login, R.id.pws_edit, "654321");
        type(login, R.id.pws_edit1, "abcdef");
        type(login, R.id.pws_edit2, "abcdef");
        click(login.findViewById(R.id.referring_btn));
        // A wrong old login password is refused by the server. Typing the new password as the old
        // one is then refused at once as unchanged.
        waitFor(() -> dialogText().equals("原密码错误|确定"));
        type(login, R.id.pws_edit, "abcdef");
        click(login.findViewById(R.id.referring_btn));
        assertEquals("新密码和原密码相同!|确定", dialogText());

        // Opened with type "2", the screen takes two drawings here and then answers that the old
        // gesture is wrong.
        GesturePwsActivity gesture = launch(GesturePwsActivity.class, new Intent(app, GesturePwsActivity.class).putExtra("type", "2"));
        LocusPassWordView pattern = gesture.findViewById(R.id.gv_pws);
        draw(pattern, 0, 1, 2, 5);
        draw(pattern, 3, 4, 5, 8);
        waitFor(() -> dialogText().equals("原手势密码错误|确定"));
        draw(pattern, 0, 1);
        // A two-point pattern is rejected with a toast rather than a dialog.
        assertEquals("密码太短,请重新输入!", ShadowToast.getTextOfLatestToast());
    }
}
