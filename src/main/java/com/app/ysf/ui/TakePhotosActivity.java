/*
 * Lets the user take or pick pictures and hands them back as file paths in the cache directory.
 * bindView either starts the camera or gallery at once (type 1 or 3) or waits for a tap, and start
 * launches the chosen app for a result. onActivityResult turns what comes back into cache files,
 * through newFile for the camera bitmap and through copy for the content Uris that pickedUris
 * lists. The paths are then wrapped as TImage objects and returned before finishing; a failure or
 * an empty result leaves the screen open.
 */
package com.app.ysf.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.app.ysf.R;
import com.app.ysf.base.BaseActivity;
import com.app.ysf.util.ToastUtil;

import org.devio.takephoto.model.TImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo picker: offers the camera or the system gallery, copies what was picked into files in the
 * cache directory and returns them. In: int "TakePhoto_type" (1 opens the camera at once, 3 the
 * gallery at once, anything else offers both), int "TakePhoto_Limit" (how many pictures, default
 * 1). Out (RESULT_OK): String "TakePhotosActivity_image" (the first file's path) and
 * ArrayList&lt;TImage&gt; "TakePhotosActivity_images".
 */
public class TakePhotosActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_ALBUM = 2;
    private int type;
    private int limit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_take_photos;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The default 2 is neither 1 nor 3, so without the extra bindView opens nothing and both
        // choices stay on screen.
        type = extras.getInt("TakePhoto_type", 2);
        // Zero or negative limits become 1, so pickedUris always keeps at least one picture.
        limit = Math.max(1, extras.getInt("TakePhoto_Limit", 1));
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    protected void bindView() {
        hideTitle();
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_album).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        // A direct start skips the choice: type 1 launches the camera and type 3 the gallery as
        // soon as the views are bound.
        if (type == 1) {
            openCamera();
        } else if (type == 3) {
            openAlbum();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera:
                openCamera();
                break;
            case R.id.tv_album:
                openAlbum();
                break;
            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    void openCamera() {
        // No output Uri is given, so the camera app returns its picture as a bitmap in the
        // result's "data" extra, which onActivityResult reads first.
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only a limit above 1 asks the gallery for several pictures; pickedUris still caps what
        // comes back at the limit.
        if (limit > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        start(intent, REQUEST_ALBUM);
    }

    private void start(Intent intent, int requestCode) {
        try {
            // When no app handles the intent, a toast is shown and the activity stays open for
            // another choice.
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShort("没有可用的应用");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            // Back from the camera or gallery without a picture: a direct start ends here, the
            // choice stays open otherwise.
            if (type == 1 || type == 3) {
                setResult(RESULT_CANCELED);
                finish();
            }
            return;
        }
        // Paths of the cache files written so far, in pick order; the first one also becomes the
        // single-image result.
        List<String> paths = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAMERA) {
                Bundle extras = data.getExtras();
                // A camera app may return no bitmap; then the Uri in the result is copied instead,
                // and with neither, paths stays empty.
                Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
                if (bitmap != null) {
                    File file = newFile(0);
                    try (OutputStream out = new FileOutputStream(file)) {
                        // Saved as JPEG at quality 90, matching the ".jpg" name that newFile
                        // gives.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                    paths.add(file.getPath());
                } else if (data.getData() != null) {
                    paths.add(copy(data.getData(), 0));
                }
            } else if (requestCode == REQUEST_ALBUM) {
                for (Uri uri : pickedUris(data)) {
                    // paths.size() is the running index, so pictures copied in one pass get _0,
                    // _1, _2 names and don't overwrite each other even within the same
                    // millisecond.
                    paths.add(copy(uri, paths.size()));
                }
            }
        } catch (IOException e) {
            // A failed read leaves the screen open without a result; files already written stay in
            // the cache.
            ToastUtil.showShort("图片读取失败");
            return;
        }
        // Nothing usable came back, such as a gallery result with neither clip data nor a Uri, so
        // the screen stays open.
        if (paths.isEmpty()) {
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        for (String path : paths) {
            // The cache copy is what callers upload, read as the compressed file.
            TImage image = new TImage(path);
            image.setCompressPath(path);
            images.add(image);
        }
        Intent result = new Intent();
        result.putExtra("TakePhotosActivity_image", paths.get(0));
        result.putExtra("TakePhotosActivity_images", images);
        setResult(RESULT_OK, result);
        finish();
    }

    /** The picked pictures, several (clip data) or one, at most the limit. */
    private List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            // Stops at the limit: with limit 3 and five pictures picked, only the first three are
            // kept.
            for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** Copies a picked picture into a cache file and returns its path. */
    private String copy(Uri uri, int index) throws IOException {
        File file = newFile(index);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; this sends that case down the same IOException path
            // as a failed read.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }

    private File newFile(int index) {
        // The millisecond timestamp keeps files from different results apart, and the index
        // separates the files of one result.
        return new File(getCacheDir(), "photo_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }
}
