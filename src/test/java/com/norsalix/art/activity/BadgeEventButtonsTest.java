/*
 * Opens the badge event screen for "winter_badge" and waits until its badge info arrives from the
 * content server started by the class rule. It then checks that the event counts as finished and
 * that download is enabled. Download and share are each started by a click and awaited by polling.
 * Each poll sleeps in real time and also advances the main looper, so both work on other threads
 * and callbacks posted back to the main thread can run. Sharing is checked through the chooser
 * started on the application, whose wrapped send intent carries a content URI with the app's own
 * authority.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.ixvonix.lib.DescriptorHashUtil;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.EventItem;

import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The download button of a finished badge event: a tap fetches the event's badge picture from the
 * stand-in content server and saves it, ending with the download-complete toast. Its share button
 * offers the picture to other apps through the app's FileProvider, without the share-fail toast.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeEventButtonsTest {
    /**
     * As a class rule, one server serves every test in the class and is started before the first
     * of them.
     */
    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    @Test
    public void downloadAndShareOfAFinishedBadge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = BadgeEventActivity.Companion.newIntent(app, new EventItem("winter_badge", 0), "event");
        BadgeEventActivity activity = Robolectric.buildActivity(BadgeEventActivity.class, intent).setup().get();
        // There are up to 200 passes of 50 ms each, about 10 s in all. The loop also stops if the
        // activity finishes, and the assertion below then reports the missing event.
        for (int i = 0; i < 200 && activity.badgeInfo == null && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the event never arrived", activity.badgeInfo);
        assertTrue(activity.badgeInfo.finishAll());
        // Calling this directly makes the button state come from the badge info that was just
        // loaded.
        activity.updateButtons();
        assertTrue(activity.downloadButton.isEnabled());

        String done = app.getString(com.ixvonix.lib.StringResources.toast_message_download_complete);
        activity.downloadButton.performClick();
        // Only the completion text ends the wait, so a toast with any other text keeps the loop
        // polling.
        for (int i = 0; i < 200 && !done.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(done, ShadowToast.getTextOfLatestToast());

        activity.shareButton.performClick();
        Intent chooser = null;
        for (int i = 0; i < 200 && chooser == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // Each read consumes the next started activity, so the loop stops at the first start
            // made through the application.
            chooser = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("no chooser was started", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(DescriptorHashUtil.getAuthority(app), uri.getAuthority());
        // The latest toast is still the download message, which shows that sharing raised no newer
        // toast.
        assertEquals(done, ShadowToast.getTextOfLatestToast());
    }
}
