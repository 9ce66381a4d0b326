// Stand-in for the ad helper library (no ad service behind it): no splash and no info ad are
// shown; the launcher's chain goes on at once.
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import java.util.Map;

public class ADHelper {
    private static final ADHelper instance = new ADHelper();

    public interface OnCoopenListener {
        void onNext();
    }

    public static class PageFactory {
        public void showCoopenAD(Activity activity, OnCoopenListener listener) {
            listener.onNext();
        }
    }

    public static void init(Context context, boolean jrttOn, boolean tencentOn, int showOrder, Map<String, String> ids) {
    }

    public static PageFactory createPageFactory(Context context) {
        return new PageFactory();
    }

    public static ADHelper getInstance() {
        return instance;
    }

    public void showInfoAD(Activity activity, FrameLayout frameLayout, int type) {
    }
}
