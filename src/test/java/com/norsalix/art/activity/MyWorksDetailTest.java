package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.TaskDetailDialog;
import com.norsalix.art.ContentServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * On a phone (not a low device), the detail dialog of a My Works tile shows its picture: half
 * painted from its In progress tile, painted to the end from its Finished tile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneMemoryShadow.class, qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksDetailTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    /** Whether the dialog's picture area draws some coloured pixel. */
    static boolean showsPicture(TaskDetailDialog dialog) {
        View preview = dialog.ivPreviewAnimation;
        if (preview.getWidth() == 0) {
            return false;
        }
        Bitmap drawn = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(drawn));
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (Color.alpha(drawn.getPixel(x, y)) != 0 && drawn.getPixel(x, y) != Color.WHITE) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void detailShowsThePaintedPicture() throws Exception {
        // Sleeping Cat from the Animals list, one of its four regions painted, then left.
        Intent open = MyWorksTest.paintOneRegionAndLeave();
        LocalTaskListContainerFragment myWorks = MyWorksTest.openMyWorks();
        assertTrue("in progress", MyWorksTest.waitFor(() -> MyWorksTest.ids(myWorks, 0).contains("t_cat01")));
        MyWorksTest.tapTab(myWorks, com.ixvonix.lib.ResourceIds.tab_in_progress);
        TaskDetailDialog inProgress = MyWorksTest.tapFirstTileOpensDetail(myWorks, 0);
        assertNotNull("in progress detail", inProgress);
        assertTrue("in progress picture", MyWorksTest.waitFor(() -> showsPicture(inProgress)));
        // Its actions follow the picture's state: it can be continued, not yet shared.
        assertEquals(View.VISIBLE, inProgress.tvContinue.getVisibility());
        assertEquals(View.GONE, inProgress.clShare.getVisibility());

        // Painted to the end: its Finished tile's detail shows it too.
        MyWorksTest.paintToTheEnd(open);
        LocalTaskListContainerFragment after = MyWorksTest.openMyWorks();
        assertTrue("finished", MyWorksTest.waitFor(() -> MyWorksTest.ids(after, 1).contains("t_cat01")));
        TaskDetailDialog finished = MyWorksTest.tapFirstTileOpensDetail(after, 1);
        assertNotNull("finished detail", finished);
        assertTrue("finished picture", MyWorksTest.waitFor(() -> showsPicture(finished)));
        assertEquals(View.GONE, finished.tvContinue.getVisibility());
        assertEquals(View.VISIBLE, finished.clShare.getVisibility());
    }
}
