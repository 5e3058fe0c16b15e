package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.ConstellationsDialog;
import com.ixvonix.lib.EventFragment;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.PrincessEventUnlockDialog;
import com.ixvonix.lib.RacingEventFragment;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.StartButtonHolder;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.view.BadgeEventTaskView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Events: the main screen's Events tab (EventFragment, made from PaintingTabInfo.TAB_INFO_EVENT)
 * lists every event of the stand-in content server (card; puzzle, badge, princess, racing,
 * constellations); a tap on each opens its screen or dialog with its pictures. On the badge event
 * screen a picture is painted to the end (with the event switch on, as the developer menu sets it);
 * back on the screen its tile shows it finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp")
public class EventTabTest {
    // One server for the class: the app's API client keeps the address it was first built with.
    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    /** Each test starts the program afresh, as a new process would (see PaintPictureTest). */
    @Before
    public void freshStart() {
        com.ixvonix.lib.PendingStartup.startupRunning = false;
    }

    @Test
    public void eventsTabListsOpensAndShowsAFinishedPicture() throws Exception {
        PaintingTaskListActivity main = openMain();
        EventFragment events = openEvents(main);
        // The card event first; the theme events: the puzzle event first, then the list.
        assertEquals("winter_cards", title(events.getClCardFirst()));
        assertEquals("spring_puzzle", title(events.getClThemeEventContainer()));
        List<String> themes = new ArrayList<>();
        for (EventItem item : events.getThemeAdapter().events) {
            themes.add(item.getName());
        }
        assertEquals(Arrays.asList("winter_badge", "princess_event", "furious_racing", "constellations"), themes);

        // Card and puzzle events open their screens, which show the event's pictures.
        events.getClCardFirst().performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(CardEventActivity.class.getName(), card.getComponent().getClassName());
        CardEventActivity cardScreen = Robolectric.buildActivity(CardEventActivity.class, card).setup().get();
        for (int i = 0; i < 100 && cardScreen.cardEventInfo == null; i++) {
            PaintPictureTest.idle(1);
        }
        assertEquals("winter_cards", cardScreen.cardEventInfo.getId());
        assertEquals("t_cat01", cardScreen.getTaskView(1).getTaskBrief().getId());
        events.getClThemeEventContainer().performClick();
        Intent puzzle = shadowOf(main).getNextStartedActivity();
        assertEquals(PuzzleEventActivity.class.getName(), puzzle.getComponent().getClassName());
        PuzzleEventActivity puzzleScreen = Robolectric.buildActivity(PuzzleEventActivity.class, puzzle).setup().get();
        for (int i = 0; i < 100 && puzzleScreen.eventInfo == null; i++) {
            PaintPictureTest.idle(1);
        }
        assertEquals("spring_puzzle", puzzleScreen.eventInfo.getId());
        assertEquals(6, puzzleScreen.eventInfo.getResList().size());

        // Princess, racing and constellations events open their dialogs over the tab, with the pictures of their lists.
        StartButtonHolder princess = (StartButtonHolder) tapTheme(main, events, 1, "princess_event");
        assertEquals("t_cat01", waitTask(() -> princess.princessTaskViewHidden.getTaskBrief()).getId());
        MyWorksTest.assertNoIdAsText(princess.requireView());
        princess.dismiss();
        RacingEventFragment racing = (RacingEventFragment) tapTheme(main, events, 2, "furious_racing_event");
        assertEquals("t_dog01", waitTask(() -> racing.racingTask1.getTaskBrief()).getId());
        MyWorksTest.assertNoIdAsText(racing.requireView());
        racing.dismiss();
        ConstellationsDialog constellations = (ConstellationsDialog) tapTheme(main, events, 3, "constellations");
        assertEquals("t_owl01", waitTask(() -> constellations.constellationTaskView1.getTaskBrief()).getId());
        MyWorksTest.assertNoIdAsText(constellations.requireView());
        constellations.dismiss();
        ShadowLooper.idleMainLooper();

        // The badge event opens its screen: six tiles of its pictures under the top image.
        tapTheme(main, events, 0, null);
        Intent badge = shadowOf(main).getNextStartedActivity();
        assertEquals(BadgeEventActivity.class.getName(), badge.getComponent().getClassName());
        ActivityController<BadgeEventActivity> badgeController = Robolectric.buildActivity(BadgeEventActivity.class, badge).setup();
        BadgeEventActivity badgeScreen = badgeController.get();
        for (int i = 0; i < 100 && badgeScreen.badgeInfo == null; i++) {
            PaintPictureTest.idle(1);
        }
        assertEquals("winter_badge", badgeScreen.badgeInfo.getId());
        BadgeEventTaskView[] tiles = {badgeScreen.taskView1, badgeScreen.taskView2, badgeScreen.taskView3,
                badgeScreen.taskView4, badgeScreen.taskView5, badgeScreen.taskView6};
        String[] pictures = {"t_cat01", "t_dog01", "t_owl01", "t_rose01", "t_tulip01", "t_house01"};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(pictures[i], tiles[i].getTaskBrief().getId());
            assertEquals(ExecuteStatus.None, tiles[i].getTaskBrief().getExecuteStatus());
        }
        // Each tile draws its picture's preview, fetched from the server's file; not every picture
        // is finished and the billing stand-in answers unpaid: share and download stay off.
        for (int i = 0; i < 100 && tiles[5].previewImage.getDrawable() == null; i++) {
            PaintPictureTest.idle(1);
        }
        for (BadgeEventTaskView tile : tiles) {
            assertNotNull(tile.previewImage.getDrawable());
        }
        assertFalse(badgeScreen.shareButton.isEnabled());
        // Share and download show the event's images (here their "off" images), each in its place.
        layOut(badgeScreen);
        assertShows(badgeScreen.shareButton);
        assertShows(badgeScreen.downloadButton);

        // The first picture is free: a tap opens it, painted to the end it is finished.
        layOut(badgeScreen);
        tiles[0].performClick();
        PaintingTaskActivity painting = PaintPictureTest.openPainting(shadowOf(badgeScreen).getNextStartedActivity());
        assertEquals("t_cat01", painting.paintingTask.getId());
        PaintPictureTest.selectColour(painting, 0);
        PaintPictureTest.tap(painting, 75, 75);
        PaintPictureTest.selectColour(painting, 0);
        PaintPictureTest.tap(painting, 225, 75);
        PaintPictureTest.tap(painting, 75, 225);
        PaintPictureTest.selectColour(painting, 0);
        PaintPictureTest.tap(painting, 225, 225);
        Intent finished = null;
        for (int i = 0; i < 100 && finished == null; i++) {
            PaintPictureTest.idle(1);
            finished = shadowOf(painting).getNextStartedActivity();
        }
        assertNotNull("the picture never finished", finished);
        Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, finished).setup();
        PaintPictureTest.idle(20);

        // Back on the badge screen the picture's tile shows it finished.
        badgeController.pause().resume();
        PaintPictureTest.idle(20);
        assertEquals(ExecuteStatus.Done, tiles[0].getTaskBrief().getExecuteStatus());
        assertEquals(ExecuteStatus.None, tiles[1].getTaskBrief().getExecuteStatus());

        // The finished picture's tile opens its detail, which cannot be cancelled; a tap on its close closes it.
        layOut(badgeScreen);
        PaintPictureTest.tapAt(tiles[0]);
        androidx.fragment.app.DialogFragment detail = (androidx.fragment.app.DialogFragment) badgeScreen.getSupportFragmentManager().findFragmentByTag("task_detail_dialog");
        assertNotNull("no detail dialog", detail);
        PaintPictureTest.idle(5);
        PaintPictureTest.tapAt(detail.requireView().findViewById(ResourceIds.iv_close));
        PaintPictureTest.idle(2);
        assertFalse(detail.isAdded());

        // The second picture is locked: its ad (the stand-in's) plays, then the picture opens.
        shadowOf(badgeScreen).clearNextStartedActivities();
        tiles[1].performClick();
        Intent unlocked = null;
        for (int i = 0; i < 100 && unlocked == null; i++) {
            PaintPictureTest.idle(1);
            unlocked = shadowOf(badgeScreen).getNextStartedActivity();
        }
        assertNotNull("the locked picture never opened", unlocked);
        assertEquals("t_dog01", PaintPictureTest.openPainting(unlocked).paintingTask.getId());
        assertEquals(View.GONE, badgeScreen.loadingView.getVisibility());
    }

    @Test
    public void aLockedBadgePictureSaysSoWhenItsAdFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BadgeEventActivity badge = Robolectric.buildActivity(BadgeEventActivity.class,
                BadgeEventActivity.Companion.newIntent(app, new EventItem("winter_badge", 0), "event")).setup().get();
        for (int i = 0; i < 300 && badge.badgeInfo == null; i++) {
            PaintPictureTest.idle(1);
        }
        assertNotNull("the event never arrived", badge.badgeInfo);
        badge.badgeInfo.recordUnlockFirstPic();
        // As in a fresh install, no picture is unlocked from before (the database outlives a test).
        forgetUnlocks();
        for (int i = 0; i < 50 && !badge.taskList.isEmpty(); i++) {
            PaintPictureTest.idle(1);
        }
        // As in a fresh process, no ad of the event space is held from before.
        badge.adTracker.release();
        System.setProperty("stub.ads.fail", "true");
        try {
            badge.taskView2.performClick();
            PaintPictureTest.idle(20);
        } finally {
            System.clearProperty("stub.ads.fail");
        }
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.getString(com.ixvonix.lib.StringResources.toast_message_reward_fail)));
        assertEquals(View.GONE, badge.loadingView.getVisibility());
        assertNull(shadowOf(badge).getNextStartedActivity());
    }

    /**
     * A locked badge picture unlocked by its ad stays unlocked: back on the screen, and on the screen
     * opened again, a tap opens it with no ad to be had.
     */
    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void aBadgePictureUnlockedByItsAdStaysUnlocked() throws Exception {
        PaintingTaskListActivity main = openMain();
        tapTheme(main, openEvents(main), 0, null);
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<BadgeEventActivity> controller = Robolectric.buildActivity(BadgeEventActivity.class, open).setup();
        BadgeEventActivity badge = controller.get();
        for (int i = 0; i < 100 && badge.badgeInfo == null; i++) {
            PaintPictureTest.idle(1);
        }
        badge.badgeInfo.recordUnlockFirstPic();
        PaintPictureTest.idle(30);
        assertEquals("t_dog01", openedBy(badge, badge.taskView2));
        controller.pause().resume();
        PaintPictureTest.idle(5);
        System.setProperty("stub.ads.fail", "true");
        try {
            badge.adTracker.release();
            assertEquals("t_dog01", openedBy(badge, badge.taskView2));
            BadgeEventActivity again = Robolectric.buildActivity(BadgeEventActivity.class, open).setup().get();
            for (int i = 0; i < 100 && again.badgeInfo == null; i++) {
                PaintPictureTest.idle(1);
            }
            assertEquals("t_dog01", openedBy(again, again.taskView2));
        } finally {
            System.clearProperty("stub.ads.fail");
            forgetUnlocks();
        }
    }

    /** The same for a puzzle picture: unlocked by its ad, it opens again with no ad, also on the screen opened again. */
    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void aPuzzlePictureUnlockedByItsAdStaysUnlocked() throws Exception {
        PaintingTaskListActivity main = openMain();
        EventFragment events = openEvents(main);
        PaintPictureTest.tapAt(events.getClThemeEventContainer());
        Intent open = shadowOf(main).getNextStartedActivity();
        ActivityController<PuzzleEventActivity> controller = Robolectric.buildActivity(PuzzleEventActivity.class, open).setup();
        PuzzleEventActivity puzzle = controller.get();
        for (int i = 0; i < 100 && puzzle.eventInfo == null; i++) {
            PaintPictureTest.idle(1);
        }
        puzzle.eventInfo.recordUnlockFirstPic();
        PaintPictureTest.idle(30);
        // Close and the colour button (the event's image) show, each in its place.
        layOut(puzzle);
        assertShows(puzzle.ivBack);
        assertShows(puzzle.ivColorButton);
        String id = puzzle.taskView2.getTaskBrief().getId();
        assertEquals(id, openedBy(puzzle, puzzle.taskView2));
        controller.pause().resume();
        PaintPictureTest.idle(5);
        // A failed ad opens a puzzle picture too, so the list that lets a tap skip the ad is checked.
        assertTrue(unlocked(puzzle.unlockTasks, id));
        System.setProperty("stub.ads.fail", "true");
        try {
            puzzle.adManager.release();
            assertEquals(id, openedBy(puzzle, puzzle.taskView2));
            PuzzleEventActivity again = Robolectric.buildActivity(PuzzleEventActivity.class, open).setup().get();
            for (int i = 0; i < 100 && again.eventInfo == null; i++) {
                PaintPictureTest.idle(1);
            }
            PaintPictureTest.idle(5);
            assertTrue(unlocked(again.unlockTasks, id));
            assertEquals(id, openedBy(again, again.taskView2));
        } finally {
            System.clearProperty("stub.ads.fail");
            forgetUnlocks();
        }
    }

    /** The control has a size inside the screen and an image. */
    private static void assertShows(View view) throws InterruptedException {
        for (int i = 0; i < 50 && ((android.widget.ImageView) view).getDrawable() == null && view.getBackground() == null; i++) {
            PaintPictureTest.idle(1);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0 && at[0] + view.getWidth() <= 540 && at[1] + view.getHeight() <= 960);
        assertTrue("no image: " + view, ((android.widget.ImageView) view).getDrawable() != null || view.getBackground() != null);
    }

    /** Forgets the pictures unlocked by ads: the database outlives a test in the JVM. */
    private static void forgetUnlocks() throws Exception {
        java.util.concurrent.Executors.newSingleThreadExecutor().submit(
                () -> com.norsalix.art.database.PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().deleteAll()).get();
    }

    private static boolean unlocked(List<?> unlockTasks, String id) {
        for (Object task : unlockTasks) {
            if (id.equals(((com.norsalix.art.database.entity.UnlockTaskInfo) task).taskId)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the tile on the screen; the id of the picture it opens (through its ad, if any), or null. */
    private static String openedBy(android.app.Activity screen, View tile) throws InterruptedException {
        layOut(screen);
        shadowOf(screen).clearNextStartedActivities();
        PaintPictureTest.tapAt(tile);
        Intent opened = null;
        for (int i = 0; i < 60 && opened == null; i++) {
            PaintPictureTest.idle(1);
            opened = shadowOf(screen).getNextStartedActivity();
        }
        return opened == null ? null : PaintPictureTest.openPainting(opened).paintingTask.getId();
    }

    /** Starts the program from the launcher, with the Events tab switched on; the main screen. */
    private static PaintingTaskListActivity openMain() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefFirebaseForceValue_event_tab_show_enable", "true").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PaintPictureTest.idle(20);
        Intent start = null;
        for (int i = 0; i < 100 && start == null; i++) {
            PaintPictureTest.idle(1);
            start = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(PaintingTaskListActivity.class.getName(), start.getComponent().getClassName());
        return Robolectric.buildActivity(PaintingTaskListActivity.class, start).setup().get();
    }

    /** Taps the Events tab; its fragment, once the events arrived. */
    private static EventFragment openEvents(PaintingTaskListActivity main) throws InterruptedException {
        main.findTabView(PaintingTabInfo.TAB_INFO_EVENT).performClick();
        ShadowLooper.idleMainLooper();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertTrue(shown instanceof EventFragment);
        EventFragment events = (EventFragment) shown;
        for (int i = 0; i < 100 && events.getCurrentEvents().isEmpty(); i++) {
            PaintPictureTest.idle(1);
        }
        layOut(main);
        return events;
    }

    private static String title(View container) {
        return ((TextView) container.findViewById(ResourceIds.tv_title)).getText().toString();
    }

    /** Taps the theme event at the given position of the tab's list; the dialog of the given tag it opens, if any. */
    private static Fragment tapTheme(PaintingTaskListActivity main, EventFragment events, int position, String tag) throws InterruptedException {
        RecyclerView list = events.getRvThemeEventList();
        list.scrollToPosition(position);
        layOut(main);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        if (tag == null) {
            return null;
        }
        Fragment dialog = events.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        return dialog;
    }

    private static PaintingTaskBrief waitTask(java.util.function.Supplier<PaintingTaskBrief> tile) throws InterruptedException {
        for (int i = 0; i < 100 && tile.get() == null; i++) {
            PaintPictureTest.idle(1);
        }
        assertNotNull("the dialog shows no picture", tile.get());
        return tile.get();
    }


    private static void layOut(android.app.Activity activity) {
        PaintPictureTest.layOut(activity.getWindow().getDecorView());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void theConstellationsDialogLaysOutItsConstellationsPicturesAndControls() throws Exception {
        PaintingTaskListActivity main = openMain();
        ConstellationsDialog dialog = (ConstellationsDialog) tapTheme(main, openEvents(main), 3, "constellations");
        waitTask(() -> dialog.constellationTaskView1.getTaskBrief());
        View root = dialog.getDialog().getWindow().getDecorView();
        PaintPictureTest.layOut(root);
        View[] views = {dialog.tvDate, dialog.constellationView1, dialog.constellationView6, dialog.constellationView12,
                dialog.constellationStarView, dialog.constellationTaskView1, dialog.constellationTaskView12,
                dialog.ivClose, dialog.tvShare, dialog.tvDownload, dialog.ivGiftImage};
        java.util.Set<String> places = new java.util.HashSet<>();
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue("outside the screen: " + view, at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= 540 && at[1] + view.getHeight() <= 960);
            assertTrue("piled on another view: " + view, places.add(at[0] + "," + at[1]));
        }
        // Each sign shows its own constellation, in its state.
        assertEquals(com.norsalix.art.model.Constellation.PISCES, dialog.constellationView12.constellation);
        assertNotNull(dialog.constellationView12.containerLayout.getBackground());
    }

    /**
     * With too few stars, the star's Watch video plays the rewarded video; its reward adds the stars and the star plays its
     * composition. Its draw, among the last two signs (the others redeemed), shows the sign's picture and enables the star again.
     */
    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void theConstellationsVideoRewardAddsStarsAndTheStarPlays() throws Exception {
        com.norsalix.art.model.ConstellationInfo info = com.norsalix.art.model.ConstellationInfo.Companion.getConstellationInfo();
        info.consumeStar(info.getStarCount());
        for (com.norsalix.art.model.Constellation sign : Arrays.copyOf(com.norsalix.art.model.Constellation.values(), 10)) {
            info.redeem(sign);
        }
        PaintingTaskListActivity main = openMain();
        ConstellationsDialog dialog = (ConstellationsDialog) tapTheme(main, openEvents(main), 3, "constellations");
        waitTask(() -> dialog.constellationTaskView1.getTaskBrief());
        PaintPictureTest.layOut(dialog.getDialog().getWindow().getDecorView());
        PaintPictureTest.tapAt(dialog.constellationStarView);
        androidx.fragment.app.DialogFragment video = (androidx.fragment.app.DialogFragment) dialog.getChildFragmentManager().findFragmentByTag("constellations_event_video");
        View watch = video.requireView().findViewById(com.norsalix.art.R.id.tv_watch_video);
        assertTrue("offer width", watch.getWidth() >= 280);
        PaintPictureTest.tapAt(watch);
        for (int i = 0; i < 100 && video.isAdded(); i++) {
            PaintPictureTest.idle(1);
        }
        assertEquals(400, info.getStarCount());
        assertNotNull(dialog.constellationStarView.starAnimation.getComposition());
        PaintPictureTest.tapAt(dialog.constellationStarView);
        assertTrue("the star stays disabled", MyWorksTest.waitFor(() -> dialog.constellationStarView.isEnabled()));
        assertEquals(View.VISIBLE, dialog.rewardTaskAnimationView.getVisibility());
        assertTrue("no reward picture", MyWorksTest.waitFor(() -> dialog.rewardTaskAnimationView.previewImage.getDrawable() != null));
        assertShows(dialog.rewardTaskAnimationView.previewImage);
        assertTrue("reward picture too small", dialog.rewardTaskAnimationView.previewImage.getHeight() >= 160);
        for (int i = 0; i < 12; i++) {
            assertShows(dialog.getConstellationTaskView(i).previewImage);
        }
    }

    /** A subscriber (paid through the billing stand-in) opens the racing dialog: its colour button plays its composition. */
    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void aSubscribersRacingColourButtonPlays() throws Exception {
        PaintingTaskListActivity main = openMain();
        PaintPictureTest.tapAt(main.findViewById(com.norsalix.art.R.id.library_shop));
        HalloweenPromotionActivity shop = Robolectric.buildActivity(HalloweenPromotionActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        layOut(shop);
        com.android.billingclient.api.BillingClient.setNextPurchase(shop.mSelectedPlan.sku);
        PaintPictureTest.tapAt(shop.findViewById(ResourceIds.cl_subscribe_button));
        PaintPictureTest.idle(20);
        RacingEventFragment racing = (RacingEventFragment) tapTheme(main, openEvents(main), 2, "furious_racing_event");
        PaintPictureTest.idle(5);
        assertNotNull(racing.colorButtonAnimation.getComposition());
    }

    /**
     * The princess event's start (300 hearts) offers a locked picture; its unlock plays the ad,
     * then the picture unlocks and its tile shows it. When ads fail, it says so and the picture stays locked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void thePrincessUnlockPlaysItsAdThenUnlocksThePicture() throws Exception {
        PaintingTaskListActivity main = openMain();
        StartButtonHolder princess = (StartButtonHolder) tapTheme(main, openEvents(main), 1, "princess_event");
        waitTask(() -> princess.princessTaskView6.getTaskBrief());
        PrincessEventInfo info = PrincessEventInfo.Companion.getPrincessEventInfo();
        info.getUnlockedTaskIdList().clear();
        String taskId = unlockPrincessPicture(princess);
        assertTrue("the picture never unlocked", info.getUnlockedTaskIdList().contains(taskId));
        // On screen only the locked tiles show the grey lock mark.
        List<String> locked = locksShown(princess);
        assertEquals(6, locked.size());
        assertFalse(locked.contains(taskId));

        System.setProperty("stub.ads.fail", "true");
        try {
            String failed = unlockPrincessPicture(princess);
            assertFalse(info.getUnlockedTaskIdList().contains(failed));
        } finally {
            System.clearProperty("stub.ads.fail");
        }
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(app.getString(com.ixvonix.lib.StringResources.toast_message_unlock_fail)));
    }

    /**
     * The princess event's purchase, answered unpaid, ends its wait; "Get more" opens the video
     * dialog with its get-hearts button, and its close closes it.
     */
    @Test
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void thePrincessPurchaseUnpaidEndsItsWaitAndGetMoreOpensTheVideoDialog() throws Exception {
        PaintingTaskListActivity main = openMain();
        StartButtonHolder princess = (StartButtonHolder) tapTheme(main, openEvents(main), 1, "princess_event");
        waitTask(() -> princess.princessTaskView6.getTaskBrief());
        PaintPictureTest.layOut(princess.getDialog().getWindow().getDecorView());
        PaintPictureTest.tapAt(princess.vgPurchase);
        PaintPictureTest.idle(10);
        assertEquals(View.GONE, princess.loadingView.getVisibility());

        PaintPictureTest.tapAt(princess.vgGetMore);
        com.ixvonix.lib.PrincessEventDialog video = (com.ixvonix.lib.PrincessEventDialog) princess.getChildFragmentManager().findFragmentByTag("princess_event_video");
        assertNotNull("Get more opens nothing", video);
        PaintPictureTest.idle(5);
        assertTrue(video.getHeartsLayout.getWidth() > 0 && video.getHeartsLayout.hasOnClickListeners());
        PaintPictureTest.tapAt(video.closeButton);
        PaintPictureTest.idle(2);
        assertFalse(video.isAdded());
    }

    /**
     * Unlock all, paid: the seven pictures unlock on screen, the wait ends, Unlock all is offered no more,
     * a tile opens its picture, and the dialog opened again shows them unlocked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp-mdpi")
    public void thePrincessUnlockAllPaidUnlocksThePictures() throws Exception {
        List<String> unlocked = PrincessEventInfo.Companion.getPrincessEventInfo().getUnlockedTaskIdList();
        unlocked.clear();
        PaintingTaskListActivity main = openMain();
        EventFragment events = openEvents(main);
        StartButtonHolder princess = (StartButtonHolder) tapTheme(main, events, 1, "princess_event");
        waitTask(() -> princess.princessTaskView6.getTaskBrief());
        assertEquals(7, locksShown(princess).size());
        try {
            com.android.billingclient.api.BillingClient.setNextPurchase("1.99_unlock_event_pics");
            PaintPictureTest.tapAt(princess.vgPurchase);
            assertTrue("the wait never ended", MyWorksTest.waitFor(() -> princess.loadingView.getVisibility() == View.GONE));
            assertEquals("[]", locksShown(princess).toString());
            assertFalse("Unlock all is still offered", princess.vgPurchase.isEnabled());
            shadowOf(main).clearNextStartedActivities();
            PaintPictureTest.tapAt(princess.princessTaskView1);
            assertTrue("the tile opens nothing", MyWorksTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
            assertEquals(princess.princessTaskView1.getTaskBrief().getId(),
                    PaintPictureTest.openPainting(shadowOf(main).getNextStartedActivity()).paintingTask.getId());
            // The dialog opened again still shows them unlocked.
            princess.dismiss();
            ShadowLooper.idleMainLooper();
            StartButtonHolder again = (StartButtonHolder) tapTheme(main, events, 1, "princess_event");
            waitTask(() -> again.princessTaskView6.getTaskBrief());
            assertEquals("[]", locksShown(again).toString());
            again.dismiss(); // left open, its window breaks the next test's start
            ShadowLooper.idleMainLooper();
        } finally {
            unlocked.clear();
        }
    }

    /** The ids of the princess tiles that show the grey lock mark on screen (the hidden tile in full, a wallpaper in its corner). */
    private static List<String> locksShown(StartButtonHolder princess) {
        View root = princess.getDialog().getWindow().getDecorView();
        PaintPictureTest.layOut(root);
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(540, 960, android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(shot));
        List<String> locked = new ArrayList<>();
        for (int i = 0; i < 7; i++) { // the hidden picture, then the six wallpapers
            com.norsalix.art.view.PrincessEventTaskView tile = princess.getPrincessTaskView(i);
            View mark = tile.getTaskType() == 0 ? tile : tile.lockImage;
            int[] at = new int[2];
            mark.getLocationInWindow(at);
            if (shot.getPixel(at[0] + mark.getWidth() / 2, at[1] + mark.getHeight() / 2) == 0xFF757575) {
                locked.add(tile.getTaskBrief().getId());
            }
        }
        return locked;
    }

    /** Starts the princess event with 300 hearts and taps the offered picture's unlock; its id, once the ad answered. */
    private static String unlockPrincessPicture(StartButtonHolder princess) throws InterruptedException {
        PrincessEventInfo info = PrincessEventInfo.Companion.getPrincessEventInfo();
        info.addHeart(300 - info.getHeartCount());
        princess.vgStart.performClick();
        ShadowLooper.idleMainLooper();
        PrincessEventUnlockDialog unlock = (PrincessEventUnlockDialog) princess.getChildFragmentManager().findFragmentByTag("princess_event_unlock");
        unlock.ticker.release();
        String taskId = unlock.requireArguments().getString("task_id");
        // The dialog shows the picture and its worded colour button, which a tap reaches.
        for (int i = 0; i < 50 && unlock.ivPreviewLocked.getDrawable() == null; i++) {
            PaintPictureTest.idle(1);
        }
        assertNotNull(unlock.ivPreviewLocked.getDrawable());
        assertEquals("Color", ((TextView) unlock.btnColor).getText().toString());
        PaintPictureTest.tapAt(unlock.btnColor);
        for (int i = 0; i < 200 && unlock.isAdded() || i < 10; i++) {
            PaintPictureTest.idle(1);
        }
        assertFalse(unlock.isAdded());
        return taskId;
    }

    /** All event pictures bought (the purchase stores its flag) while the Events tab is open: the tab stays as it was. */
    @Test
    public void buyingAllEventPicturesWithTheTabOpenKeepsTheTab() throws Exception {
        PaintingTaskListActivity main = openMain();
        EventFragment events = openEvents(main);
        com.ixvonix.lib.AnalyticsLogger.putBoolean(main, "prefUnLockAllEventsImage", true);
        ShadowLooper.idleMainLooper();
        assertTrue(events.isResumed());
        assertEquals("winter_cards", title(events.getClCardFirst()));
    }

    @Test
    public void withoutAnEventIdTheBadgeScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BadgeEventActivity.class);
        BadgeEventActivity activity = Robolectric.buildActivity(BadgeEventActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
