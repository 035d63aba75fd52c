package com.app.ysf.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a picture from the net into the app's pictures directory.
 */
public class SaveNetPhotoUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Downloads imageUrl on a background thread into the app's external Pictures directory (its
     * files directory when there is no external storage) and toasts the outcome.
     */
    public static void savePhoto(Context context, final String imageUrl) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            File saved = download(app, imageUrl);
            ToastUtil.showShort(saved != null ? "图片已保存至" + saved.getAbsolutePath() : "图片保存失败");
        }, "save-photo").start();
    }

    /** The saved file, or null on any failure (a partly written file is deleted). */
    private static File download(Context context, String imageUrl) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        String ext = imageUrl != null && imageUrl.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ext);
        try (Response response = CLIENT.newCall(new Request.Builder().url(imageUrl).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return null;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                }
            }
            return file;
        } catch (Exception e) { // IOException, or a malformed or null URL
            file.delete();
            return null;
        }
    }
}
