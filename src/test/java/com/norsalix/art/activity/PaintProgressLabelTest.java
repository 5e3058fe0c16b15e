package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.ixvonix.lib.PendingStartup;
import com.norsalix.art.ContentServerRule;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The painting screen's progress label, on a picture opened as PaintPictureTest opens it. Its own
 * class: the picture is finished here, and PaintPictureTest paints the same picture again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintProgressLabelTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Before
    public void noStartupRunning() {
        PendingStartup.startupRunning = false;
    }

    /**
     * The progress label moves along under the bar as the picture fills (0 %, 75 %, 100 % of
     * t_cat01's four regions): it stays on the screen and covers none of the top bar's controls.
     */
    @Test
    public void progressLabelFollowsTheBarClearOfTheControls() throws Exception {
        PaintingTaskActivity painting = PaintPictureTest.openPainting(PaintPictureTest.openFromList());
        assertLabelClear(painting, "0%");
        PaintPictureTest.selectColour(painting, 1);
        PaintPictureTest.tap(painting, 225, 75);
        PaintPictureTest.tap(painting, 75, 225);
        PaintPictureTest.selectColour(painting, 0);
        PaintPictureTest.tap(painting, 75, 75);
        assertLabelClear(painting, "75%");
        PaintPictureTest.selectColour(painting, 0);
        PaintPictureTest.tap(painting, 225, 225);
        assertLabelClear(painting, "100%");
    }

    private static void assertLabelClear(PaintingTaskActivity painting, String text) throws InterruptedException {
        PaintPictureTest.idle(3);
        PaintPictureTest.layOut(painting.getWindow().getDecorView());
        assertEquals(text, painting.tvProgress.getText().toString());
        Rect label = boundsOf(painting.tvProgress);
        assertTrue(label.toString(), label.left >= 0 && label.right <= 540 && label.width() > 0);
        for (View control : new View[] {painting.ivBack, painting.iabView, painting.hintView, painting.ivSettings, painting.ivResetScale}) {
            assertFalse(text + " covers " + boundsOf(control), Rect.intersects(label, boundsOf(control)));
        }
    }

    /** Where the view shows in the window, its translation included. */
    private static Rect boundsOf(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
