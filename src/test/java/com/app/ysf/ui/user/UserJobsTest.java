/*
 * Walks the user flows through real activities under Robolectric. It types into views and clicks
 * them by id, then waits on server state, on an activity finishing, or on a started intent. It
 * then follows that intent into the next activity. Outcomes are checked on the backend's User
 * records, on view texts and toasts, and on the app token.
 */
package com.app.ysf.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.app.ysf.App;
import com.app.ysf.AppTestBase;
import com.app.ysf.R;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.TakePhotosActivity;
import com.app.ysf.ui.mine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1–6: log in, register, reset the password, real-name auth, the main screen, log out. */
public class UserJobsTest extends AppTestBase {

    @Test
    public void userLogsInToTheTabsOfTheirType() {
        // A type 2 account gets five tabs and a type 1 account three; the expected text ends each
        // tab label with a newline.
        MainActivity merchant = logIn(authenticatedUser(2).mobile, "abc123");
        assertEquals("主页\n商城\n购物车\n收银卡\n我的\n", texts(merchant.findViewById(R.id.tab)));

        // Logs out first so the second login does not start from the merchant's session.
        App.getInstance().outLogin();
        MainActivity provider = logIn(authenticatedUser(1).mobile, "abc123");
        assertEquals("商城\n购物车\n我的\n", texts(provider.findViewById(R.id.tab)));
    }

    @Test
    public void loginFormChecksPhoneAndPassword() {
        LoginActivity login = loginForm();
        // Validation stops at the first bad field, in this order: phone missing, phone format,
        // then password length.
        click(login, R.id.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Five digits fail the phone-format check.
        type(login, R.id.et_phone, "12345");
        click(login, R.id.btn_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, newMobile());
        // Five characters are one short of the 6-to-20 rule, so this hits the password-length
        // message.
        type(login, R.id.et_password, "12345");
        click(login, R.id.btn_login);
        assertEquals("请输入6-20位的密码", ShadowToast.getTextOfLatestToast());
        // No activity may start while the form is invalid.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unknownPhoneRegistersAndLandsOnMain() {
        String mobile = newMobile();
        LoginActivity login = loginForm();
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        // The redirect for an unknown account is started from the application context, so the wait
        // watches the app's shadow and not the login activity's.
        waitFor(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);

        Intent intent = shadowOf(App.getInstance()).getNextStartedActivity();
        // Built from the captured intent so its extras prefill the form, which the next assertion
        // checks.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertEquals(mobile, text(register, R.id.et_phone));
        // Submitting before any code has been sent must be refused with the prompt for the code.
        click(register, R.id.btn_register);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(register, R.id.tv_send_sms);
        // The code exists on the server only once the send request has been handled, so the test
        // waits for it.
        waitFor(() -> server.lastSmsCode(mobile) != null);
        type(register, R.id.et_code, server.lastSmsCode(mobile));
        click(register, R.id.btn_register);
        // Finishing the activity is the sign that registration succeeded; the next line expects
        // MainActivity as the screen it opened.
        waitFor(register::isFinishing);
        follow(register, MainActivity.class);
        // The account created by registration has type 1.
        assertEquals(1, server.user(mobile).typeid);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        User user = authenticatedUser(2);
        LoginActivity login = loginForm();
        click(login, R.id.tv_forget);
        ForgetActivity forget = follow(login, ForgetActivity.class);
        type(forget, R.id.et_phone, user.mobile);
        click(forget, R.id.tv_send_sms);
        waitFor(() -> server.lastSmsCode(user.mobile) != null);
        type(forget, R.id.et_code, server.lastSmsCode(user.mobile));
        type(forget, R.id.et_password, "new123");
        click(forget, R.id.btn_commit);
        waitFor(forget::isFinishing);
        follow(forget, MainActivity.class);
        // Checks the password on the server's User object, which the reset changed.
        assertTrue(user.checkPassword("new123"));
    }

    @Test
    public void unauthenticatedUserPassesRealNameAuthentication() throws Exception {
        // Created without real-name authentication, so this login leads to AuthenticationActivity
        // instead of the main screen.
        User user = server.addUser(newMobile(), "abc123", 2);
        LoginActivity login = loginForm();
        type(login, R.id.et_phone, user.mobile);
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        // Unlike the unknown-account case, this redirect is started from the login activity
        // itself.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        AuthenticationActivity auth = follow(login, AuthenticationActivity.class);

        type(auth, R.id.et_name, "张三");
        type(auth, R.id.et_id, "110101199003071234");
        // A name and an ID number alone are refused until the front photo has been supplied.
        click(auth, R.id.btn_commit);
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());

        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Front slot, then back slot: each click opens TakePhotosActivity for a result, and the
        // test answers with a small temporary file.
        for (int id : new int[]{R.id.iv_auth1, R.id.iv_auth2}) {
            click(auth, id);
            waitFor(() -> shadowOf(auth).peekNextStartedActivityForResult() != null);
            Intent request = shadowOf(auth).getNextStartedActivityForResult().intent;
            assertEquals(TakePhotosActivity.class.getName(), request.getComponent().getClassName());
            File photo = File.createTempFile("card", ".jpg", auth.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Writes a four-byte file so that the upload has a non-empty body.
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2});
            }
            // The result carries the file path under the TakePhotosActivity_image extra.
            shadowOf(auth).receiveResult(request, Activity.RESULT_OK,
                    new Intent().putExtra("TakePhotosActivity_image", photo.getPath()));
        }
        // Opens the region picker and submits it with its default choice; the label should then
        // start with 广东省/广州市/.
        click(auth, R.id.tv_auth_address);
        click(auth, R.id.tv_submit);
        assertTrue(text(auth, R.id.tv_auth_address).startsWith("广东省/广州市/"));

        click(auth, R.id.btn_commit);
        waitFor(auth::isFinishing);
        follow(auth, MainActivity.class);
        // The server record shows that the submission stored the real name, the province id 440000
        // and both card photos.
        assertTrue(user.auth);
        assertEquals("张三", user.realname);
        assertEquals("440000", user.province);
        assertEquals(2, user.files.size());
    }

    @Test
    public void mainShowsTheUsersFigures() {
        User user = authenticatedUser(2);
        // The figures go into the server's info map before login so that the main screen receives
        // them when it loads.
        user.info.put("merchant_name", "好味小店");
        user.info.put("total_money", "1234.50");
        user.info.put("ctt_num", "88");
        MainActivity main = logIn(user.mobile, "abc123");
        assertEquals("好味小店", text(main, R.id.tv_sj_shop_name));
        assertEquals("1234.50", text(main, R.id.tv_sj_receipt_total_price));
        assertEquals("88", text(main, R.id.tv_mine_ctt));
    }

    @Test
    public void logoutFromMineOrSettingsReturnsToLogin() {
        MainActivity main = logIn(authenticatedUser(2).mobile, "abc123");
        // Logout passes through a confirmation dialog; afterwards the login screen opens and the
        // token is empty.
        click(main, R.id.back_login);
        confirmDialog();
        follow(main, LoginActivity.class);
        assertEquals("", App.getInstance().getToken());

        // Logs in again because the first half ended signed out; this time logout is reached
        // through SettingActivity.
        main = logIn(authenticatedUser(2).mobile, "abc123");
        click(main, R.id.line_mine_setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting, R.id.back_login);
        confirmDialog();
        follow(setting, LoginActivity.class);
        assertEquals("", App.getInstance().getToken());
    }
}
