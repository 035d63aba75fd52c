package com.app.ysf.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.ysf.App;

/**
 * Small settings kept in the application's SharedPreferences file "config".
 */
public class SpUtils {
    private static final String FILE = "config";

    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Returns the value stored under key, typed like def (String, Integer, Boolean, Long or
     * Float), or def when nothing is stored.
     */
    public static Object getParam(String key, Object def) {
        SharedPreferences sp = sp();
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getString(key, def == null ? null : def.toString());
    }

    /** Stores value under key with its own type; any other object is stored as its toString(). */
    public static void setParam(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
