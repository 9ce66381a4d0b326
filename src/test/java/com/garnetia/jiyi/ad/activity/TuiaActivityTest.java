/*
 * Builds TuiaActivity through setup and calls its WebViewClient directly through Robolectric's
 * shadow. It checks which links stay in the page, which go to other apps, when the page closes,
 * and that only the back key closes it.
 */
package com.garnetia.jiyi.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garnetia.jiyi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TuiaActivityTest {
    private TuiaActivity activity;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TuiaActivity.class).setup().get();
        webView = activity.findViewById(R.id.webView);
        // This is the client the activity installed, taken from the shadow so its methods can be
        // called directly.
        client = shadowOf(webView).getWebViewClient();
    }

    @Test
    public void httpLinksStayAndOtherSchemesGoToTheSystem() {
        assertEquals(View.GONE, activity.findViewById(R.id.rl_tool_layout).getVisibility());
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://"));

        // An http link is consumed (true) and loaded into the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://ad.example/page"));
        assertEquals("https://ad.example/page", shadowOf(webView).getLastLoadedUrl());
        // A link with another scheme is also consumed, but it is handed to the system as a
        // browsable ACTION_VIEW intent while the page stays open.
        assertTrue(client.shouldOverrideUrlLoading(webView, "market://details?id=x"));
        Intent out = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("market://details?id=x", out.getDataString());
        assertTrue(out.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void linkWithoutSchemeClosesThePage() {
        // A string with no scheme is not consumed (false) and finishes the activity.
        assertFalse(client.shouldOverrideUrlLoading(webView, "no-scheme"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyBackKeyClosesThePage() {
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
