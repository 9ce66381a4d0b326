/*
 * Launch screen that passes the user through a policy dialog and a runtime permission request,
 * then asks two remote ad switches in turn, shows an opening ad and moves on to MainActivity.
 * Control runs from initData to onRequestPermissionsResult, then to the first switch request,
 * whose callbacks start the second request, whose callbacks call skipToMainActivity. The switch
 * callbacks write static flags in Constants, and ADHelper.init reads them, so both answers must
 * arrive before the ad helper starts. Every failure path still moves forward, so no denial or
 * failed request stops the launch.
 */
package com.garnetia.jiyi.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;
import com.garnetia.jiyi.R;
import com.garnetia.jiyi.ad.util.Constants;
import com.garnetia.jiyi.ad.util.Logger;
import com.garnetia.jiyi.ad.util.SharedPreUtils;
import com.garnetia.jiyi.dialog.UserPolicyDialog;
import com.garnetia.jiyi.ui.base.BaseActivity;

public class LauncherActivity extends BaseActivity implements OnOFFListener, OnTencentOFFListener {
    /**
     * All three are requested together under one request code, and the result handler requires
     * every one of them to be granted.
     */
    private final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private final int PERMISSION_CODE = 200;
    private String TAG = "LaunchActivity";
    /**
     * Allows one retry. Accepting the explanation dialog clears it, so a second denial goes
     * straight on to the switch request.
     */
    private boolean isFirst=true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The policy dialog appears only while IS_FIRST_START reads false, which is also the
        // default when unset; this method does not write the flag. After the dialog is confirmed,
        // or on later starts, the same permission-or-switch step runs.
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            new UserPolicyDialog(this, () -> {
                // Runtime permission requests exist only from API 23. Below that, permissions are
                // granted at install, so the flow goes straight to the first switch request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(PERMISSIONS, PERMISSION_CODE);
                } else {
                    ADRequestManager.getInstance().requestOFF(LauncherActivity.this, "YOUR_APP_ID");
                }
            }).show();
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, PERMISSION_CODE);
            } else {
                ADRequestManager.getInstance().requestOFF(LauncherActivity.this, "YOUR_APP_ID");
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for PERMISSION_CODE are handled, and other codes fall through with no
        // action.
        switch (requestCode) {
            case PERMISSION_CODE:
                int len = permissions.length;
                boolean[] showRationales = new boolean[len];
                for (int i = 0; i < len; i++) {
                    // shouldShowRequestPermissionRationale needs API 23; on older versions the
                    // entries stay false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        showRationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
                }
                onRequestPermissionsResult(permissions, grantResults, showRationales);
                break;
            default:
        }
    }

    /**
     * Proceeds only if grantCount equals len. With two of three granted, 2 < 3, so the first pass
     * shows the explanation dialog and the second pass goes on without the permission. An empty
     * result gives 0 == 0 and proceeds.
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] showRationales) {
        int grantCount = 0;
        int len = permissions.length;
        for (int i = 0; i < len; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantCount++;
            }
        }

        if (grantCount == len) {
            ADRequestManager.getInstance().requestOFF(LauncherActivity.this, "YOUR_APP_ID");
            return;
        } else {
            if (isFirst) {
                new PermissionDialog(LauncherActivity.this, new PermissionDialog.OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.M)
                    public void onClick() {
                        isFirst=false;
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling still continues the launch without the permissions.
                        ADRequestManager.getInstance().requestOFF(LauncherActivity.this, "YOUR_APP_ID");
                    }
                }).show();
            } else {
                ADRequestManager.getInstance().requestOFF(LauncherActivity.this, "YOUR_APP_ID");
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onOffSuccess(int code) {
        Logger.outPut("kd", "code = " + code);
        // Code 1 turns the flag on and any other code turns it off.
        if (code == 1) {
            Constants.AD_JRTT_OFF = true;
        } else {
            Constants.AD_JRTT_OFF = false;
        }
        ADRequestManager.getInstance().requestTencentOFF(LauncherActivity.this, "YOUR_APP_ID");
    }

    @Override
    public void onOffFail(int code, String errorMsg) {
        // On failure the flag keeps its current value, and the chain still goes on to the second
        // switch request.
        Logger.outPut("kd", "onOffFail = " + errorMsg);
        ADRequestManager.getInstance().requestTencentOFF(LauncherActivity.this, "YOUR_APP_ID");
    }

    /**
     * Runs from both callbacks of the second switch request, so both flags have been written by
     * then. MainActivity starts, and this screen finishes, only when the opening ad reports
     * completion through the callback.
     */
    private void skipToMainActivity() {
        ADHelper.init(LauncherActivity.this, Constants.AD_JRTT_OFF, Constants.AD_Tencent_OFF, Constants.AD_SHOW_ORDER, Constants.getID());
        ADHelper.createPageFactory(LauncherActivity.this).showCoopenAD(LauncherActivity.this, () -> {
            startActivity(new Intent(LauncherActivity.this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void onTencentOffSuccess(int code) {
        Logger.outPut(TAG, "Tencetcode = " + code);
        // Same rule as the first switch: 1 means on and anything else means off.
        if (code == 1) {
            Constants.AD_Tencent_OFF = true;
        } else {
            Constants.AD_Tencent_OFF = false;
        }
        skipToMainActivity();
    }

    @Override
    public void onTencentOffFail(int code, String errorMsg) {
        // On failure the second flag keeps its current value, and the launch still continues.
        Logger.outPut(TAG, "onTencentOffFail = " + errorMsg);
        skipToMainActivity();
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }
}
