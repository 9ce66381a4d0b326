// Stand-in for the ad helper library: a plain dialog saying why the app asks its permissions.
package com.by.zhangying.adhelper.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class PermissionDialog extends AlertDialog {
    public interface OnClickListener {
        void onClick();

        void onCancel();
    }

    public PermissionDialog(Context context, OnClickListener listener) {
        super(context);
        setMessage("应用需要电话、存储和位置权限来展示广告，请允许。");
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onClick());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.onCancel());
    }
}
