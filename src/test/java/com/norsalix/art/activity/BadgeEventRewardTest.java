package com.norsalix.art.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.BadgeEventDialog;
import com.ixvonix.lib.EventViewModel2;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.TaskFinishedIntentFactory;
import com.ixvonix.lib.TaskResult;
import com.ixvonix.lib.ViewModelFactory2;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.ExecuteStatus;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Badge event: each of the event's pictures finished (stored as the painting screen stores it, then
 * the finished-picture screen opened as the painting screen opens it) is recorded; the last one
 * shows the badge gift once (a tap on its close closes it), and back on the event screen the
 * badge's share and download open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class BadgeEventRewardTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void finishingEveryPictureRevealsTheBadgeAndGivesItsGiftOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The event tab is on by remote config (here its forced value, as the developer menu sets it).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefFirebaseForceValue_event_tab_show_enable", "true").commit();
        Intent intent = BadgeEventActivity.Companion.newIntent(app, new EventItem("winter_badge", 0), "event");
        ActivityController<BadgeEventActivity> controller = Robolectric.buildActivity(BadgeEventActivity.class, intent).setup();
        BadgeEventActivity badge = controller.get();
        for (int i = 0; i < 200 && badge.badgeInfo == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the event never arrived", badge.badgeInfo);
        assertFalse(badge.shareButton.isEnabled());

        String[] pictures = {"t_cat01", "t_dog01", "t_owl01", "t_rose01", "t_tulip01", "t_house01"};
        Fragment gift = null;
        for (int i = 0; i < pictures.length; i++) {
            gift = finishPicture(pictures[i]);
            if (i < pictures.length - 1) {
                assertNull("a gift before the last picture, at " + pictures[i], gift);
            } else {
                assertNotNull("no gift for the finished badge", gift);
            }
        }
        // The gift's close shows its image at the panel's corner; a tap at its place closes the gift.
        BadgeEventDialog dialog = (BadgeEventDialog) gift;
        assertTrue("the gift's close never got its image", MyWorksTest.waitFor(() -> dialog.closeView.getBackground() != null));
        assertTrue("the gift's close has no size", dialog.closeView.getWidth() > 0 && dialog.closeView.getHeight() > 0);
        PaintPictureTest.tapAt(dialog.closeView);
        assertFalse("a tap on the close left the gift open", dialog.isAdded());
        // The last picture finished again gives no second gift.
        assertNull(finishPicture("t_house01"));

        // Back on the event screen the badge is complete: share and download open.
        controller.pause().resume();
        assertTrue(badge.badgeInfo.isFinishedAllTasks());
        assertTrue(badge.shareButton.isEnabled());
        assertTrue(badge.downloadButton.isEnabled());
    }

    /** Stores the picture as finished and opens the finished-picture screen; its badge gift dialog, if any. */
    private static Fragment finishPicture(String id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executors.newSingleThreadExecutor().submit(() -> PaintingRepository.insertExecuteState(id, "", ExecuteStatus.Done, 4, 10, false)).get();
        Intent open = TaskFinishedIntentFactory.create(app, id, "badge_event", 0, "", "", "", "", "");
        open.putExtra("extra_is_can_show_unlock_dialog", false);
        TaskFinishedWithRecommendListActivity finished = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, open).setup().get();
        EventViewModel2 events = new ViewModelProvider(finished, new ViewModelFactory2(app)).get(EventViewModel2.class);
        for (int i = 0; i < 100 && !loaded(events.getEventData().getValue()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        Object v = events.getEventData().getValue();
        assertTrue("the event list never arrived: " + (v instanceof TaskResult ? ((TaskResult) v).status + " " + ((TaskResult) v).message : v), loaded(v));
        ShadowLooper.idleMainLooper();
        return finished.getSupportFragmentManager().findFragmentByTag("badge_event_reward");
    }

    private static boolean loaded(Object value) {
        return value instanceof TaskResult && ((TaskResult) value).status == LoadState.SUCCESS;
    }
}
