// Stand-in for the ad helper library's switch server (no server behind it): each request is
// answered at once with switchCode, 0 (ads off) unless a test sets another.
package com.by.zhangying.adhelper.https;

import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;

public class ADRequestManager {
    /** Set by tests only: the code that both switches answer. */
    public static int switchCode = 0;
    private static final ADRequestManager instance = new ADRequestManager();

    public static ADRequestManager getInstance() {
        return instance;
    }

    public void requestOFF(OnOFFListener listener, String appId) {
        listener.onOffSuccess(switchCode);
    }

    public void requestTencentOFF(OnTencentOFFListener listener, String appId) {
        listener.onTencentOffSuccess(switchCode);
    }
}
