/*
 * Application entry point: Android runs onCreate before any activity, so
 * SharedPreUtils.getInstance is non-null wherever a screen calls it.
 */
package com.garnetia.jiyi;

import android.app.Application;

import com.garnetia.jiyi.ad.util.SharedPreUtils;

/**
 * Hands the application context to the preferences before any screen opens.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
