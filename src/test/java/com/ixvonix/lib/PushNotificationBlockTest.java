/*
 * Runs the push notification block once, blocking until it finishes, for an all-users push that
 * names a banner. It then reads the posted notification back through Robolectric's notification
 * manager shadow and checks its title, text, picture, channel and tap intent. The worker does
 * nothing itself; it only supplies the context and parameters the block needs.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Ref;

/** A local push with a banner is posted (id 10000) as a big picture notification with its text and tap intent. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationBlockTest {
    @Test
    public void bannerPushIsPostedAsBigPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // WorkerParameters are built by hand: a random id, empty input, no tags, run attempt 0,
        // single-thread executors and no progress or foreground updaters.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.<String>emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), WorkerFactory.getDefaultWorkerFactory(), null, null);
        // An anonymous worker whose doWork only reports success; the block uses the worker object,
        // not its work.
        Worker worker = new Worker(app, params) {
            @NonNull
            @Override
            public Result doWork() {
                return Result.success();
            }
        };
        // FLAG_IMMUTABLE is required for PendingIntent on Android 12 and later. This same object
        // is compared with the notification's content intent at the end.
        PendingIntent tap = PendingIntent.getActivity(app, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
        // The last field names a banner, which the assertions below expect to become the
        // notification's big picture.
        PushMessage message = new PushMessage("New pictures", "Come and colour", "7", "push_default_banner_1");

        // runBlocking waits for the block to finish, so the notification has been posted before
        // the manager is queried.
        CoroutineLauncher.runBlocking(new PushNotificationBlock(AllUserPushType.INSTANCE, worker, new Ref.ObjectRef<>(), message,
                new Ref.ObjectRef<>(), new Ref.ObjectRef<>(), "New pictures", "Come and colour", tap, null));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Looked up under id 10000; if it had been posted under another id, this would return null
        // and the next check would fail.
        Notification notification = shadowOf(manager).getNotification(10000);
        assertNotNull(notification);
        assertEquals("New pictures", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Come and colour", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A picture in the extras shows that the banner was attached as a big picture.
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertEquals("channel_local", notification.getChannelId());
        assertEquals(tap, notification.contentIntent);
    }
}
