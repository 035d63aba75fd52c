/*
 * Checks which presenter BaseActivity gives an activity: a LoginPresenter bound to ForgetActivity
 * itself, and none for SuccessActivity.
 */
package com.app.ysf.base;

import com.app.ysf.AppTestBase;
import com.app.ysf.ui.home.activity.SuccessActivity;
import com.app.ysf.ui.user.ForgetActivity;
import com.app.ysf.ui.user.presenter.LoginPresenter;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class BaseActivityTest extends AppTestBase {

    @Test
    public void presenterComesFromTheTypeArgumentOrIsNone() {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        assertTrue(forget.mPresenter instanceof LoginPresenter);
        // The presenter's view is that same activity instance.
        assertSame(forget, forget.mPresenter.getView());

        // A raw subclass started without extras gets no presenter and an empty bundle.
        SuccessActivity success = Robolectric.buildActivity(SuccessActivity.class).setup().get();
        assertNull(success.mPresenter);
    }
}
