/*
 * Asks the package manager for the launch intent and builds that activity through its full setup
 * lifecycle. It then prints the class of the screen and of the last dialog shown.
 */
package com.garnetia.jiyi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test: Robolectric plays Android and starts the manifest's launcher entry, then
 * this prints which screen and dialog show. Run it with mvn test -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Null if the manifest has no launcher entry, and the next line then throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass fails with ClassCastException if the entry is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        // Null when nothing opened a dialog during setup.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("dialog: " + (dialog == null ? "none" : dialog.getClass().getSimpleName()));
    }
}
