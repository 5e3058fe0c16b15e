/*
 * Registers an H.264 encoder with Robolectric's MediaCodec shadow, paints one picture to its end
 * through MyWorksTest's helpers, opens its detail from My Works and taps Save video. It then
 * checks, in order, that the button is enabled again, the progress bar is gone, the temp video
 * file is non-empty and the next started activity is an mp4 chooser.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaFormat;
import android.view.View;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.TaskDetailDialog;
import com.norsalix.art.ContentServerRule;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * Save video in the detail dialog of a finished picture: the replay is rendered, written and
 * handed to a share chooser, and the button can be tapped again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksVideoTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @After
    public void clearEncoder() {
        // Undoes the addEncoder call made by the test, so the encoder does not carry over.
        ShadowMediaCodec.clearCodecs();
    }

    @Test
    public void saveVideoSharesTheReplay() throws Exception {
        // The host's part: an H.264 encoder that takes a frame of up to 512 x 1024 and puts out its size.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(512 * 1024 * 3 / 2, 4, (in, out) -> out.putInt(in.remaining())));
        MyWorksTest.paintToTheEnd(MyWorksTest.paintOneRegionAndLeave());
        LocalTaskListContainerFragment myWorks = MyWorksTest.openMyWorks();
        // Waits until t_cat01 is among the listed ids, so the tile tapped next exists.
        assertTrue("finished", MyWorksTest.waitFor(() -> MyWorksTest.ids(myWorks, 1).contains("t_cat01")));
        TaskDetailDialog detail = MyWorksTest.tapFirstTileOpensDetail(myWorks, 1);
        assertNotNull("finished detail", detail);

        MyWorksTest.tapAt(detail.tvDownloadVideo);
        // The wait ends once the button is enabled again, which the test takes as the render's
        // end.
        assertTrue("rendered", MyWorksTest.waitFor(() -> detail.tvDownloadVideo.isEnabled()));
        assertEquals(View.GONE, detail.downloadProgressBar.getVisibility());
        assertTrue("written", new File(AnalyticsLogger.getTempVideoPath(detail.requireContext())).length() > 0);
        Intent chooser = shadowOf(myWorks.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("video/mp4", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }
}
