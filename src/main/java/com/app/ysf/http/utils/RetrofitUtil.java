package com.app.ysf.http.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the parts of multipart requests.
 */
public class RetrofitUtil {

    /** A text part. */
    public static RequestBody convertToRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /** One file part under the given name; null (no part) for a null file. */
    public static MultipartBody.Part filesToMultipartBodyParts(File file, String partName) {
        if (file == null) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }
}
