/*
 * Tests registration, login and password reset through the two register steps and the login
 * screen. The test server issues each SMS code, and the test reads it back. Invalid input is
 * refused with a toast or a dialog before any request. A finished login or registration closes the
 * screens that led to it and stores the user id, read back through AppUtil. Registration and login
 * start LogService, which the tests run by hand and then check for the data it stores.
 */
package com.xs.dcm.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.xs.dcm.shop.presenter.db.AuditingDisspose;
import com.xs.dcm.shop.presenter.db.DataDisspose;
import com.xs.dcm.shop.presenter.db.UserDataDisspose;
import com.xs.dcm.shop.ui.LogService;
import com.xs.dcm.shop.ui.activity.InstityteActivity;
import com.xs.dcm.shop.ui.activity.LoginActivity;
import com.xs.dcm.shop.ui.activity.MainActivity;
import com.xs.dcm.shop.ui.activity.RegisterActivity1;
import com.xs.dcm.shop.ui.activity.RegisterActivity2;
import com.xs.dcm.shop.ui.activity.StatusCheckActivity;
import com.xs.dcm.shop.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4 to 6: register, log in, reset a forgotten login password. */
public class LoginTest extends ShopTestBase {

    /** Asks for the SMS code on RegisterActivity1 and reads it as the phone's owner does. */
    private String smsCode(Activity screen, String phone) {
        type(screen, R.id.phone_edit, phone);
        click(screen.findViewById(R.id.identifying_btn));
        TextView button = screen.findViewById(R.id.identifying_btn);
        // The button starts its countdown only after the server accepts the request, so the code
        // exists once the text ends with the countdown suffix.
        waitFor(() -> button.getText().toString().endsWith("秒后重新获取"));
        return server.smsCode(phone);
    }

    private RegisterActivity2 toStep2(RegisterActivity1 step1, String code) {
        type(step1, R.id.identifying_edit, code);
        click(step1.findViewById(R.id.next_step_btn));
        // follow returns the next screen only if that screen was actually started, so a refused
        // code fails the test here.
        return follow(step1, RegisterActivity2.class);
    }

    private void logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.phone_edit, phone);
        type(login, R.id.pws_edit, password);
        click(login.findViewById(R.id.login_btn));
    }

    @Test
    public void aNewPhoneRegistersAndGoesOnToBecomeAMerchant() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.title_bar_right));
        RegisterActivity1 step1 = follow(login, RegisterActivity1.class);
        click(step1.findViewById(R.id.protocol_btn));
        WebView protocol = follow(step1, InstityteActivity.class).findViewById(R.id.web);
        // The agreement link loads the page named by the html6 string resource into the WebView.
        assertEquals(app.getString(R.string.html6), shadowOf(protocol).getLastLoadedUrl());
        RegisterActivity2 step2 = toStep2(step1, smsCode(step1, "13900000009"));
        type(step2, R.id.identifying_edit1, "Abc123");
        type(step2, R.id.identifying_edit2, "Abc123");
        click(step2.findViewById(R.id.register_btn));
        waitFor(() -> shadowOf(step2).peekNextStartedActivity() != null);
        follow(step2, StatusCheckActivity.class);
        // as after a login, LogService fetches the business types that the application offers
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LogService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LogService.class, service).create().startCommand(0, 1);
        // The shop types are kept under the same record key that LogServiceTest reads.
        waitFor(() -> new DataDisspose("860000000000001").getShopType() != null);
        String userId = new AppUtil().getUserId(app);
        // A new account's nickname is its phone number.
        assertEquals("13900000009", new UserDataDisspose(userId).getNickName());
        assertTrue(step1.isFinishing() && step2.isFinishing() && login.isFinishing());
        // After registering, the server no longer holds a code for that phone, so the code cannot
        // be used again.
        assertNull(server.smsCode("13900000009"));
        // the new account logs in with its password
        LoginActivity again = launch(LoginActivity.class);
        logIn(again, "13900000009", "Abc123");
        // Finishing the login screen is the sign that the login succeeded, since failed logins
        // keep it open.
        waitFor(again::isFinishing);
    }

    @Test
    public void aUserLogsInFromTheMyTabAndIsKeptWithTheAudit() {
        MainActivity main = launch(MainActivity.class);
        click(main.findViewById(R.id.radio_btn_4));
        // A guest tapping the My tab is asked to log in first, and confirming opens the login
        // screen.
        clickDialog(R.id.button_true);
        LoginActivity login = follow(main, LoginActivity.class);
        logIn(login, "13800000001", "654321");
        // A wrong password is reported in a dialog, and the screen stays open for the next try.
        waitFor(() -> dialogText().equals("密码错误|确定"));
        logIn(login, "13800000001", "123456");
        waitFor(login::isFinishing);
        assertEquals("10001", new AppUtil().getUserId(app));
        assertEquals("西湖小店", new UserDataDisspose("10001").getNickName());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LogService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(LogService.class, service).create().startCommand(0, 1);
        // The audit is fetched by LogService after login and kept per user id.
        waitFor(() -> new AuditingDisspose("10001").getAuditing() != null);
        assertEquals("{\"store\":{\"auditStatus\":1}}", new AuditingDisspose("10001").getAuditing());
        click(main.findViewById(R.id.radio_btn_4));
        main.getFragmentManager().executePendingTransactions();
        // After login the My tab shows MyFragment, where before it asked the guest to log in.
        assertTrue(main.getFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyFragment && !f.isHidden()));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndThenLogsIn() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.forget_pws_btn));
        RegisterActivity1 step1 = follow(login, RegisterActivity1.class);
        RegisterActivity2 step2 = toStep2(step1, smsCode(step1, "13800000002"));
        type(step2, R.id.identifying_edit1, "newpass1");
        type(step2, R.id.identifying_edit2, "newpass1");
        click(step2.findViewById(R.id.register_btn));
        // The forgot-password path reuses RegisterActivity2, and confirming its success dialog
        // closes both steps.
        waitFor(() -> dialogText().equals("成功|确定"));
        clickDialog(R.id.common_button);
        assertTrue(step1.isFinishing() && step2.isFinishing());
        logIn(login, "13800000002", "123456");
        // The old password is refused after the reset.
        waitFor(() -> dialogText().equals("密码错误|确定"));
        logIn(login, "13800000002", "newpass1");
        waitFor(login::isFinishing);
        // A login from the login screen opens the main screen, and the user id 10002 is stored.
        follow(login, MainActivity.class);
        assertEquals("10002", new AppUtil().getUserId(app));
    }

    @Test
    public void registerChecksThePhoneTheCodeAndThePassword() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.title_bar_right));
        RegisterActivity1 step1 = follow(login, RegisterActivity1.class);
        type(step1, R.id.phone_edit, "13800000001");
        click(step1.findViewById(R.id.identifying_btn));
        // A phone number that is already registered gets no code, and the server's refusal is
        // shown in a dialog.
        waitFor(() -> dialogText().equals("该手机号已注册|确定"));
        type(step1, R.id.phone_edit, "1390000000");
        click(step1.findViewById(R.id.identifying_btn));
        // A 10-digit number is caught locally and shown as a toast, not a dialog.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        String code = smsCode(step1, "13900000009");
        // A wrong code is built by choosing whichever of 000000 and 000001 differs from the real
        // code, so the code is always wrong.
        type(step1, R.id.identifying_edit, code.equals("000000") ? "000001" : "000000");
        click(step1.findViewById(R.id.next_step_btn));
        assertEquals("请输入正确验证码|确定", dialogText());
        // Clicking the agreement box here unchecks it, and the next step is then refused with the
        // agreement message. The second click puts the check back.
        click(step1.findViewById(R.id.agreement_check));
        click(step1.findViewById(R.id.next_step_btn));
        assertTrue(dialogText().endsWith("协议,并勾选|确定"));
        click(step1.findViewById(R.id.agreement_check));
        type(step1, R.id.identifying_edit, code);
        click(step1.findViewById(R.id.next_step_btn));
        RegisterActivity2 step2 = follow(step1, RegisterActivity2.class);
        type(step2, R.id.identifying_edit1, "abc12");
        type(step2, R.id.identifying_edit2, "abc12");
        click(step2.findViewById(R.id.register_btn));
        // A 5-character password is too short, and the length is checked before the two entries
        // are compared.
        assertEquals("密码长度不足6位|确定", dialogText());
        type(step2, R.id.identifying_edit1, "abc123");
        click(step2.findViewById(R.id.register_btn));
        // Only the first field is changed to 6 characters, so the two entries now differ.
        assertEquals("两次输入密码不一致|确定", dialogText());
    }

    @Test
    public void loginChecksThePhoneAndThePasswordLengthBeforeSending() {
        LoginActivity login = launch(LoginActivity.class);
        logIn(login, "1380000000", "123456");
        assertEquals("请输入正确的手机号码|确定", dialogText());
        logIn(login, "13800000001", "12345");
        assertEquals("请输入至少6位数的密码|确定", dialogText());
        // Both refusals happen before sending, so no user id has been stored.
        assertNull(new AppUtil().getUserId(app));
    }
}
