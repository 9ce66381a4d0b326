/*
 * Shared static ad settings. The show order and the two switches are mutable and are read by other
 * code at runtime. getID builds a fresh map on every call, so a caller may change it freely.
 */
package com.garnetia.jiyi.ad.util;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    // 广告展示顺序: 1 交替(穿山甲先), 2 只穿山甲, 3 交替(腾讯先), 4 只腾讯
    public static int AD_SHOW_ORDER = 1;
    // 广告开关, 由启动页按服务器的返回设置
    public static boolean AD_JRTT_OFF = false;
    public static boolean AD_Tencent_OFF = false;
    public static final String JRTT_VIDEO_ID = "YOUR_JRTT_VIDEO_ID";
    // SharedPreferences 的键: 用户已同意隐私政策
    public static final String IS_FIRST_START = "is_first_start";

    /**
     * The ad ids that ADHelper.init takes.
     */
    public static Map<String, String> getID() {
        Map<String, String> ids = new HashMap<>();
        ids.put("jrtt_app_id", "YOUR_JRTT_APP_ID");
        ids.put("jrtt_splash_id", "YOUR_JRTT_SPLASH_ID");
        ids.put("tencent_app_id", "YOUR_TENCENT_APP_ID");
        ids.put("tencent_splash_id", "YOUR_TENCENT_SPLASH_ID");
        return ids;
    }
}
