/*
 * Calls LocalPushWorker.doWork directly with hand-built WorkerParameters, after shifting the JVM's
 * default time zone so the local clock reads a chosen hour and minute, and then looks for
 * notification 10000 in Robolectric's NotificationManager shadow. runAt also points the static
 * context references of AppContext and RemoteConfigManager at the current test's Application,
 * since those static fields outlive a single test. The zone is captured once per test instance and
 * put back after each test, so the shifted clock does not leak into the next test.
 */
package com.norsalix.art.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.RemoteConfigManager;
import com.norsalix.art.activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** The local push worker shows its push only at the push's minute, when the push's switch is on. */
@RunWith(RobolectricTestRunner.class)
public class LocalPushWorkerTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Runs the worker with the local clock at hour:minute and returns the posted local push, if any. */
    private Notification runAt(int hour, int minute) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<Context>(app);
        // The config keeps the context of the first test's Application; read this test's preferences.
        RemoteConfigManager.contextRef = new WeakReference<Context>(app);
        long now = System.currentTimeMillis();
        // Milliseconds from midnight to the wanted minute, plus one second so the clock lands
        // inside that minute rather than on its edge.
        long target = TimeUnit.HOURS.toMillis(hour) + TimeUnit.MINUTES.toMillis(minute) + 1000;
        // now modulo a day is the UTC time of day, so this offset makes local time equal target;
        // at 03:00:00 UTC a run for 12:00 gives 43,201,000 − 10,800,000 = 32,401,000, and at 20:00
        // UTC it gives −28,799,000, both well inside int range.
        int offset = (int) (target - now % TimeUnit.DAYS.toMillis(1));
        TimeZone.setDefault(new SimpleTimeZone(offset, "test"));
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), WorkerFactory.getDefaultWorkerFactory(), null, null);

        // doWork runs on the test thread, and the worker has to report success even when no push
        // is due.
        ListenableWorker.Result result = new LocalPushWorker(app, params).doWork();
        assertEquals(ListenableWorker.Result.success(), result);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Gives a notification that is posted after doWork returns up to 60 × 50 ms, about three
        // seconds; runAt returns null if none appears by then.
        for (int i = 0; i < 60 && shadowOf(manager).getNotification(10000) == null; i++) {
            Thread.sleep(50);
        }
        return shadowOf(manager).getNotification(10000);
    }

    @Test
    public void duePushIsPostedWithItsTextAndOpensTheSplash() throws Exception {
        Notification notification = runAt(12, 0);

        assertNotNull(notification);
        assertTrue(notification.extras.getString(Notification.EXTRA_TITLE).contains("Claim the New pictures"));
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).contains("Complete your amazing artwork"));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("5 PushTypeAllUser", tap.getStringExtra("EXTRA_LOCAL_PUSH_INFO"));
    }

    @Test
    public void nothingIsPostedWhenNoPushIsDue() throws Exception {
        assertEquals(null, runAt(12, 30));
    }

    @Test
    public void nothingIsPostedWhenThePushIsSwitchedOff() throws Exception {
        // commit writes synchronously, so the worker reads the off switch from the same
        // Application's default preferences.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("prefFirebaseForceValue_local_push_all_user", "off").commit();
        assertEquals(null, runAt(12, 0));
    }
}
