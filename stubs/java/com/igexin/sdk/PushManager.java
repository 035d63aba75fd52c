// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager), which is not served here.
// Written from the app's callers; only the members they use are present.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Push registration without a push server: initialising gives the installation a client id,
 * kept in preferences so that it stays the same across restarts.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push";
    private static final String KEY_CID = "clientid";

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Registers this installation, creating its client id the first time. */
    public void initialize(Context context) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString(KEY_CID, null) == null) {
            String cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CID, cid).apply();
        }
    }

    /** The client id, or null before the first {@link #initialize(Context)}. */
    public String getClientid(Context context) {
        return prefs(context).getString(KEY_CID, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
