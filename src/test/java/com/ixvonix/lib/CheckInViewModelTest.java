/*
 * Pins the app clock through a debug preference, records one check-in the way the button does, and
 * checks availability and the day count before it, after it and a day later.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

/** Today's check-in is open once; after it is recorded it stays closed until the app clock's next day. */
@RunWith(RobolectricTestRunner.class)
public class CheckInViewModelTest {
    @Test
    public void checkInOncePerDayByTheAppClock() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<Context>(app);
        // A fixed instant, so the day boundary does not depend on when the test runs.
        long now = 1_700_000_000_000L;
        AnalyticsLogger.putLong(app, "debugDateTime", now);

        CheckInViewModel checkIn = new CheckInViewModel(app);
        assertTrue(checkIn.isCheckInAvailable());
        assertEquals(0, checkIn.getCheckInDay());

        // what the check-in button records
        checkIn.getCheckInRewardInfo().setRewardDay(checkIn.getCheckInDay() + 1);
        // The timestamp is the start of today by the pinned clock, so any later moment on the same
        // day counts as already checked in.
        checkIn.getCheckInRewardInfo().setLastCheckInTimestamp(CheckInViewModel.getStartOfTodayMillis());
        checkIn.save();

        // A freshly built model reads the saved state back, which shows that save persisted it.
        CheckInViewModel reopened = new CheckInViewModel(app);
        assertFalse("a second check-in the same day is refused", reopened.isCheckInAvailable());
        assertEquals(1, reopened.getCheckInDay());

        // Moving the debug clock forward by 86,400,000 ms opens the check-in again on the same
        // model, without reloading it.
        AnalyticsLogger.putLong(app, "debugDateTime", now + 24 * 3600_000L);
        assertTrue(reopened.isCheckInAvailable());
    }
}
