/*
 * Checks the Restart and Delete actions in a My Works tile's detail dialog on a 540x960 dp mdpi
 * screen with PhoneMemoryShadow. tapAndConfirm taps an action, finds the confirmation dialog by
 * tag in the activity's fragment manager, checks its size and taps its confirm button. The test
 * paints one region, restarts, and checks that a new painting screen opens with no section
 * executed. It then paints again, leaves, deletes, and waits until the In progress page has no
 * tiles and no ids.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TaskDetailDialog;
import com.ixvonix.lib.TaskListFragment;
import com.norsalix.art.ContentServerRule;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Restart and Delete in a My Works tile's detail dialog each ask first, on a worded panel;
 * confirmed, the picture opens again with nothing painted, or leaves My Works.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneMemoryShadow.class, qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksConfirmTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    /** Taps a detail action, then, on the confirmation it opens at its own window size, its confirm button. */
    static void tapAndConfirm(TaskDetailDialog detail, View action, String tag, int confirm) {
        // The action is tapped as a real touch, so hit-testing on the laid-out dialog decides what
        // gets clicked.
        MyWorksTest.tapAt(action);
        FragmentActivity activity = detail.requireActivity();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialog);
        View button = dialog.requireView().findViewById(confirm);
        // Sizes are in pixels; at mdpi one dp is one pixel, so these are 280 dp and 40 dp.
        assertTrue(tag + " width", dialog.requireView().getWidth() >= 280 && button.getHeight() >= 40);
        PaintPictureTest.tapAt(button);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void restartClearsAndDeleteRemoves() throws Exception {
        MyWorksTest.paintOneRegionAndLeave();
        LocalTaskListContainerFragment myWorks = MyWorksTest.openMyWorks();
        assertTrue("in progress", MyWorksTest.waitFor(() -> MyWorksTest.ids(myWorks, 0).contains("t_cat01")));
        MyWorksTest.tapTab(myWorks, ResourceIds.tab_in_progress);
        TaskDetailDialog detail = MyWorksTest.tapFirstTileOpensDetail(myWorks, 0);
        tapAndConfirm(detail, detail.tvRestart, "restart_confirm", ResourceIds.tv_restart);
        // Restarted, the picture opens again with nothing painted: its painted region shows light.
        ShadowActivity main = shadowOf(myWorks.requireActivity());
        // Peeking leaves the intent queued, so getNextStartedActivity below can still take it.
        assertTrue("painting again", MyWorksTest.waitFor(() -> main.peekNextStartedActivity() != null
                && PaintingTaskActivity.class.getName().equals(main.peekNextStartedActivity().getComponent().getClassName())));
        ActivityController<PaintingTaskActivity> again = Robolectric.buildActivity(PaintingTaskActivity.class, main.getNextStartedActivity()).setup();
        PaintingTaskActivity painting = PaintPictureTest.waitLoaded(again.get());
        // A restart must leave no section executed.
        assertEquals(0, painting.paintingTask.getExecutedSectionCount());
        int cleared = PaintPictureTest.pixelAt(painting, 200, 40);
        // Each channel above 200 of 255 counts as light; the hex colour in the message shows what
        // was drawn on a failure.
        assertTrue(Integer.toHexString(cleared), Color.red(cleared) > 200 && Color.green(cleared) > 200 && Color.blue(cleared) > 200);

        // Painted again and left, then deleted: My Works no longer shows its tile.
        PaintPictureTest.selectColour(painting, 1);
        // A newly painted region gives the picture an in-progress record again, so it returns to
        // page 0 for the delete.
        PaintPictureTest.tap(painting, 225, 75);
        // pause().stop() leaves the painting screen as a user would.
        again.pause().stop();
        LocalTaskListContainerFragment after = MyWorksTest.openMyWorks();
        assertTrue("in progress again", MyWorksTest.waitFor(() -> MyWorksTest.ids(after, 0).contains("t_cat01")));
        MyWorksTest.tapTab(after, ResourceIds.tab_in_progress);
        TaskDetailDialog second = MyWorksTest.tapFirstTileOpensDetail(after, 0);
        tapAndConfirm(second, second.tvDelete, "delete_confirm", ResourceIds.tv_delete);
        TaskListFragment list = (TaskListFragment) after.pagerAdapter.findFragmentAt(0);
        // Each poll lays the window out, because the list's child count changes only after a
        // layout.
        assertTrue("deleted", MyWorksTest.waitFor(() -> {
            PaintPictureTest.layOut(after.requireActivity().getWindow().getDecorView());
            return list.mRvPaintingTaskList.getChildCount() == 0;
        }));
        // Beyond the drawn tiles, the adapter must hold no ids either.
        assertEquals(new ArrayList<String>(), MyWorksTest.ids(after, 0));
    }
}
