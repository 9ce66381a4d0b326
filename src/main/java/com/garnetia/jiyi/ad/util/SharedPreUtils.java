/*
 * init builds the single instance over the private preferences file jiyi. Every getter and setter
 * then reads or writes that file. Writes use apply, which updates memory at once and saves to disk
 * in the background.
 */
package com.garnetia.jiyi.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. App.onCreate calls init before any screen uses it.
 */
public class SharedPreUtils {
    private static SharedPreUtils instance;
    private final SharedPreferences mPreferences;

    private SharedPreUtils(Context context) {
        mPreferences = context.getSharedPreferences("jiyi", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeps the application context, so passing an Activity never pins it; a second init
        // replaces the instance.
        instance = new SharedPreUtils(context.getApplicationContext());
    }

    public static SharedPreUtils getInstance() {
        // Null until init has run.
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }
}
