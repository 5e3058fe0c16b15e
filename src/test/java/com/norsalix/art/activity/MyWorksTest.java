package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.NewsFragment;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TaskListFragment;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;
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
 * A painted picture is recorded: half painted, My Works lists it on its in-progress page; painted
 * to the end, on its finished page with the finished count (on each page a tap on its tile opens
 * its detail), and the News tab (locked on the first day until one picture is finished) unlocks
 * and lists the server's news.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** The ids a My Works page lists. */
    static List<String> ids(LocalTaskListContainerFragment myWorks, int page) {
        List<String> ids = new ArrayList<>();
        Fragment fragment = myWorks.pagerAdapter.findFragmentAt(page);
        if (fragment instanceof TaskListFragment) {
            for (PaintingTaskBrief item : ((TaskListFragment) fragment).adapter.getItemList()) {
                ids.add(item.getId());
            }
        }
        return ids;
    }

    /** Fails when a text under root reads as its own view id, as a layout left unfilled does. */
    static void assertNoIdAsText(View root) {
        if (root instanceof TextView) {
            String text = ((TextView) root).getText().toString();
            assertNotEquals("id as text: " + text, root.getId(), root.getResources().getIdentifier(text, "id", root.getContext().getPackageName()));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            assertNoIdAsText(((ViewGroup) root).getChildAt(i));
        }
    }

    /** Taps a My Works tab and answers the page the pager shows. */
    static int tapTab(LocalTaskListContainerFragment myWorks, int tab) {
        myWorks.requireView().findViewById(tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return myWorks.pager.getCurrentItem();
    }

    /** A finger's tap at the middle of target, dispatched to the window as the screen gets it. */
    static void tapAt(View target) {
        PaintPictureTest.layOut(target.getRootView());
        PaintPictureTest.tapAt(target);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Taps the first tile of a My Works page; the picture's detail dialog it opened, or null. */
    static com.ixvonix.lib.TaskDetailDialog tapFirstTileOpensDetail(LocalTaskListContainerFragment myWorks, int page) {
        TaskListFragment list = (TaskListFragment) myWorks.pagerAdapter.findFragmentAt(page);
        PaintPictureTest.layOut(myWorks.requireActivity().getWindow().getDecorView());
        tapAt(list.mRvPaintingTaskList.getChildAt(0));
        return (com.ixvonix.lib.TaskDetailDialog) list.getChildFragmentManager().findFragmentByTag("task_detail_dialog");
    }

    /** Starts the program as the launcher does: the splash, then the main screen it opens. */
    static PaintingTaskListActivity startFromLauncher() throws InterruptedException {
        return launchFromLauncher().get();
    }

    /** The same start; the main screen's controller, for the intents it sends to itself. */
    static ActivityController<PaintingTaskListActivity> launchFromLauncher() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toMain = null;
        for (int i = 0; i < 50 && toMain == null; i++) {
            PaintPictureTest.idle(1);
            toMain = shadowOf(splash).getNextStartedActivity();
        }
        return Robolectric.buildActivity(PaintingTaskListActivity.class, toMain).setup();
    }

    /** Opens the main screen's My Works tab and lays it out, so both pages are made. */
    static LocalTaskListContainerFragment openMyWorks() throws InterruptedException {
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        main.findTabView(PaintingTabInfo.TAB_INFO_MY_WORK).performClick();
        ShadowLooper.idleMainLooper();
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        myWorks.requireView().findViewById(ResourceIds.tab_done).performClick();
        for (int i = 0; i < 10; i++) {
            PaintPictureTest.layOut(main.getWindow().getDecorView());
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return myWorks;
    }

    /** Sleeping Cat from the Animals list, one of its four regions painted, then left. */
    static Intent paintOneRegionAndLeave() throws Exception {
        return paintOneRegionAndLeave(PaintPictureTest.openFromList());
    }

    /** Sleeping Cat, opened with the given intent, one of its four regions painted, then left. */
    static Intent paintOneRegionAndLeave(Intent open) throws Exception {
        ActivityController<PaintingTaskActivity> controller = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup();
        PaintingTaskActivity painting = PaintPictureTest.waitLoaded(controller.get());
        PaintPictureTest.selectColour(painting, 1);
        PaintPictureTest.tap(painting, 225, 75);
        controller.pause().stop();
        return open;
    }

    /** The picture opened again and its other three regions painted: the finished screen starts. */
    static void paintToTheEnd(Intent open) throws Exception {
        paintToTheEnd(open, new int[][] { { 75, 75 }, { 75, 225 }, { 225, 225 } });
    }

    /** The picture opened with the given intent, each colour's regions (x, y pairs, by colour number) painted: the finished screen starts. */
    static void paintToTheEnd(Intent open, int[][] regionsByColour) throws Exception {
        PaintingTaskActivity again = PaintPictureTest.openPainting(open);
        for (int colour = 0; colour < regionsByColour.length; colour++) {
            // A finished colour leaves the number list, so the next one is first.
            PaintPictureTest.selectColour(again, 0);
            for (int i = 0; i < regionsByColour[colour].length; i += 2) {
                PaintPictureTest.tap(again, regionsByColour[colour][i], regionsByColour[colour][i + 1]);
            }
        }
        assertTrue("finished screen", waitFor(() -> shadowOf(again).peekNextStartedActivity() != null));
    }

    @Test
    public void paintedPictureIsListedAndUnlocksNews() throws Exception {
        Intent open = paintOneRegionAndLeave();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        LocalTaskListContainerFragment myWorks = openMyWorks();
        assertTrue("in progress", waitFor(() -> ids(myWorks, 0).contains("t_cat01")));
        assertEquals(new ArrayList<String>(), ids(myWorks, 1));
        assertEquals("0", myWorks.tvTabDoneCount.getText().toString());
        // Each tab shows its own page: In progress the first, Finished the second, Collection the third.
        assertEquals(0, tapTab(myWorks, ResourceIds.tab_in_progress));
        assertNoIdAsText(myWorks.requireActivity().getWindow().getDecorView());
        assertEquals(2, tapTab(myWorks, ResourceIds.tab_collection));
        // Nothing collected: the page says so.
        TextView emptyTitle = myWorks.pagerAdapter.findFragmentAt(2).requireView().findViewById(ResourceIds.tv_no_data_title);
        assertEquals(myWorks.getString(com.color.by.numbers.dark.skull.R.string.empty_message_collect_title), emptyTitle.getText().toString());
        assertEquals(1, tapTab(myWorks, ResourceIds.tab_done));
        assertEquals(0, tapTab(myWorks, ResourceIds.tab_in_progress));
        // A tap on its tile goes to the first commit's TaskItemClickHandler, which opens its detail.
        assertNotNull("in progress detail", tapFirstTileOpensDetail(myWorks, 0));
        // Nothing finished: News is locked; the rows behind the lock tell their age ("0 seconds ago").
        PaintingTaskListActivity start = (PaintingTaskListActivity) myWorks.requireActivity();
        start.findTabView(PaintingTabInfo.TAB_INFO_NEWS_MODULE).performClick();
        ShadowLooper.idleMainLooper();
        NewsFragment locked = (NewsFragment) start.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertEquals(View.VISIBLE, locked.requireView().findViewById(ResourceIds.event_lock_view).getVisibility());
        PaintPictureTest.layOut(start.getWindow().getDecorView());
        TextView age = locked.recyclerView.getChildAt(0).findViewById(ResourceIds.tv_date);
        assertTrue(age.getText().toString(), age.getText().toString().endsWith(" ago"));

        // Painted to the end: the finished page lists it and counts it, the in-progress page no more.
        paintToTheEnd(open);
        LocalTaskListContainerFragment after = openMyWorks();
        assertTrue("finished", waitFor(() -> ids(after, 1).contains("t_cat01")));
        assertEquals(new ArrayList<String>(), ids(after, 0));
        assertEquals("1", after.tvTabDoneCount.getText().toString());
        assertNotNull("finished detail", tapFirstTileOpensDetail(after, 1));

        // News: one finished picture unlocks it on the first day; it lists the server's posts.
        PaintingTaskListActivity main = (PaintingTaskListActivity) after.requireActivity();
        main.findTabView(PaintingTabInfo.TAB_INFO_NEWS_MODULE).performClick();
        ShadowLooper.idleMainLooper();
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertEquals(View.GONE, news.requireView().findViewById(ResourceIds.event_lock_view).getVisibility());
        Object rv = com.ixvonix.lib.NewsRepository.getInstance().newsLiveData.getValue();
        assertTrue("news", waitFor(() -> !news.getNewsAdapter().items.isEmpty()
                && !"invalid_id".equals(((NewsInfo) news.getNewsAdapter().items.get(0)).getId())));
        List<String> posts = new ArrayList<>();
        for (Object item : news.getNewsAdapter().items) {
            posts.add(((NewsInfo) item).getId());
        }
        assertEquals(java.util.Arrays.asList("n_welcome", "n_cat"), posts.subList(0, 2));
        // The list draws them: its layout names a layout manager.
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        TextView first = news.recyclerView.getChildAt(0).findViewById(ResourceIds.tv_description);
        assertEquals("Welcome to the news page: new pictures every day!", first.getText().toString());
        assertNoIdAsText(main.getWindow().getDecorView());
        // The picture post shows its picture.
        ImageView picture = news.recyclerView.getChildAt(1).findViewById(ResourceIds.iv_task);
        assertTrue("news picture", waitFor(() -> picture.getDrawable() != null));
    }
}
