package com.app.ysf.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.pm.PackageInfoCompat;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks the server for a newer app version and offers to download it.
 * <p>
 * The version URL answers with JSON, either bare or inside "data":
 * {"version_code": 3, "version_name": "1.2.0", "download_url": "http://…/app.apk", "content": "…"}.
 * A version_code above the installed versionCode counts as newer.
 */
public class AppUpdateManager {
    private final Activity activity;
    private final String url;
    private final boolean showToast;
    private final int force;

    /**
     * @param showToast also toast "already up to date" and failures (a check the user asked for)
     * @param force     non-zero: the update dialog cannot be dismissed
     */
    public AppUpdateManager(Activity activity, String url, boolean showToast, int force) {
        this.activity = activity;
        this.url = url;
        this.showToast = showToast;
        this.force = force;
    }

    /** Asks the server in the background; shows the dialog or the toast on the main thread. */
    public void checkUpdate() {
        new Thread(() -> {
            JSONObject version = fetch();
            activity.runOnUiThread(() -> onVersion(version));
        }, "check-update").start();
    }

    private JSONObject fetch() {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            JSONObject root = new JSONObject(response.body().string());
            JSONObject data = root.optJSONObject("data");
            return data != null ? data : root;
        } catch (Exception e) { // IOException, JSONException, or a malformed or null URL
            return null;
        }
    }

    private void onVersion(JSONObject version) {
        if (activity.isFinishing()) {
            return;
        }
        if (version == null) {
            if (showToast) {
                ToastUtil.showShort("检查更新失败");
            }
            return;
        }
        if (version.optLong("version_code") <= localVersionCode()) {
            if (showToast) {
                ToastUtil.showShort("已是最新版本");
            }
            return;
        }
        final String apk = version.optString("download_url");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + version.optString("version_name"))
                .setMessage(version.optString("content"))
                .setCancelable(force == 0)
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apk))));
        if (force == 0) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    private long localVersionCode() {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
