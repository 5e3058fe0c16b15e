package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AnalyticsUtils;
import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.StringResources;
import com.norsalix.art.R;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The theme reward, reached through the theme screen (opened by a tap on the main screen's banner)
 * for a theme of the test's own (a copy of the server data with theme "mine", the Library's one
 * banner: the picture t_cat01, rewards 4 hints and 1 ad ticket), left open under the painting
 * screen. Back on it, a picture painted in part shows as started in the theme's list; once it is
 * finished the theme screen shows it done with both rewards and opens the reward screen once, which
 * lists and grants them and closes on a tap on Claim; the next visit opens it no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class ThemeRewardActivityTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        Path data = Files.createTempDirectory("theme");
        try (Stream<Path> files = Files.walk(Paths.get("stubs/server-data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = data.resolve(Paths.get("stubs/server-data").relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target);
                }
            }
        }
        Files.write(data.resolve("themes.tsv"), Collections.singletonList("mine\tt_cat01\t0:4,1:1"), StandardOpenOption.APPEND);
        List<String> banners = Files.readAllLines(data.resolve("banners.tsv"));
        Files.write(data.resolve("banners.tsv"), Arrays.asList(banners.get(0), "mine\t2\tMine\tt_cat01.png"));
        server = new ContentServer(data);
        server.start(0);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Taps the main screen's banner, opens the theme screen of "mine" it starts and waits for its picture; the screen's controller. */
    private static ActivityController<ThemeDetailActivity> openTheme(PaintingTaskListActivity main) throws InterruptedException {
        drainStarted();
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        for (int i = 0; i < 100 && library.bannerPagerAdapter.items.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        RecyclerView banners = (RecyclerView) library.bannerPager.getChildAt(0);
        PaintPictureTest.tapAt(banners.getLayoutManager().findViewByPosition(library.bannerPager.getCurrentItem()));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("mine", intent.getStringExtra("extra_theme_id"));
        ActivityController<ThemeDetailActivity> theme = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup();
        for (int i = 0; i < 50 && (theme.get().paintingTaskAdapter.getCurrentList() == null
                || theme.get().paintingTaskAdapter.getCurrentList().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        idle();
        return theme;
    }

    /** Screens started before (the main screen, the one after a finished picture) are not the theme screen's. */
    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Back on the theme screen that stayed open under the painting screen; waits for its picture's new state. */
    private static ThemeDetailActivity backTo(ActivityController<ThemeDetailActivity> theme, ExecuteStatus expected) throws InterruptedException {
        drainStarted();
        theme.restart().start().resume();
        for (int i = 0; i < 50 && shownPicture(theme.get()).getExecuteStatus() != expected; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        idle();
        return theme.get();
    }

    private static PaintingTaskBrief shownPicture(ThemeDetailActivity theme) {
        PagedList<PaintingTaskBrief> shown = theme.paintingTaskAdapter.getCurrentList();
        assertEquals(1, shown.size());
        assertEquals("t_cat01", shown.get(0).getId());
        return shown.get(0);
    }

    /** Taps the theme's picture and opens the painting screen it starts over the theme screen. */
    private static ActivityController<PaintingTaskActivity> paint(ActivityController<ThemeDetailActivity> theme) throws InterruptedException {
        PaintPictureTest.layOut(theme.get().getWindow().getDecorView());
        theme.get().rvTaskList.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(theme.get()).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), open.getComponent().getClassName());
        theme.pause().stop();
        ActivityController<PaintingTaskActivity> painting = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup();
        PaintPictureTest.waitLoaded(painting.get());
        return painting;
    }

    @Test
    public void finishingTheThemeOpensItsRewardsOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The program starts with the splash, whose start-up job unpacks the bundled pictures, then the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        int hintsBefore = AnalyticsLogger.getPrefInt(app, "prefRewardHintCount");
        int ticketsBefore = AnalyticsUtils.prefs().getInt("prefAdTicketCount", 0);

        ActivityController<ThemeDetailActivity> controller = openTheme(main);
        ThemeDetailActivity theme = controller.get();
        assertEquals(ExecuteStatus.None, shownPicture(theme).getExecuteStatus());
        assertEquals(app.getString(StringResources.multiply_unknown), theme.tvReward2.getText().toString());

        // One region painted, the painting screen left: the theme screen, still open, shows the picture started.
        ActivityController<PaintingTaskActivity> painting = paint(controller);
        PaintPictureTest.selectColour(painting.get(), 1);
        PaintPictureTest.tap(painting.get(), 225, 75);
        painting.pause().stop().destroy();
        idle();
        theme = backTo(controller, ExecuteStatus.Processing);
        assertEquals(ExecuteStatus.Processing, shownPicture(theme).getExecuteStatus());
        assertNull(shadowOf(theme).getNextStartedActivity());

        // The rest painted: back on the same screen, it shows it done, both rewards counted, and opens the reward screen once.
        painting = paint(controller);
        PaintPictureTest.selectColour(painting.get(), 1);
        PaintPictureTest.tap(painting.get(), 75, 225);
        PaintPictureTest.selectColour(painting.get(), 0);
        PaintPictureTest.tap(painting.get(), 75, 75);
        PaintPictureTest.selectColour(painting.get(), 0);
        PaintPictureTest.tap(painting.get(), 225, 225);
        idle();
        painting.pause().stop().destroy();
        idle();
        theme = backTo(controller, ExecuteStatus.Done);
        assertEquals(ExecuteStatus.Done, shownPicture(theme).getExecuteStatus());
        assertEquals(app.getString(StringResources.multiply_n, 4), theme.tvReward1.getText().toString());
        assertEquals(app.getString(StringResources.multiply_n, 1), theme.tvReward2.getText().toString());
        Intent reward = shadowOf(theme).getNextStartedActivity();
        assertEquals(ThemeRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("mine", reward.getStringExtra("extra_theme_id"));
        assertNull(shadowOf(theme).getNextStartedActivity());

        // The reward screen lists both rewards and grants them.
        ThemeRewardActivity rewards = Robolectric.buildActivity(ThemeRewardActivity.class, reward).setup().get();
        String twoRewardsShown = app.getString(StringResources.reward_remove_ads);
        for (int i = 0; i < 50 && !twoRewardsShown.equals(text(rewards, ResourceIds.tv_description_2)); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        assertEquals(app.getString(StringResources.badge_quest_reward_hint), text(rewards, ResourceIds.tv_description_1));
        assertEquals(app.getString(StringResources.add_n, 4), text(rewards, ResourceIds.tv_reward_count_1));
        assertEquals(twoRewardsShown, text(rewards, ResourceIds.tv_description_2));
        assertEquals(app.getString(StringResources.add_n, 1), text(rewards, ResourceIds.tv_reward_count_2));
        assertEquals(hintsBefore + 4, AnalyticsLogger.getPrefInt(app, "prefRewardHintCount"));
        assertEquals(ticketsBefore + 1, AnalyticsUtils.prefs().getInt("prefAdTicketCount", 0));
        // A tap on the worded Claim closes it.
        PaintPictureTest.layOut(rewards.getWindow().getDecorView());
        TextView claim = rewards.findViewById(ResourceIds.tv_button);
        assertEquals(app.getString(R.string.festival_reward_claim), claim.getText().toString());
        PaintPictureTest.tapAt(claim);
        assertTrue(rewards.isFinishing());

        // The next visit of the theme screen opens the reward screen no more.
        theme = openTheme(main).get();
        assertEquals(ExecuteStatus.Done, shownPicture(theme).getExecuteStatus());
        assertNull(shadowOf(theme).getNextStartedActivity());
        assertEquals(hintsBefore + 4, AnalyticsLogger.getPrefInt(app, "prefRewardHintCount"));
    }

    private static String text(ThemeRewardActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
