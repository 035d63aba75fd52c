/*
 * Drives LoginPresenter against the test backend through a recording view, checking SMS
 * registration, a refused SMS code, a refused password, the redirect of an unknown account to
 * registration, and the SMS password reset. Each test takes a mobile from newMobile and calls the
 * presenter. The presenter's replies come back later, so the test then waits for either a view
 * callback flag or the text of the latest toast. Results are read back from the server's records,
 * UserComm.userInfo and the app token.
 */
package com.app.ysf.ui.user;

import android.content.Intent;

import com.app.ysf.App;
import com.app.ysf.AppTestBase;
import com.app.ysf.bean.UserInfo;
import com.app.ysf.constants.UserComm;
import com.app.ysf.ui.user.contract.LoginContract;
import com.app.ysf.ui.user.presenter.LoginPresenter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginPresenterTest extends AppTestBase {
    /**
     * Handed to the presenter through setView. JUnit makes a new test instance for each test
     * method, so both flags start false in every test.
     */
    private final RecordingView view = new RecordingView();
    private LoginPresenter presenter;

    @Before
    public void setUp() {
        // A new presenter for each test, given the view before any call because its success
        // callbacks report into the view's flags.
        presenter = new LoginPresenter();
        presenter.setView(view);
    }

    @Test
    public void registerWithSmsCodeLogsTheNewUserIn() {
        String mobile = newMobile();
        // Scene "1" is the value used here for the registration SMS; the reset test below sends
        // "3".
        presenter.sendSms("1", mobile);
        waitFor(() -> view.smsSent);
        // Reads the code the backend stored for this mobile, so no real SMS is needed.
        String code = server.lastSmsCode(mobile);
        assertNotNull(code);

        presenter.register(mobile, code, "abc123");
        waitFor(() -> view.loggedIn);
        assertEquals(mobile, UserComm.userInfo.getMobile());
        // A non-empty token shows that registering also signed the app in, not only created the
        // account.
        assertFalse(App.getInstance().getToken().isEmpty());
    }

    @Test
    public void registerWithWrongSmsCodeIsRefused() {
        String mobile = newMobile();
        presenter.sendSms("1", mobile);
        waitFor(() -> view.smsSent);
        // Picks a code that cannot match: if the stored code happens to be 000000, the test sends
        // 111111, otherwise 000000.
        String wrong = server.lastSmsCode(mobile).equals("000000") ? "111111" : "000000";

        presenter.register(mobile, wrong, "abc123");
        // No view callback reports this failure, so the wait keys on the toast "验证码错误" (wrong
        // verification code).
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // No user record means the refused code also stopped the account from being created.
        assertNull(server.user(mobile));
        assertFalse(view.loggedIn);
    }

    @Test
    public void wrongPasswordIsRefused() {
        String mobile = newMobile();
        // Creates the account directly on the server with password right1 and type 2, skipping SMS
        // registration.
        server.addUser(mobile, "right1", 2);

        presenter.login(mobile, "wrong1");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(view.loggedIn);
        // A failed login must leave UserComm.userInfo unset.
        assertNull(UserComm.userInfo);
    }

    @Test
    public void unknownAccountOpensRegistrationPrefilled() {
        String mobile = newMobile();
        presenter.login(mobile, "abc123");
        waitFor(() -> "账号不存在!".equals(ShadowToast.getTextOfLatestToast()));

        // The presenter starts RegisterActivity from the application context, so the intent is
        // read from the app's shadow rather than from an activity's.
        Intent next = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The typed mobile and password travel as extras so that the registration form opens
        // prefilled.
        assertEquals(mobile, next.getStringExtra("mobile"));
        assertEquals("abc123", next.getStringExtra("password"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        String mobile = newMobile();
        server.addUser(mobile, "old123", 2);
        presenter.sendSms("3", mobile);
        waitFor(() -> view.smsSent);

        // A successful reset also signs the user in, so loggedIn is the signal to wait for.
        presenter.forgetPwd(mobile, server.lastSmsCode(mobile), "new123");
        waitFor(() -> view.loggedIn);
        assertEquals(mobile, UserComm.userInfo.getMobile());

        // Cleared by hand so that the flag left over from the reset cannot hide the outcome of the
        // next login.
        view.loggedIn = false;
        presenter.login(mobile, "old123");
        // The old password is now refused, which proves the reset replaced it.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(view.loggedIn);
    }

    /**
     * Records only the two callbacks the tests wait on; the other callbacks have empty bodies
     * because no test here checks them.
     */
    private static class RecordingView implements LoginContract.View {
        boolean smsSent;
        boolean loggedIn;

        @Override
        public void onSmsSuccess() {
            smsSent = true;
        }

        @Override
        public void onForgetSuccess() {
        }

        @Override
        public void onRegisterSuccess(UserInfo data) {
        }

        @Override
        public void onChooseAddress(int options1, int options2, int options3, String city, String rega, String regb, String regc) {
        }

        @Override
        public void loginSuccess() {
            loggedIn = true;
        }
    }
}
