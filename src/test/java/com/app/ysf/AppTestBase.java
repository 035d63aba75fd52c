package com.app.ysf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.ysf.App;
import com.app.ysf.constants.BaseUrl;
import com.app.ysf.constants.UserComm;
import com.app.ysf.http.ApiRetrofit;
import com.app.ysf.ui.MainActivity;
import com.app.ysf.ui.user.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in, started once on BaseUrl's port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;
    private static int lastMobile = 1000;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        if (server == null) {
            server = new BackendServer().start(URI.create(BaseUrl.baseUrl).getPort());
        }
        ApiRetrofit.apiRetrofit = null;
        UserComm.userInfo = null;
    }

    /** A mobile number no test has used yet. */
    protected static String newMobile() {
        return "1390000" + (++lastMobile);
    }

    /** Runs the main looper until the condition holds, failing after twenty seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        waitFor(() -> true);
        activity.findViewById(id).performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static LoginActivity loginForm() {
        return start(LoginActivity.class, null);
    }

    /** Logs the user in through the login form and returns the main screen it opens. */
    protected static MainActivity logIn(String mobile, String password) {
        LoginActivity login = loginForm();
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);
        waitFor(() -> text(main, R.id.tv_mine_phone).equals(mobile));
        return main;
    }

    /** Presses 确定 on the dialog shown last (CommonDialog). */
    protected static void confirmDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_right).performClick();
    }

    /** A real-name authenticated user of that type, password "abc123". */
    protected static User authenticatedUser(int typeid) {
        User user = server.addUser(newMobile(), "abc123", typeid);
        user.auth = true;
        return user;
    }

    /** Starts the activity of that class that was started next, as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Activities started for a result that the test already answered, and system requests
        // such as asking for a permission, are passed over.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && (intent.getComponent() == null
                || !cls.getName().equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no " + cls.getSimpleName() + " started", intent);
        return start(cls, intent);
    }

    /** Starts the activity; it is destroyed after the test, with whatever timers it runs. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        Intent explicit = (intent == null ? new Intent() : intent).setClass(App.getInstance(), cls);
        ActivityController<T> controller = Robolectric.buildActivity(cls, explicit).setup();
        started.add(controller);
        return controller.get();
    }

    @After
    public void destroyActivities() {
        // Runs what is queued, among it ButterKnife's re-enabling of clicks after the last one.
        shadowOf(Looper.getMainLooper()).idle();
        List<ActivityController<?>> open = new ArrayList<>(started);
        started.clear();
        for (ActivityController<?> controller : open) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // the test itself already closed it
            }
        }
    }

    /** The texts of the shown text views under the view, in layout order. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
