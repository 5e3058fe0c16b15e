/*
 * Stores a finished picture for the winter card event, then opens the card event screen twice and
 * checks that the picture's card is unlocked and recorded once. The state is written on a worker
 * thread and the test blocks until the write ends, so the screen reads it when it loads. open()
 * builds the screen from the event intent and pumps the main looper until the screen's
 * cardEventInfo is set. Both opens read the same stored save info, so the second open checks that
 * loading again adds no duplicate ids.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.ixvonix.lib.PaintingRepository;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.view.CardEventTaskView;

import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Card event: a picture of the event stored as finished (as the painting screen stores it) shows on
 * the card event screen as finished and its card revealed (unlocked), recorded finished once.
 */
@RunWith(RobolectricTestRunner.class)
public class CardEventRevealTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void finishedPictureShowsFinishedAndRevealsItsCard() throws Exception {
        // Runs the insert on a fresh single-thread executor and blocks on get(), so the picture is
        // stored as Done before the screen opens; any failure inside the insert is rethrown here.
        Executors.newSingleThreadExecutor().submit(() -> PaintingRepository.insertExecuteState("t_cat01", "", ExecuteStatus.Done, 4, 10, false)).get();
        CardEventActivity activity = open();
        // Task view 1 is the stored picture, as the id check below confirms; task view 2 is a
        // picture that was never stored.
        CardEventTaskView tile = activity.getTaskView(1);
        assertEquals("t_cat01", tile.getTaskBrief().getId());
        assertEquals(ExecuteStatus.Done, tile.getTaskBrief().getExecuteStatus());
        assertFalse("the finished picture's card stays locked", tile.getLocked());
        // 8 is View.GONE, so the lock image is hidden as well as the locked flag cleared.
        assertEquals(8, tile.lockImage.getVisibility());
        assertTrue("an unfinished picture is open", activity.getTaskView(2).getLocked());
        // A count of exactly one, not just contains(), catches the same id being added twice.
        assertEquals(1, Collections.frequency(activity.cardEventInfo.getCardEventSaveInfo().getFinishedTaskIdList(), "t_cat01"));

        // Opened again, the picture is still recorded once.
        activity = open();
        assertFalse(activity.getTaskView(1).getLocked());
        assertEquals(1, Collections.frequency(activity.cardEventInfo.getCardEventSaveInfo().getFinishedTaskIdList(), "t_cat01"));
        assertEquals(1, Collections.frequency(activity.cardEventInfo.getCardEventSaveInfo().getUnlockedTaskIdList(), "t_cat01"));
    }

    /**
     * Opening builds a new activity each time, so the second call in the test reloads the event
     * from stored data.
     */
    private static CardEventActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = CardEventActivity.Companion.newIntent(app, new EventItem("winter_cards", 0), "event");
        CardEventActivity activity = Robolectric.buildActivity(CardEventActivity.class, intent).setup().get();
        // Polls at most 200 times, sleeping 50 ms and idling the main looper 50 ms each round, and
        // stops early once cardEventInfo is set or the screen is finishing.
        for (int i = 0; i < 200 && activity.cardEventInfo == null && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("the event never arrived", activity.cardEventInfo);
        return activity;
    }
}
