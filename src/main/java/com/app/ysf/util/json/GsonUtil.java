package com.app.ysf.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * One shared Gson for parsing socket messages and the like.
 */
public class GsonUtil {
    private static final GsonUtil INSTANCE = new GsonUtil();
    private final Gson gson = new Gson();

    public static GsonUtil getInstance() {
        return INSTANCE;
    }

    /** json as a cls, or null when json is null, empty or not such an object. */
    public <T> T jsonToObj(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
