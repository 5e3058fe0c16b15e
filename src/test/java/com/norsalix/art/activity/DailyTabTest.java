package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvonix.lib.DailyFragment;
import com.ixvonix.lib.DailyListAdapter;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Browse: the Daily tab of the main screen (reached from the splash) lists the daily pictures the
 * stand-in server holds for the daily module (daily_modules.tsv, daily.tsv, whose days count from
 * today): today's card first, then each month's header, with its day cells when it is this month.
 * With the server stopped the tab shows the network-error view; "Try again" loads the list once the
 * server is back; a tap on today's card, or on a day's picture, opens it for painting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class DailyTabTest {
    private ContentServer server;

    @After
    public void stopServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    @Test
    public void dailyTabListsTheDaysAndRetriesAfterANetworkError() throws Exception {
        Path data = Paths.get("stubs/server-data");
        server = new ContentServer(data);
        server.start(0);
        int port = server.port();
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + port);

        // The program starts with the splash, which opens the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toMain = null;
        for (int i = 0; i < 50 && toMain == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            toMain = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(PaintingTaskListActivity.class.getName(), toMain.getComponent().getClassName());
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class, toMain).setup().get();
        ShadowLooper.idleMainLooper();

        // With the server stopped, the Daily tab shows the network-error view.
        server.stop();
        main.findTabView(PaintingTabInfo.TAB_INFO_DAILY).performClick();
        ShadowLooper.idleMainLooper();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertTrue(shown instanceof DailyFragment);
        DailyFragment daily = (DailyFragment) shown;
        waitFor(() -> daily.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, daily.emptyView.getVisibility());
        assertEquals(View.GONE, daily.rvDailyList.getVisibility());

        // The server is back: "Try again" loads the list.
        server = new ContentServer(data);
        server.start(port);
        daily.emptyView.findViewById(ResourceIds.tv_try_again).performClick();
        DailyListAdapter adapter = daily.dailyListAdapter;
        waitFor(() -> adapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, daily.rvDailyList.getVisibility());
        assertEquals(View.GONE, daily.emptyView.getVisibility());
        List<String> entries = new ArrayList<>();
        for (PaintingTaskBrief entry : adapter.dailyItems) {
            entries.add(entry.getId().isEmpty() ? "month " + entry.getDate() : entry.getId() + " " + entry.getDate());
        }
        // Today's card, then yesterday's and the day before's pictures after their month's header;
        // an earlier month (on the first days of a month) shows only its header.
        LocalDate today = LocalDate.now(), yesterday = today.minusDays(1), before = today.minusDays(2);
        List<String> expected = new ArrayList<>(Arrays.asList("t_house01 " + today, "month " + yesterday));
        if (yesterday.getMonth() == today.getMonth()) {
            expected.addAll(Arrays.asList("t_owl01 " + yesterday, "t_tulip01 " + yesterday));
        }
        if (before.getMonth() != yesterday.getMonth()) {
            expected.add("month " + before);
        }
        if (before.getMonth() == today.getMonth()) {
            expected.addAll(Arrays.asList("t_dog01 " + before, "t_rose01 " + before));
        }
        assertEquals(expected, entries);
        assertEquals(DailyListAdapter.TYPE_TODAY, adapter.getItemViewType(0));
        assertEquals(DailyListAdapter.TYPE_MONTH, adapter.getItemViewType(1));

        // A tap on today's card opens its picture for painting.
        MyWorksTest.tapAt(daily.rvDailyList.findViewHolderForAdapterPosition(0).itemView);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("t_house01", open.getStringExtra("extra_id"));
        PaintingTaskActivity painting = PaintPictureTest.openPainting(open);
        assertTrue(painting.isTaskLoaded());
        assertEquals("t_house01", painting.paintingTask.getId());
        // So does a tap on yesterday's first picture, when it is this month's.
        if (yesterday.getMonth() == today.getMonth()) {
            assertEquals(DailyListAdapter.TYPE_DAY, adapter.getItemViewType(2));
            PaintPictureTest.idle(10);
            MyWorksTest.tapAt(daily.rvDailyList.findViewHolderForAdapterPosition(2).itemView);
            assertEquals("t_owl01", shadowOf(main).getNextStartedActivity().getStringExtra("extra_id"));
        }
    }
}
