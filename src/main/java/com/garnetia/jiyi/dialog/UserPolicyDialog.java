/*
 * A dialog built entirely in the constructor, with a fixed title and buttons and a message taken
 * from the policy_notice string resource.
 */
package com.garnetia.jiyi.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.garnetia.jiyi.R;
import com.garnetia.jiyi.ad.util.Constants;
import com.garnetia.jiyi.ad.util.SharedPreUtils;

/**
 * The policy notice of the first start. Agreeing stores IS_FIRST_START and goes on; declining
 * closes the starting activity.
 */
public class UserPolicyDialog extends AlertDialog {
    public interface OnAgreeListener {
        void onAgree();
    }

    public UserPolicyDialog(Context context, OnAgreeListener listener) {
        super(context);
        setTitle("用户协议和隐私声明");
        setMessage(context.getString(R.string.policy_notice));
        // Back presses and outside taps cannot dismiss it, so one of the two buttons must be
        // chosen.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> {
            // Saved before onAgree runs, so anything the listener does already sees the agreement.
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
            listener.onAgree();
        });
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> {
            // With a non-Activity context, declining only closes the dialog.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }
}
