/*
 * Checks the ad trampoline end to end. The activity is only created first, so that it can be the
 * context that loads the ad. It is started and resumed only after the ad is in the cache. The
 * results are then read from the ad cache, the application's queue of started activities and the
 * finishing flag.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixvonix.lib.AdEntry;
import com.ixvonix.lib.AdUtils;
import com.ixvonix.lib.AppUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The full-screen ad trampoline, started as SplashActivity.startFullScreenAd starts it: with the
 * splash's ad loaded (runAdChain on "ad_location_enter_list_activity"), it shows that ad and, once
 * it closes, opens the task list and finishes.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowFullScreenAdActivityTest {

    @Test
    public void showsTheSplashAdThenOpensTheTaskListAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ShowFullScreenAdActivity.class);
        // Only create() runs here, and start and resume wait until the ad is cached, so the
        // activity cannot reach its showing step before there is an ad to show.
        ActivityController<ShowFullScreenAdActivity> controller =
                Robolectric.buildActivity(ShowFullScreenAdActivity.class, intent).create();
        ShowFullScreenAdActivity activity = controller.get();

        List<AdEntry> ads = AppUtils.adsForLocation("ad_location_enter_list_activity");
        AdUtils.runAdChain(activity, "splash", ads);
        // Runs the tasks queued on the main looper, so load work posted there completes before
        // hasReadyAd is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the splash's ad is loaded", AdUtils.hasReadyAd(activity, ads));

        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // The same list the load used is checked, so false means that entry left the cache, not
        // that a different location was asked.
        assertFalse("the ad was taken from the cache and shown", AdUtils.hasReadyAd(activity, ads));
        // getNextStartedActivity removes the intent from the application's queue as it returns it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
