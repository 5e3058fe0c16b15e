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

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Browse: the Daily tab of the main screen (reached from the splash) lists the daily pictures the
 * stand-in server holds for the daily module (daily_modules.tsv, daily.tsv; here a copy whose days are
 * today and an earlier day of this month): today's card first, then the month's header and its day
 * cells. With the server stopped the tab shows the network-error view; "Try again" loads the list once
 * the server is back, and a tap on a day's picture opens it for painting.
 */
@RunWith(RobolectricTestRunner.class)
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
        Path data = Files.createTempDirectory("daily");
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
        LocalDate today = LocalDate.now();
        LocalDate earlier = today.getDayOfMonth() > 1 ? today.minusDays(1) : today;
        Files.write(data.resolve("daily.tsv"), Arrays.asList(
                "d_earlier\t" + earlier + "\tEarlier picks\tt_cat01,t_dog01",
                "d_today\t" + today + "\tToday's pick\tt_rose01"));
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
        // Today's card, then the month's header with the earlier day's pictures.
        assertEquals(Arrays.asList("t_rose01 " + today, "month " + earlier, "t_cat01 " + earlier, "t_dog01 " + earlier), entries);
        assertEquals(DailyListAdapter.TYPE_TODAY, adapter.getItemViewType(0));
        assertEquals(DailyListAdapter.TYPE_MONTH, adapter.getItemViewType(1));
        assertEquals(DailyListAdapter.TYPE_DAY, adapter.getItemViewType(2));

        // A tap on the earlier day's first picture opens it for painting.
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        daily.rvDailyList.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("t_cat01", open.getStringExtra("extra_id"));
        PaintingTaskActivity painting = PaintPictureTest.openPainting(open);
        assertTrue(painting.isTaskLoaded());
        assertEquals("t_cat01", painting.paintingTask.getId());
    }
}
