// Pending: the unlock ad goes through com.facebook.appevents.g.A/G (PaintingApplication.useAdmob is never set), whose stand-in never loads or shows an ad, and the stand-in server serves no locked (sub_script 3) picture.
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A locked (special, sub_script 3) picture of a theme, tapped as the theme list taps it
 * (ThemeDetailAdapterListener), is unlocked by the rewarded "unlock" ad: it opens for painting
 * only after the reward callback; with -Dstub.ads.fail or -Dstub.ads.closeEarly it stays locked.
 * Needs: the server row t_tulip01 with sub_script 3 (tasks.tsv), and an unlock ad stand-in behind g.A/G.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedUnlockTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = new ContentServer(Paths.get("stubs/server-data"));
        server.start(0);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        System.clearProperty("stub.ads.fail");
        System.clearProperty("stub.ads.closeEarly");
        server.stop();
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
    }

    @Test
    public void aFailedAdLeavesItLocked() throws Exception {
        System.setProperty("stub.ads.fail", "true");
        assertNull(tapLockedPicture());
    }
}
