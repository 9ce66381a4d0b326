/*
 * The constructor wires both buttons. The listener is invoked only from the confirm button and is
 * called without a check, so it must be non-null by then.
 */
package com.garnetia.jiyi.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks whether to leave; confirm calls the listener, cancel only closes the dialog.
 */
public class ExitDialog extends AlertDialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    public ExitDialog(Context context, OnConfirmListener listener) {
        super(context);
        setMessage("确定要退出程序吗？");
        setButton(BUTTON_POSITIVE, "退出", (dialog, which) -> listener.onConfirm());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
