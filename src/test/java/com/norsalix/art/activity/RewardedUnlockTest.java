package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.paging.PagedList;

import com.ixvonix.lib.AdUnlockManager;
import com.ixvonix.lib.RewardedAdController;
import com.ixvonix.lib.ThemeDetailLauncher;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A locked (special, sub_script 3) picture of a theme, tapped as the theme list taps it
 * (ThemeDetailAdapterListener), is unlocked by the rewarded "unlock" ad: it opens for painting
 * only after the reward callback; when the ad fails to load or is closed early it stays locked.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedUnlockTest {
    // One server for the class: the app's API client keeps the address it was first built with.
    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    @After
    public void clearAdSettings() {
        System.clearProperty("stub.ads.fail");
        System.clearProperty("stub.ads.closeEarly");
        // The next test starts as a fresh process would: no unlock ad held or loaded.
        RewardedAdController held = AdUnlockManager.unlockAd;
        if (held != null) held.rewardedAd.destroy();
        AdUnlockManager.unlockAd = null;
    }

    private Intent tapLockedPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class,
                ThemeDetailLauncher.createIntent(app, "flowers")).setup().get();
        PaintingTaskBrief locked = null;
        for (int i = 0; i < 50 && locked == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            PagedList<PaintingTaskBrief> shown = activity.paintingTaskAdapter.getCurrentList();
            if (shown != null) {
                for (PaintingTaskBrief brief : shown) {
                    if (brief.getSubScript() == 3) locked = brief;
                }
            }
        }
        activity.adapterListener.onItemAction(0, locked);
        // The unlock wait runs up to 7000 ms.
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void theRewardUnlocksThePicture() throws Exception {
        Intent next = tapLockedPicture();
        assertEquals(PaintingTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t_tulip01", next.getStringExtra("extra_id"));
        // The unlock is kept: tapped again in a new theme list, it opens with no ad (none loads now).
        System.setProperty("stub.ads.fail", "true");
        assertEquals("t_tulip01", tapLockedPicture().getStringExtra("extra_id"));
    }

    @Test
    public void aFailedAdLeavesItLocked() throws Exception {
        System.setProperty("stub.ads.fail", "true");
        assertNull(tapLockedPicture());
    }

    @Test
    public void anAdClosedEarlyLeavesItLocked() throws Exception {
        System.setProperty("stub.ads.closeEarly", "true");
        assertNull(tapLockedPicture());
    }
}
