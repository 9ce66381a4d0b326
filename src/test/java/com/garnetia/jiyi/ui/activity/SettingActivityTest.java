/*
 * Checks SettingActivity's toolbar title, its version text and the screens its rows start. It
 * clicks each row and reads the next intent the shadow recorded.
 */
package com.garnetia.jiyi.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garnetia.jiyi.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Idles the main looper so the click's work runs. getNextStartedActivity then returns the
     * oldest unread started intent, or null if there is none.
     */
    private static Intent clickRow(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsStartTheirScreens() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The expected text is fixed at 2.6, so a version change means changing this line.
        assertEquals("2.6", ((TextView) activity.findViewById(R.id.tv_version_code)).getText().toString());

        Intent user = clickRow(activity, R.id.ll_user);
        assertEquals(WebActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));
        // flg 2 means the agreement and 1 the privacy statement, matching WebActivityTest.
        assertEquals(2, user.getIntExtra("flg", 0));
        Intent privacy = clickRow(activity, R.id.ll_yinsi);
        assertEquals("隐私声明", privacy.getStringExtra("title"));
        assertEquals(1, privacy.getIntExtra("flg", 0));

        activity.findViewById(R.id.toolbar_onBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpPageOpensFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Intent help = clickRow(settings, R.id.ll_issue);
        assertEquals(IssueHelpActivity.class.getName(), help.getComponent().getClassName());
        // The captured intent is reused to build the help screen as the row would have started it.
        IssueHelpActivity activity = Robolectric.buildActivity(IssueHelpActivity.class, help).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
        // exactly one view must mention it.
        activity.getWindow().getDecorView().findViewsWithText(found, "退出程序", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
