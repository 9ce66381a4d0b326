/*
 * Builds MainActivity through setup and checks two paths: tab selection moving the pager, and the
 * back key's toast-then-dialog exit.
 */
package com.garnetia.jiyi.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.garnetia.jiyi.R;
import com.garnetia.jiyi.dialog.ExitDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void selectingATabShowsItsPage() {
        TabLayout tabs = activity.findViewById(R.id.tab_tl_indicator);
        ViewPager pager = activity.findViewById(R.id.tab_vp);
        // Three tabs match three adapter pages, so indexes 0 to 2 are valid.
        assertEquals(3, tabs.getTabCount());
        assertEquals(3, pager.getAdapter().getCount());
        // Selecting a tab is how pages change, since NoScrollViewPager ignores swipes.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void backTwiceOpensExitDialogWhoseConfirmFinishes() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and only shows a toast; there is no dialog yet.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The second press opens ExitDialog instead of finishing.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitDialog);
        assertFalse(activity.isFinishing());
        // Reuses LauncherActivityTest.click so the listener, which finishes the activity, runs
        // before the check.
        LauncherActivityTest.click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
