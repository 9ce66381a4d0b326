// Stand-in for the ad helper library: the Pangolin switch answer.
package com.by.zhangying.adhelper.https.listener;

public interface OnOFFListener {
    void onOffSuccess(int code);

    void onOffFail(int code, String errorMsg);
}
