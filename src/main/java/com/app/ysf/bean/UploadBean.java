/*
 * Maps a JSON reply onto public code, msg and data fields with Gson, either from the whole text or
 * from the value under a key.
 */
package com.app.ysf.bean;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadBean {

    public int code;
    public String msg;
    public String data;
    public static UploadBean objectFromData(String str) {
        return new Gson().fromJson(str, UploadBean.class);
    }

    public static UploadBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), UploadBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached when org.json parsing or the key lookup fails; callers must handle null.
        return null;
    }

}
