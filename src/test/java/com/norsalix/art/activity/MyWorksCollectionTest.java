/*
 * Checks My Works' Collection page before and after a picture is hearted, with native graphics on
 * a fixed 540x960 dp mdpi screen so layout gives real sizes. The tab taps go through
 * MyWorksTest.tapAt as touches at a view's centre. Collection is page 2 of the pager. The same My
 * Works steps are run again after ThemeDetailActivity hearts the first Flowers tile, then the test
 * waits for the page's list to fill and lay out a tile.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.MyWorksTest.openMyWorks;
import static com.norsalix.art.activity.MyWorksTest.tapAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * My Works' Collection tab, tapped (the pager's animated move), shows its page: the empty message
 * with nothing hearted, the hearted picture after a heart in Library > Flowers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksCollectionTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Shares MyWorksTest's loop: up to 100 rounds of 100 ms main-looper time and a 50 ms
        // sleep.
        return MyWorksTest.waitFor(condition);
    }

    @Test
    public void collectionTabShowsItsPage() throws Exception {
        // Nothing hearted: the Collection tab, tapped, shows its empty message.
        MyWorksTest.startFromLauncher();
        LocalTaskListContainerFragment myWorks = openMyWorks();
        tapAt(myWorks.requireView().findViewById(ResourceIds.tab_in_progress));
        tapAt(myWorks.requireView().findViewById(ResourceIds.tab_collection));
        // The pager's current item proves the tap moved to page 2.
        assertEquals(2, myWorks.pager.getCurrentItem());
        // isShown() and getWidth() depend on a measured tree, so the window is laid out first.
        PaintPictureTest.layOut(myWorks.requireActivity().getWindow().getDecorView());
        TextView emptyTitle = myWorks.pagerAdapter.findFragmentAt(2).requireView().findViewById(ResourceIds.tv_no_data_title);
        assertTrue("empty message shows", emptyTitle.isShown() && emptyTitle.getWidth() > 0);

        // The rose hearted in Library > Flowers: the Collection tab lists it.
        ThemeDetailActivity flowers = Robolectric.buildActivity(ThemeDetailActivity.class,
                com.ixvonix.lib.ThemeDetailLauncher.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "flowers")).setup().get();
        // The list shows once its result finds the adapter filled (an empty first answer reloads).
        assertTrue("flowers", waitFor(() -> {
            PaintPictureTest.layOut(flowers.getWindow().getDecorView());
            // View holders exist only after a layout, so each poll lays the window out again
            // before looking for position 0.
            return flowers.rvTaskList.isShown() && flowers.rvTaskList.findViewHolderForAdapterPosition(0) != null;
        }));
        // The cast to TaskBriefViewHolder reaches its heart icon.
        View heart = ((com.ixvonix.lib.TaskBriefViewHolder) flowers.rvTaskList.findViewHolderForAdapterPosition(0)).collectIcon;
        tapAt(heart);
        PaintPictureTest.idle(10);
        LocalTaskListContainerFragment again = openMyWorks();
        tapAt(again.requireView().findViewById(ResourceIds.tab_in_progress));
        tapAt(again.requireView().findViewById(ResourceIds.tab_collection));
        // Page 2 here is a PaintingTaskListFragment, whose recyclerView holds the collected tiles.
        com.ixvonix.lib.PaintingTaskListFragment collection = (com.ixvonix.lib.PaintingTaskListFragment) again.pagerAdapter.findFragmentAt(2);
        // The adapter count is waited for first; the layout after it turns those items into child
        // views with a width.
        assertTrue("collected", waitFor(() -> collection.recyclerView.getAdapter().getItemCount() > 0));
        PaintPictureTest.layOut(again.requireActivity().getWindow().getDecorView());
        assertTrue("collected tile shows", collection.recyclerView.getChildCount() > 0 && collection.recyclerView.getChildAt(0).getWidth() > 0);
    }
}
