/*
 * Walks LauncherActivity from launch to MainActivity through three stages: the policy dialog on
 * first start, the permission request with its explain-once dialog, and how the static
 * ADRequestManager.switchCode sets both ad flags. Robolectric gives each test empty preferences,
 * so IS_FIRST_START is false unless a test stores it.
 */
package com.garnetia.jiyi.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.garnetia.jiyi.ad.util.Constants;
import com.garnetia.jiyi.ad.util.SharedPreUtils;
import com.garnetia.jiyi.dialog.UserPolicyDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    @After
    public void tearDown() {
        // switchCode is static and would otherwise carry into the next test.
        ADRequestManager.switchCode = 0;
    }

    /**
     * Package-private so that MainActivityTest can use it. It presses a button on the newest
     * dialog, then idles the main looper so the work the click posts runs before the test
     * continues.
     */
    static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void answer(LauncherActivity activity, int result) {
        // Answers the most recent request with one result for every permission, as the system
        // callback would.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    private static void assertReachedMain(LauncherActivity activity) {
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartGoesThroughPolicyAndPermissionsToMain() {
        // A value of 1 leaves both flags true after the launch; 0 sets them false, as the next
        // test shows.
        ADRequestManager.switchCode = 1;
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserPolicyDialog);
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        // Agreeing leads straight to a request for three permissions.
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
        answer(activity, GRANTED);
        assertTrue(Constants.AD_JRTT_OFF);
        assertTrue(Constants.AD_Tencent_OFF);
        assertReachedMain(activity);
    }

    @Test
    public void laterStartSkipsPolicyAndSwitchCodeZeroTurnsAdsOff() {
        // Preset to true, so the later false values can only come from switchCode 0.
        Constants.AD_JRTT_OFF = true;
        Constants.AD_Tencent_OFF = true;
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        answer(activity, GRANTED);
        assertFalse(Constants.AD_JRTT_OFF);
        assertFalse(Constants.AD_Tencent_OFF);
        assertReachedMain(activity);
    }

    @Test
    public void deniedPermissionsExplainOnceThenGoOn() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        answer(activity, DENIED);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        // Kept to prove that the dialog's confirm button issues a new request.
        Object firstRequest = shadowOf(activity).getLastRequestedPermission();
        click(AlertDialog.BUTTON_POSITIVE);
        assertNotSame(firstRequest, shadowOf(activity).getLastRequestedPermission());
        answer(activity, DENIED);
        // Still one dialog: the second denial goes on to MainActivity without explaining again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertReachedMain(activity);
    }

    @Test
    public void cancelledPermissionDialogGoesOn() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        answer(activity, DENIED);
        // The negative button needs no second answer; the launcher continues to MainActivity at
        // once.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertReachedMain(activity);
    }
}
