/*
 * Drives the check-in screen by setting the app clock through the debugDateTime preference and
 * clicking day cells in the first list row. The first test checks day states for 5 December,
 * claims that day's reward, and checks the hint count rises by exactly one and never again. It
 * then moves the clock to the next day, closes that dialog, and checks nothing is granted. The
 * second test starts a stub content server and lets the splash screen load, then opens the screen
 * on 14 December. It checks that the day's dialog offers a server picture that opens for painting.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.FestivalAdapter;
import com.norsalix.art.R;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.art.view.CheckInDayView;
import com.norsalix.stub.ContentServer;

import java.lang.ref.WeakReference;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The check-in screen marks today (by the app clock) among the December days; checking in grants
 * that day's reward from the reward dialog once, and today's cell then refuses a second claim; the
 * next day, the dialog's Close grants nothing, and Back closes the screen. A
 * picture day, after the program has started, offers one of the server's check-in pictures
 * (module theme B_yOaagLcc), which opens for painting.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInActivityTest {
    @Test
    public void marksTodayAndGrantsTheDaysRewardOnce() {
        Application app = RuntimeEnvironment.getApplication();
        // Points the shared AppContext at the test application, so code that reads contextRef gets
        // a live context.
        AppContext.contextRef = new WeakReference<Context>(app);
        Calendar today = Calendar.getInstance();
        // Sets 5 December 2026 at 10:00; the milliseconds keep the current value, which does not
        // change the day.
        today.set(2026, Calendar.DECEMBER, 5, 10, 0, 0);
        // The screen reads today from this preference, so each test picks its own date regardless
        // of the real clock.
        AnalyticsLogger.putLong(app, "debugDateTime", today.getTimeInMillis());
        // The hint count is read before the screen opens, so later checks compare against this
        // baseline rather than a fixed number.
        int hintsBefore = AnalyticsLogger.getPrefInt(app, "prefRewardHintCount");

        CheckInActivity screen = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_festival_list);
        // Without a measure and layout the RecyclerView has no child views, and
        // findViewByPosition(0) would return null.
        layout(list);
        ViewGroup days = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.gl_check_in_days);
        // Children are zero-based, so index 3, 4 and 5 are days 4, 5 and 6; the getDayCount check
        // below confirms index 4 is day 5.
        CheckInDayView day4 = (CheckInDayView) days.getChildAt(3);
        CheckInDayView day5 = (CheckInDayView) days.getChildAt(4);
        CheckInDayView day6 = (CheckInDayView) days.getChildAt(5);
        assertEquals(5, day5.getDayCount());
        // The status codes come from CheckInDayView; each assertion message states what its value
        // means here.
        assertEquals("today can be checked in", 2, day5.getStatus());
        assertEquals("a missed day can be made up", 0, day4.getStatus());
        assertEquals("a later day is not open", 3, day6.getStatus());

        // The click shows the reward dialog; idling the main looper lets the fragment transaction
        // commit, so the tag lookup finds it.
        day5.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("check_in_reward");
        // Its window, at the width it takes by itself, holds the layout's 280dp.
        assertTrue(dialog.getDialog().getWindow().getDecorView().getWidth() >= 280);
        dialog.requireView().findViewById(R.id.tv_claim).performClick();
        ShadowLooper.idleMainLooper();

        // Day 5's reward in the table is one hint.
        assertEquals(hintsBefore + 1, AnalyticsLogger.getPrefInt(app, "prefRewardHintCount"));
        // After the claim, day 5 changes from the can-check-in status 2 to claimed status 1.
        assertEquals("claimed", 1, day5.getStatus());
        assertTrue(AnalyticsLogger.getStringSet(app, "pref2022XmasCheckInDaySet").contains("5"));

        // A second click on the claimed day must show no dialog, and the hint count must stay at
        // the baseline plus one.
        day5.performClick();
        ShadowLooper.idleMainLooper();
        assertNull("no second claim the same day",
                screen.getSupportFragmentManager().findFragmentByTag("check_in_reward"));
        assertEquals(hintsBefore + 1, AnalyticsLogger.getPrefInt(app, "prefRewardHintCount"));

        // The next day, its reward dialog's Close, tapped where it shows, dismisses it with nothing granted.
        today.add(Calendar.DAY_OF_MONTH, 1);
        AnalyticsLogger.putLong(app, "debugDateTime", today.getTimeInMillis());
        ((FestivalAdapter) list.getAdapter()).refresh();
        layout(list);
        day6.performClick();
        ShadowLooper.idleMainLooper();
        dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("check_in_reward");
        PaintPictureTest.tapAt(dialog.requireView().findViewById(R.id.iv_close));
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("check_in_reward"));
        // Close dismisses without a grant, so the count is still the baseline plus one from day 5.
        assertEquals(hintsBefore + 1, AnalyticsLogger.getPrefInt(app, "prefRewardHintCount"));

        // Back, tapped where it shows, closes the screen.
        PaintPictureTest.layOut(screen.getWindow().getDecorView());
        PaintPictureTest.tapAt(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPictureDayGivesAPictureToPaint() throws Exception {
        // Port 0 lets the system pick a free port, which port() then reports for the server
        // address.
        ContentServer server = new ContentServer(Paths.get("stubs/server-data"));
        server.start(0);
        // The property points ServerAddress at the local stub; the finally block clears it and
        // stops the server even when an assertion fails.
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.port());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The splash screen runs first. The loop idles the main looper for twenty rounds of
            // 100 ms plus a 50 ms sleep, giving its background loading time to run.
            Robolectric.buildActivity(SplashActivity.class).setup();
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            Calendar today = Calendar.getInstance();
            // 14 December is a picture day in this test, and the child at index 13 below is its
            // cell.
            today.set(2026, Calendar.DECEMBER, 14, 10, 0, 0);
            AnalyticsLogger.putLong(app, "debugDateTime", today.getTimeInMillis());
            CheckInActivity screen = Robolectric.buildActivity(CheckInActivity.class, new Intent(app, CheckInActivity.class)).setup().get();
            RecyclerView list = screen.findViewById(R.id.rv_festival_list);
            FestivalAdapter adapter = (FestivalAdapter) list.getAdapter();
            // The adapter's task list fills from the server, so this polls up to 50 rounds of
            // about 200 ms until it is non-empty.
            for (int i = 0; i < 50 && adapter.getTasks().isEmpty(); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            layout(list);
            ViewGroup days = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.gl_check_in_days);
            days.getChildAt(13).performClick();
            ShadowLooper.idleMainLooper();
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("check_in_reward");
            View paint = dialog.requireView().findViewById(R.id.tv_paint);
            assertEquals(View.VISIBLE, paint.getVisibility());
            paint.performClick();
            ShadowLooper.idleMainLooper();
            // Tapping paint starts an activity; the shadow records that intent rather than
            // launching it.
            Intent open = shadowOf(screen).getNextStartedActivity();
            // Which of the three server pictures is offered is not fixed, so the test accepts any
            // of them.
            assertTrue(Arrays.asList("t_rose01", "t_house01", "t_owl01").contains(open.getStringExtra("extra_id")));
            // The offered id is also stored in the reward task id set, so the same picture can be
            // found again later.
            assertTrue(AnalyticsLogger.getStringSet(app, "pref2022XmasCheckInRewardTaskIdSet").contains(open.getStringExtra("extra_id")));
            PaintingTaskActivity painting = PaintPictureTest.openPainting(open);
            assertTrue(painting.isTaskLoaded());
            assertFalse(painting.isFinishing());
        } finally {
            System.clearProperty(ServerAddress.PROPERTY);
            server.stop();
        }
    }

    /**
     * Both dimensions use EXACTLY, so the list is 540 by 4000 pixels whatever its parent would
     * allow.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 4000);
    }
}
