/*
 * Builds WebActivity with a title and a flg extra. It checks which of the two text views shows,
 * that the title is displayed as given, and that only the back key or the back icon closes it.
 */
package com.garnetia.jiyi.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.garnetia.jiyi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static WebActivity open(int flg) {
        // The title is the same for every flg, so only flg decides which text shows.
        Intent intent = new Intent().putExtra("title", "隐私声明").putExtra("flg", flg);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void flgOneShowsPrivacyAndOtherFlgShowsAgreement() {
        WebActivity privacy = open(1);
        assertEquals("隐私声明", ((TextView) privacy.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.tv_yinsi).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.tv_yonghu).getVisibility());

        // With flg 2 the visibilities swap: the agreement is shown and the privacy text is hidden.
        WebActivity agreement = open(2);
        assertEquals(View.GONE, agreement.findViewById(R.id.tv_yinsi).getVisibility());
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.tv_yonghu).getVisibility());
        // The back icon reaches finish through the binding's debounced listener and onViewClicked.
        agreement.findViewById(R.id.toolbar_onBack).performClick();
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void onlyBackKeyClosesThePage() {
        WebActivity page = open(1);
        page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
