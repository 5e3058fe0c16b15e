/*
 * Drives the event's level 1 to completion and checks its one-time reward. The level's target is a
 * count of finished pictures, so adding that many distinct task ids to the shared save info
 * completes it. Recording the remaining reward succeeds once and fails on the second call. The
 * flag is left true in the saved preference JSON.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

/** The Xmas 2023 event: finished pictures complete a level, and its remaining reward is granted once. */
@RunWith(RobolectricTestRunner.class)
public class Xmas2023LevelTest {
    @Test
    public void finishedPicturesCompleteTheLevelAndTheRewardIsGrantedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<>(app);
        Xmas2023Level first = Xmas2023Level.Companion.getLevel(1);
        assertEquals(Xmas2023Level.TARGET_TYPE_FINISH_PIC, first.getTargetType());
        assertFalse(first.isComplete());

        for (int i = 0; i < first.getTargetCount(); i++) {
            // The ids run from "task-0" to one below the target count and are all distinct, since
            // a set would ignore repeats.
            Xmas2023SaveInfo.Companion.getSaveInfo().getFinishTaskIdSet().add("task-" + i);
        }
        assertTrue(first.isComplete());

        assertTrue(Xmas2023Level.Companion.recordCollectRemainingReward(app));
        assertFalse(Xmas2023Level.Companion.recordCollectRemainingReward(app));
        assertTrue(PrefsUtils.getString("prefXmas2023SaveInfo", "").contains("\"collectRemainingReward\":true"));
    }
}
