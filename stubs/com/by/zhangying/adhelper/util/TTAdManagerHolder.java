// Stand-in for the ad helper library (no ad service behind it): holds the Pangolin manager.
package com.by.zhangying.adhelper.util;

import com.bytedance.sdk.openadsdk.TTAdManager;

public class TTAdManagerHolder {
    private static final TTAdManager manager = new TTAdManager();

    public static TTAdManager get() {
        return manager;
    }
}
