/*
 * Drives RewardVideoActivity through its pos extra and the static Constants. It reads results from
 * three places: the events this test object receives through EventBus, the video counter in
 * preferences, and Pangolin's toast. The static failLoads flags make loads fail. Robolectric gives
 * each test fresh preferences, so the counter starts at 0.
 */
package com.garnetia.jiyi.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.garnetia.jiyi.ad.util.Constants;
import com.garnetia.jiyi.ad.util.Tool;
import com.garnetia.jiyi.event.LockEvent;
import com.garnetia.jiyi.event.LockMoreEvent;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {
    /**
     * EventBus delivers on the posting thread by default, so events arrive here before the
     * activity call returns.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onLock(LockEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onLockMore(LockMoreEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // In these tests, true lets a loader run and false stops it, as
        // switchedOffLoaderLoadsNothing shows.
        Constants.AD_JRTT_OFF = true;
        Constants.AD_Tencent_OFF = true;
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Statics outlive a test, so the order and the failure flags are put back for the next
        // one.
        Constants.AD_SHOW_ORDER = 1;
        TTAdNative.failLoads = false;
        RewardVideoAD.failLoads = false;
    }

    private Activity launch(int order, int pos) {
        Constants.AD_SHOW_ORDER = order;
        Intent intent = new Intent().putExtra("pos", pos);
        // Only create runs; the tests show that the load, the event and finish all happen within
        // it.
        return Robolectric.buildActivity(RewardVideoActivity.class, intent).create().get();
    }

    /** Only the Pangolin loader shows a toast when its ad loads. */
    private static boolean pangolinLoaded() {
        // The toast count accumulates across launches until ShadowToast.reset.
        return ShadowToast.shownToastCount() > 0;
    }

    @Test
    public void closedVideoPostsItsEventAndFinishes() {
        Activity pangolin = launch(2, 7);
        assertTrue(pangolinLoaded());
        assertEquals(1, events.size());
        assertEquals(7, ((LockEvent) events.get(0)).getType());
        assertTrue(pangolin.isFinishing());

        Activity tencent = launch(4, 100);
        assertEquals(2, events.size());
        assertTrue(events.get(1) instanceof LockMoreEvent);
        assertTrue(tencent.isFinishing());
    }

    @Test
    public void orderOneAlternatesStartingWithPangolin() {
        // Order 1 flips the counter on each launch: 0 becomes 1 and Pangolin loads, then 1 becomes
        // 0 and Tencent loads.
        launch(1, 1);
        assertEquals(1, Tool.getShareValue("video"));
        assertTrue(pangolinLoaded());
        ShadowToast.reset();
        launch(1, 1);
        assertEquals(0, Tool.getShareValue("video"));
        assertFalse(pangolinLoaded());
        assertEquals(2, events.size());
    }

    @Test
    public void orderThreeStartsOneLoadTencentFirst() {
        // Order 3 also sets the counter to 1, but loads Tencent, and only once.
        launch(3, 1);
        assertEquals(1, events.size());
        assertFalse(pangolinLoaded());
        assertEquals(1, Tool.getShareValue("video"));
    }

    @Test
    public void switchedOffLoaderLoadsNothing() {
        Constants.AD_JRTT_OFF = false;
        // Counter 1 chooses Pangolin, which is off, so there is no event and the screen stays
        // open.
        Activity activity = launch(1, 1);
        assertEquals(1, Tool.getShareValue("video"));
        assertTrue(events.isEmpty());
        assertFalse(activity.isFinishing());
        launch(2, 1);
        assertTrue(events.isEmpty());
    }

    @Test
    public void failedLoadFinishesWithoutEvent() {
        TTAdNative.failLoads = true;
        RewardVideoAD.failLoads = true;
        assertTrue(launch(2, 1).isFinishing());
        assertTrue(launch(4, 1).isFinishing());
        assertTrue(events.isEmpty());
    }
}
