/*
 * Exercises the card event screen against content servers. A class-wide rule serves the default
 * data, while one test builds a second server from an edited copy of that data. Tests that change
 * a card event first drop it from two static caches so it is fetched afresh, and drop it again at
 * the end; because those caches are static, their contents would otherwise carry into the next
 * test. Waits are loops that sleep and advance the main looper in small steps, bounded so a stuck
 * screen fails an assertion instead of hanging.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixvonix.lib.EventFragment;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TaskTracker;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ExecuteStatus;

import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.art.view.CardEventTaskView;
import com.norsalix.stub.ContentServer;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The card event screen, opened as the event list opens it (the event item's id, from "event"),
 * on the card event the stand-in content server answers: the hidden tile and the card tiles show
 * the event's pictures in the server's order, locked while nothing is unlocked. From the Events
 * tab, a new user gets props through "Get more" (a rewarded ad), an unpaid purchase grants
 * nothing, "Start" unlocks a card, whose picture painted to the end shows finished and revealed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class CardEventActivityTest {
    /**
     * A class rule, so one server serves every test here. The Events-tab test swaps servers and
     * restores this server's port afterwards.
     */
    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    @Test
    public void cardEventShowsItsPicturesFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = CardEventActivity.Companion.newIntent(app, new EventItem("winter_cards", 0), "event");
        CardEventActivity activity = Robolectric.buildActivity(CardEventActivity.class, intent).setup().get();
        // Waiting stops early if the screen finishes, so the isFinishing check below tells a
        // closed screen apart from a slow answer.
        waitForEvent(activity);
        assertFalse("the screen closed", activity.isFinishing());
        assertNotNull("the event never arrived", activity.cardEventInfo);
        assertEquals("winter_cards", activity.cardEventInfo.getId());
        // 8 is View.GONE: the loading view has been hidden by the time the event has arrived.
        assertEquals(8, activity.loadingView.getVisibility());

        // The server's order: the hidden picture first, then the card tiles 1, 2, ...
        String[] pictures = {"t_house01", "t_cat01", "t_dog01", "t_owl01", "t_rose01", "t_tulip01"};
        CardEventTaskView[] tiles = new CardEventTaskView[pictures.length];
        for (int i = 0; i < pictures.length; i++) {
            // Index 0 is the hidden tile, and indexes 1 to 5 are the card tiles.
            tiles[i] = activity.getTaskView(i);
            PaintingTaskBrief brief = tiles[i].getTaskBrief();
            assertNotNull("tile " + i + " has no picture", brief);
            assertEquals(pictures[i], brief.getId());
            assertTrue("tile " + i + " is open before any unlock", tiles[i].getLocked());
        }
        // The event has six pictures, so the view at index 6 carries no brief.
        assertNull(activity.getTaskView(6).getTaskBrief());
        // Each tile draws its picture's preview, fetched from the server's file.
        for (int i = 0; i < 200 && !allDrawn(tiles); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        for (int i = 0; i < tiles.length; i++) {
            assertNotNull("tile " + i + " shows no picture", tiles[i].previewImage.getDrawable());
        }
    }

    @Test
    public void startWithOneCardLeftUnlocksIt() throws Exception {
        forgetCardEvent();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = CardEventActivity.Companion.newIntent(app, new EventItem("winter_cards", 0), "event");
        CardEventActivity activity = Robolectric.buildActivity(CardEventActivity.class, intent).setup().get();
        waitForEvent(activity);
        CardEventInfo info = activity.cardEventInfo;
        assertNotNull("the event never arrived", info);
        // Every card but the last unlocked, and props for one draw.
        String[] unlocked = {"t_house01", "t_cat01", "t_dog01", "t_owl01", "t_rose01"};
        for (String id : unlocked) {
            // Five of the six pictures are recorded as unlocked, leaving t_tulip01 as the only
            // locked one, so the draw has exactly one possible outcome.
            info.recordTaskUnlocked(id);
        }
        // The count comes from the event itself via getLotteryPropsNum, so the test does not
        // hard-code a price.
        info.addItem(info.getLotteryPropsNum());
        // The info was changed directly rather than through the screen, so the screen is refreshed
        // before its Start control's activated state is checked.
        activity.refreshUi();
        assertTrue(activity.vgStart.isActivated());

        // The draw runs over the one locked card and unlocks it.
        activity.vgStart.performClick();
        PaintPictureTest.idle(60);
        assertTrue(info.getCardEventSaveInfo().getUnlockedTaskIdList().contains("t_tulip01"));
        assertNotNull("the draw shows no unlocked card", activity.getSupportFragmentManager().findFragmentByTag("card_event_unlock"));
        // Clears the unlocks recorded above so that no later test sees them.
        forgetCardEvent();
    }

    @Test
    public void drawPausedMidwayStillUnlocksOneCard() throws Exception {
        forgetCardEvent();
        Intent intent = CardEventActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), new EventItem("winter_cards", 0), "event");
        // The controller is kept so that the test can pause and resume the same screen later.
        ActivityController<CardEventActivity> controller = Robolectric.buildActivity(CardEventActivity.class, intent).setup();
        CardEventActivity activity = controller.get();
        waitForEvent(activity);
        CardEventInfo info = activity.cardEventInfo;
        assertNotNull("the event never arrived", info);
        info.addItem(info.getLotteryPropsNum());
        activity.refreshUi();
        // The assertions compare against this count rather than a fixed number.
        int before = info.getCardEventSaveInfo().getUnlockedTaskIdList().size();

        // Another screen comes up mid-draw; back on the card screen the draw goes on and unlocks one card.
        activity.vgStart.performClick();
        // A shorter wait than the 60 rounds used to finish a draw, so the pause and resume fall
        // while the draw is still running.
        PaintPictureTest.idle(10);
        controller.pause().resume();
        PaintPictureTest.idle(60);
        assertEquals("the paused draw unlocked no card", before + 1, info.getCardEventSaveInfo().getUnlockedTaskIdList().size());
        // A later pause and resume starts no second draw.
        controller.pause().resume();
        PaintPictureTest.idle(60);
        assertEquals(before + 1, info.getCardEventSaveInfo().getUnlockedTaskIdList().size());
        forgetCardEvent();
    }

    /** Waits up to ten seconds for the screen to receive its event from the server. */
    private static void waitForEvent(CardEventActivity activity) throws InterruptedException {
        // Loops for at most 200 rounds of a 50 ms sleep plus 50 ms of looper time. It ends as soon
        // as the event has arrived or the screen is finishing.
        for (int i = 0; i < 200 && activity.cardEventInfo == null && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** The card event is fetched afresh, with no unlocks kept in memory by an earlier screen. */
    private static void forgetCardEvent() {
        // Both static maps are keyed by the event id, so only this event's cached state is
        // removed.
        CardEventInfo.cardInfoMap.remove("winter_cards");
        TaskTracker.cardHolders.remove("winter_cards");
    }

    @Test
    public void withoutAnEventIdTheScreenCloses() {
        // The intent carries no event item, and the screen is expected to finish during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardEventActivity.class);
        CardEventActivity activity = Robolectric.buildActivity(CardEventActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns false at the first tile without a drawable. An empty array would return true.
     */
    private static boolean allDrawn(CardEventTaskView[] tiles) {
        for (CardEventTaskView tile : tiles) {
            if (tile.previewImage.getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Created once for the class and removed after it, this folder holds the edited copy of the
     * server data.
     */
    @ClassRule
    public static TemporaryFolder temp = new TemporaryFolder();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardEventPlaysFromTheEventsTab() throws Exception {
        // The event's pictures are t_cat01 and three copies that only the server holds, so whichever the draw unlocks paints with the same taps.
        Path data = temp.newFolder("server-data").toPath();
        // A relative path, resolved against the test's working directory.
        Path source = Paths.get("stubs/server-data");
        // Files.walk yields the source root first and each directory before its contents. Copying
        // a directory creates it empty, and the root is skipped because newFolder already made it.
        // The try-with-resources closes the stream, which Files.walk needs so it can release its
        // directory handles.
        try (java.util.stream.Stream<Path> paths = Files.walk(source)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = data.resolve(source.relativize(path).toString());
                if (!Files.isDirectory(target)) {
                    Files.copy(path, target);
                }
            }
        }
        StringBuilder tasks = new StringBuilder();
        for (String id : new String[] {"t_card1", "t_card2", "t_card3"}) {
            // Each card reuses t_cat01's archive and preview under its own id.
            Files.copy(source.resolve("files/t_cat01.zip"), data.resolve("files/" + id + ".zip"));
            Files.copy(source.resolve("files/t_cat01.png"), data.resolve("files/" + id + ".png"));
            // One tab-separated task row per card, in the layout the server's tasks file uses.
            tasks.append(id).append("\tCard\tanimals\t2026-12-14\t0\t").append(id).append(".zip\tcard\n");
        }
        // APPEND keeps the existing tasks and adds the three cards after them.
        Files.write(data.resolve("tasks.tsv"), tasks.toString().getBytes(StandardCharsets.UTF_8), java.nio.file.StandardOpenOption.APPEND);
        // With no options, Files.write truncates the file, so this one winter_cards row replaces
        // every card event in the copy.
        Files.write(data.resolve("card_events.tsv"), "winter_cards\twinter_cards\t1764547200\t1799971200\tt_cat01,t_card1,t_card2,t_card3\t3\t3\ticonGuidePopupsButton=btn_unlock.png\n".getBytes(StandardCharsets.UTF_8));
        ContentServer own = new ContentServer(data);
        // The address below is built from port() after start, so it follows whatever port this
        // server took.
        own.start(0);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + own.port());
        // The finally block restores the class rule's address and stops this server even if the
        // play fails, so later tests talk to the usual data.
        try {
            playFromTheEventsTab();
        } finally {
            System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.server().port());
            own.stop();
        }
    }

    private static void playFromTheEventsTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes the forced event-tab value synchronously, so it is stored before the
        // splash screen starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefFirebaseForceValue_event_tab_show_enable", "true").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent start = null;
        // The splash screen decides where to go asynchronously. Its started intent is polled for
        // up to 100 idle rounds, then used to build the main screen.
        for (int i = 0; i < 100 && start == null; i++) {
            PaintPictureTest.idle(1);
            start = shadowOf(splash).getNextStartedActivity();
        }
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class, start).setup().get();
        main.findTabView(PaintingTabInfo.TAB_INFO_EVENT).performClick();
        ShadowLooper.idleMainLooper();
        EventFragment events = (EventFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        // The Events tab loads its events asynchronously, and the card entry is clicked only once
        // the list is non-empty.
        for (int i = 0; i < 100 && events.getCurrentEvents().isEmpty(); i++) {
            PaintPictureTest.idle(1);
        }
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        events.getClCardFirst().performClick();
        // The card screen is built from the intent the click recorded, and its controller is kept
        // so it can be paused while the picture is painted.
        ActivityController<CardEventActivity> controller = Robolectric.buildActivity(CardEventActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        CardEventActivity card = controller.get();
        for (int i = 0; i < 100 && card.cardEventInfo == null; i++) {
            PaintPictureTest.idle(1);
        }
        CardEventInfo info = card.cardEventInfo;
        PaintPictureTest.idle(20);
        PaintPictureTest.layOut(card.getWindow().getDecorView());
        // A new user: no props, Start inactive; each control says what it does.
        assertEquals("Get more", card.tvGetMore.getText().toString());
        assertEquals("0", card.tvStartCount.getText().toString());
        assertFalse(card.vgStart.isActivated());
        int[] hidden = new int[2];
        int[] first = new int[2];
        int[] second = new int[2];
        card.getTaskView(0).getLocationInWindow(hidden);
        card.getTaskView(1).getLocationInWindow(first);
        card.getTaskView(2).getLocationInWindow(second);
        // The first card tile must start at or below the hidden tile's bottom edge, and the second
        // card tile must start at or right of the first tile's right edge.
        assertTrue("the tiles overlap", first[1] >= hidden[1] + card.getTaskView(0).getHeight()
                && second[0] >= first[0] + card.getTaskView(1).getWidth());

        // Unpaid, the purchase grants nothing.
        card.vgPurchase.performClick();
        PaintPictureTest.idle(10);
        assertTrue(info.getCardEventSaveInfo().getUnlockedTaskIdList().isEmpty());

        // Get more: the rewarded ad's reward gives the event's props, and Start can run.
        card.vgGetMore.performClick();
        // Waits until the ad reward has put props into the saved info, then gives the screen five
        // more rounds to show the count.
        for (int i = 0; i < 100 && info.getCardEventSaveInfo().getItemCount() == 0; i++) {
            PaintPictureTest.idle(1);
        }
        PaintPictureTest.idle(5);
        assertEquals("3", card.tvStartCount.getText().toString());
        assertTrue(card.vgStart.isActivated());

        // Start: the draw spends the props and unlocks one card, whose dialog opens its picture.
        card.vgStart.performClick();
        // The count reads 0 right after the click, before the draw has run.
        assertEquals("0", card.tvStartCount.getText().toString());
        PaintPictureTest.idle(60);
        assertEquals(1, info.getCardEventSaveInfo().getUnlockedTaskIdList().size());
        String unlocked = info.getCardEventSaveInfo().getUnlockedTaskIdList().get(0);
        DialogFragment dialog = (DialogFragment) card.getSupportFragmentManager().findFragmentByTag("card_event_unlock");
        assertNotNull("the draw shows no unlocked card", dialog);
        // It shows the card's picture and its worded button (the event's image), which a tap reaches.
        ImageView button = dialog.requireView().findViewById(ResourceIds.iv_button);
        ImageView picture = dialog.requireView().findViewById(ResourceIds.iv_preview_locked);
        for (int i = 0; i < 50 && (button.getDrawable() == null || picture.getDrawable() == null); i++) {
            PaintPictureTest.idle(1);
        }
        assertNotNull(picture.getDrawable());
        assertNotNull(button.getDrawable());
        // Both views must be laid out wider than 100 pixels, so the tap below lands on a visible
        // button.
        assertTrue(picture.getWidth() > 100 && button.getWidth() > 100);
        PaintPictureTest.tapAt(button);
        Intent open = null;
        for (int i = 0; i < 100 && open == null; i++) {
            PaintPictureTest.idle(1);
            open = shadowOf(card).getNextStartedActivity();
        }
        assertNotNull("the unlocked picture never opened", open);
        // The painting screen comes on top, so the card screen is paused as it would be on a
        // device.
        controller.pause();
        PaintingTaskActivity painting = PaintPictureTest.openPainting(open);
        assertEquals(unlocked, painting.paintingTask.getId());
        // Every card copies t_cat01, so the same four taps paint whichever card the draw unlocked.
        // Colour 0 is selected again before the second and fourth taps.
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
        // Setting up the finished screen lets it run its work before the card screen resumes.
        Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, finished).setup();
        PaintPictureTest.idle(20);

        // Back on the card screen its tile shows the picture finished and its card revealed.
        controller.resume();
        PaintPictureTest.idle(20);
        for (int i = 0; i < 4; i++) {
            CardEventTaskView tile = card.getTaskView(i);
            // Only the tile showing the unlocked picture is checked; the other tiles stay as they
            // were.
            if (unlocked.equals(tile.getTaskBrief().getId())) {
                assertEquals(ExecuteStatus.Done, tile.getTaskBrief().getExecuteStatus());
                assertFalse(tile.getLocked());
            }
        }
        assertTrue(info.getCardEventSaveInfo().getFinishedTaskIdList().contains(unlocked));
        PaintPictureTest.idle(20);
        PaintPictureTest.layOut(card.getWindow().getDecorView());
        // The screen is drawn into a 540 by 960 bitmap and written to target/card-event.png,
        // relative to the working directory. Nothing asserts on the image.
        Bitmap shot = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        card.getWindow().getDecorView().draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/card-event.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

}
