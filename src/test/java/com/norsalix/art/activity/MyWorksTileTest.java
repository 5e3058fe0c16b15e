package com.norsalix.art.activity;

import static com.norsalix.art.activity.MyWorksTest.openMyWorks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * My Works tiles: a tap on an In progress or a Finished tile goes to the first commit's
 * TaskItemClickHandler, which opens the picture's detail dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksTileTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        return MyWorksTest.waitFor(condition);
    }

    @Test
    public void tileTapOpensDetail() throws Exception {
        // Sleeping Cat, one region painted and left: a tap on its In progress tile opens its detail.
        Intent open = PaintPictureTest.openFromList();
        ActivityController<PaintingTaskActivity> controller = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup();
        PaintingTaskActivity painting = PaintPictureTest.waitLoaded(controller.get());
        PaintPictureTest.selectColour(painting, 1);
        PaintPictureTest.tap(painting, 225, 75);
        controller.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        LocalTaskListContainerFragment myWorks = openMyWorks();
        assertEquals(0, MyWorksTest.tapTab(myWorks, ResourceIds.tab_in_progress));
        assertTrue("in progress", waitFor(() -> MyWorksTest.ids(myWorks, 0).contains("t_cat01")));
        assertTrue("in progress detail", MyWorksTest.tapFirstTileOpensDetail(myWorks, 0));

        // Painted to the end: its Finished tile opens its detail too.
        PaintingTaskActivity again = PaintPictureTest.openPainting(open);
        PaintPictureTest.selectColour(again, 1);
        PaintPictureTest.tap(again, 75, 225);
        PaintPictureTest.selectColour(again, 0);
        PaintPictureTest.tap(again, 75, 75);
        PaintPictureTest.selectColour(again, 2);
        PaintPictureTest.tap(again, 225, 225);
        assertTrue("finished screen", waitFor(() -> shadowOf(again).getNextStartedActivity() != null));
        LocalTaskListContainerFragment after = openMyWorks();
        assertTrue("finished", waitFor(() -> MyWorksTest.ids(after, 1).contains("t_cat01")));
        assertTrue("finished detail", MyWorksTest.tapFirstTileOpensDetail(after, 1));
    }
}
