/*
 * Wraps one SharedPreferences file behind a process-wide instance: init must run before
 * getInstance, which returns null until then, and a second init replaces the instance. Primitive
 * getters pass the caller's default through, while getLong and the one-argument getString fall
 * back to 0 and an empty string. Every put uses apply(), so a read right afterwards sees the
 * in-memory value even if the disk write has not finished. Objects round-trip as JSON text through
 * the Gson instance from AppUtils.initGson.
 */
package com.renlania.swine52.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide preferences; objects are stored as Gson JSON strings.
 */
public class SharedPreferencesUtil {

    /**
     * Set only by init; null until it runs.
     */
    private static SharedPreferencesUtil sInstance;
    private final SharedPreferences prefs;

    private SharedPreferencesUtil(Context context, String name, int mode) {
        prefs = context.getSharedPreferences(name, mode);
    }

    public static void init(Context context, String name, int mode) {
        sInstance = new SharedPreferencesUtil(context, name, mode);
    }

    public static SharedPreferencesUtil getInstance() {
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * A missing key reads as 0, so a stored 0 and an absent key look the same.
     */
    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The object stored under key, or null when none is stored. */
    public <T> T getObject(String key, Class<T> clazz) {
        // The null default tells an absent key apart from a stored value; each call parses the
        // JSON into a new object.
        String json = prefs.getString(key, null);
        return json == null ? null : AppUtils.initGson().fromJson(json, clazz);
    }

    public void putObject(String key, Object object) {
        // The JSON is stored as a plain string, so getString on the same key returns the raw JSON
        // text.
        prefs.edit().putString(key, AppUtils.initGson().toJson(object)).apply();
    }
}
