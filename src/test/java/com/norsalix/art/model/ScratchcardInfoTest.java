/*
 * Walks the shared scratchcard singleton through earning, scratching and reloading. With no card
 * earned, scratch returns null. A reward for a task adds one card, even when repeated for the same
 * id. Scratching returns the first card's reward and marks index 0, and a second scratch finds
 * nothing. After init reloads, both the count and the stored preference JSON show one scratched
 * card.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

/** A finished event picture earns one scratchcard; scratching it reveals the card's reward. */
@RunWith(RobolectricTestRunner.class)
public class ScratchcardInfoTest {
    @Test
    public void finishedPictureEarnsOneCardAndScratchRevealsItsReward() {
        AppContext.contextRef = new WeakReference<>(RuntimeEnvironment.getApplication());
        ScratchcardInfo info = ScratchcardInfo.INSTANCE;
        assertNull(info.scratch());

        info.reward("task-1");
        // Repeating the reward for the same task id must not add a second card.
        info.reward("task-1");
        assertEquals(1, info.getScratchcardSaveInfo().rewardedCount);
        assertFalse(info.isScratched(0));

        ScratchcardReward reward = info.scratch();
        assertEquals(0, reward.getIndex());
        assertEquals(ScratchcardReward.REWARD_TYPE_HINT_2, reward.getRewardType());
        assertTrue(info.isScratched(0));
        assertNull(info.scratch());

        // The progress is stored, so a fresh load sees the same card scratched.
        info.init();
        assertEquals(1, info.getScratchcardSaveInfo().scratchedCount);
        assertTrue(PrefsUtils.getString("prefScratchcardInfo", "").contains("\"scratchedCount\":1"));
    }
}
