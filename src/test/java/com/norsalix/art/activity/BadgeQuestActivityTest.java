/*
 * Checks that the badge quest screen, built from a bare intent, selects its first tab and lists
 * only the badge still being collected on that page. Two badges are stored before the activity is
 * built. The test then polls the main looper until the first page fragment exists and its adapter
 * holds items, and only then asserts on the tabs, the pager position and the listed ids.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ixvonix.lib.BadgeInfo;
import com.ixvonix.lib.BadgeQuestListFragment;
import com.norsalix.art.database.PaintingDataBase;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The badge quest screen, opened as the library's gallery icon opens it (no extras): the "All" tab
 * is selected and its page lists the stored badges still being collected, not the collected one.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeQuestActivityTest {

    @Test
    public void opensOnTheAllTabListingTheBadgesInProgress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // get() blocks until both inserts have run on the background thread, so the rows exist
        // before the screen first queries the database.
        Executors.newSingleThreadExecutor().submit(() -> {
            PaintingDataBase.PROVIDER.getDatabase().getBadgeDao().insert(new BadgeInfo("b_pets", "Pets", "", null, null,
                    0L, 1, 0, 1, 0, "t_cat01, t_dog01", "", "t_cat01", null));
            // Unlike Pets, this row lists both of its ids again in the third-last argument and
            // sets the final long, and the test expects it to be left off the All page.
            PaintingDataBase.PROVIDER.getDatabase().getBadgeDao().insert(new BadgeInfo("b_flowers", "Flowers", "", null, null,
                    0L, 1, 0, 1, 0, "t_rose01, t_tulip01", "", "t_rose01, t_tulip01", 1765000000000L));
        }).get();
        BadgeQuestActivity activity = Robolectric.buildActivity(BadgeQuestActivity.class,
                new Intent(app, BadgeQuestActivity.class)).setup().get();
        BadgeQuestListFragment page = null;
        // Each round sleeps 50 ms and then advances the main looper by 50 ms, for at most 100
        // rounds. If the page never fills, the loop simply ends and the size assertion below
        // fails.
        for (int i = 0; i < 100 && (page == null || page.listAdapter.items.isEmpty()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag("f0");
            page = f instanceof BadgeQuestListFragment ? (BadgeQuestListFragment) f : null;
        }
        assertTrue(activity.tvTabAll.isSelected());
        assertFalse(activity.tvTabCollected.isSelected());
        assertEquals(0, activity.pager.getCurrentItem());
        List items = page.listAdapter.items;
        // Exactly one item: the Flowers row must not appear here.
        assertEquals(1, items.size());
        assertEquals("b_pets", ((BadgeInfo) items.get(0)).id);
    }
}
