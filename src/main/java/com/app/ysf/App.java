/*
 * Tracks every open activity through lifecycle callbacks so screens can be closed by class, and
 * reads or clears the login token kept through SpUtils. onCreate must run before any static
 * accessor, because it sets the shared instance that getInstance and getAppContext return. The
 * activities list grows in onActivityCreated and shrinks in onActivityDestroyed, so it holds the
 * activities in the order they were created. finishActivity and finishOther only call finish();
 * the list changes later, when each destroy callback arrives.
 */
package com.app.ysf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.app.ysf.constants.UserComm;
import com.app.ysf.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the stack of open activities and the session's token.
 */
public class App extends Application {
    private static App instance;
    /**
     * Filled and emptied only by the lifecycle callbacks registered in onCreate.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public String getToken() {
        // Passes "" as the default for the "token" key and casts the result to String.
        return (String) SpUtils.getParam("token", "");
    }

    /** Finishes every open activity of the given class. */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy so that a destroy callback removing an activity cannot change the list
        // while it is being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares the exact runtime class, so subclasses of cls are left open.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity except those of the given class. */
    public void finishOther(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() != keep) {
                activity.finish();
            }
        }
    }

    /** Ends the session: the stored token and the user are forgotten. */
    public void outLogin() {
        // Open screens stay as they are; only the stored token and UserComm.userInfo are reset.
        SpUtils.setParam("token", "");
        UserComm.userInfo = null;
    }
}
