// Stand-in for the ad helper library: the Tencent switch answer.
package com.by.zhangying.adhelper.https.listener;

public interface OnTencentOFFListener {
    void onTencentOffSuccess(int code);

    void onTencentOffFail(int code, String errorMsg);
}
