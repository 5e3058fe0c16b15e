package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.ContentUris;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.Group2;
import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.PendingStartup;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.art.view.PaintingTaskView;
import com.norsalix.stub.ContentServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/**
 * Paint: a picture tapped in a category list opens in the painting screen, which loads it (its
 * files unpacked from the bundled pictures by the splash's start-up job); a tap on a region of the
 * selected number fills it and advances the progress, a tap on another number's region does not;
 * filling the last region finishes the picture and opens the screen after a finished picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintPictureTest {
    // One server for the class: the app's API client keeps the address it was first built with.
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ContentServer(serverDataWithPictures());
        server.start(0);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
    }

    @Test
    public void tapFillsARegion() throws Exception {
        PaintingTaskActivity painting = openPainting(openFromList());
        PaintingTask task = painting.paintingTask;
        assertNotNull(task);
        assertTrue(painting.isTaskLoaded());
        assertEquals("t_cat01", task.getId());
        // On a low device (Robolectric's memory) the picture's music has no button.
        assertNull(painting.playMusicButton);

        // The bundled t_cat01 is 300x300 in four quadrants: colour 1 top left, colour 2 top right
        // and bottom left, colour 3 bottom right. Colour 2 selected, a tap on colour 1 fills nothing.
        selectColour(painting, 1);
        // On a fresh install the first colour change shows the long-press guide; its OK closes it for good.
        Fragment guide = painting.getSupportFragmentManager().findFragmentByTag("long_press_guide_dialog");
        tapAt(guide.requireView().findViewById(R.id.btn_ok));
        assertNull(painting.getSupportFragmentManager().findFragmentByTag("long_press_guide_dialog"));
        tap(painting, 75, 75);
        assertEquals(0, task.getExecutedSectionCount());
        // A tap on a region of colour 2 fills it and advances the progress.
        tap(painting, 225, 75);
        assertEquals(1, task.getExecutedSectionCount());
        assertEquals(1, task.getGroupExecutedCount(2));
        assertEquals(1, painting.groupIdAdapter.progress);
        // On the screen the filled region shows its colour (#6D4C41), an unfilled one stays light.
        int filled = pixelAt(painting, 200, 40);
        assertTrue(Math.abs(Color.red(filled) - 0x6D) < 9 && Math.abs(Color.green(filled) - 0x4C) < 9 && Math.abs(Color.blue(filled) - 0x41) < 9);
        int unfilled = pixelAt(painting, 260, 190);
        assertTrue(Color.red(unfilled) > 200 && Color.green(unfilled) > 200 && Color.blue(unfilled) > 200);

        // Filling the last regions finishes the picture: it is stored as finished and the screen
        // after a finished picture opens.
        tap(painting, 75, 225);
        // Colour 2 finished, the selection moves on to the nearest colour left, 3.
        assertEquals(3, task.getActivatedGroup());
        selectColour(painting, 0);
        assertNull(painting.getSupportFragmentManager().findFragmentByTag("long_press_guide_dialog"));
        tap(painting, 75, 75);
        // Finished numbers have left the list: 3 is the only one.
        selectColour(painting, 0);
        tap(painting, 225, 225);
        Intent finished = null;
        for (int i = 0; i < 100 && finished == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            finished = shadowOf(painting).getNextStartedActivity();
        }
        assertNotNull(finished);
        assertEquals(TaskFinishedWithRecommendListActivity.class.getName(), finished.getComponent().getClassName());
        assertEquals("t_cat01", finished.getStringExtra("extra_id"));
        ExecuteState stored = Executors.newSingleThreadExecutor().submit(() -> PaintingRepository.getExecuteState("t_cat01")).get();
        assertEquals(ExecuteStatus.Done.name(), stored.status);
        TaskFinishedWithRecommendListActivity next = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, finished).setup().get();
        PaintingTaskAdapter recommended = (PaintingTaskAdapter) next.rvFinishWithRecommendTaskList.getAdapter();
        for (int i = 0; i < 100 && (next.paintingTask == null || recommended.getItemCount() == 0 || next.imageView.getDrawable() == null); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The finished screen shows the finished picture and the server's recommendations (the
        // other pictures of its theme, t_fox01 among them in this data).
        assertEquals("t_cat01", next.paintingTask.getId());
        assertNotNull(next.imageView.getDrawable());
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : recommended.getItemList()) {
            ids.add(brief.getId());
        }
        assertEquals(Arrays.asList("t_dog01", "t_owl01", "t_peacock01", "t_swan01", "t_fox01"), ids);

        // Save writes the finished image to the gallery (MediaStore) under the picture's title.
        ShadowContentResolver resolver = shadowOf(next.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The stand-in resolver numbers its inserts; the image goes to the uri the insert gave.
        for (int id = 0; id < 30; id++) {
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), saved);
        }
        next.findViewById(R.id.btn_save).performClick();
        // Waits for the save's result too (its toast), so it does not arrive in the next test.
        String complete = next.getString(com.ixvonix.lib.StringResources.toast_message_download_complete);
        for (int i = 0; i < 50 && (saved.size() == 0 || !complete.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertEquals("Sleeping Cat", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.TITLE));
        assertTrue(saved.size() > 0);

        // Share hands the finished image to the chooser as a content uri.
        next.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(next).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());

        // A tap on a recommended picture opens it for painting; Continue opens the next picture.
        layOut(next.getWindow().getDecorView());
        next.rvFinishWithRecommendTaskList.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("t_dog01", shadowOf(next).getNextStartedActivity().getStringExtra("extra_id"));
        next.findViewById(R.id.btn_action).performClick();
        Intent continued = shadowOf(next).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), continued.getComponent().getClassName());
        assertEquals("t_dog01", continued.getStringExtra("extra_id"));
    }

    /**
     * On a phone (4 GB, the normal device's path): from the main screen, the first Library picture
     * opens with its paint guide shown; a tap fills a region, shows the touch animation and hides
     * the guide; five seconds on, the hint guide shows; the colour's last region plays the
     * colour-done view over its chip and its number leaves the list, for a second colour too.
     */
    @Test
    @Config(shadows = PhoneMemoryShadow.class, qualifiers = "w540dp-h960dp-mdpi")
    public void phoneShowsThePaintGuideThenTheHintGuide() throws Exception {
        // A new process starts unmarked: the start-up only ever marks a device low, as it did on
        // the default host of an earlier test in this JVM.
        PaintingApplication.isLowDevice = false;
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        // The start-up sets the guides to show again five seconds after the launch.
        assertTrue(MyWorksTest.waitFor(() -> !AnalyticsLogger.getBoolean(main, "prefHintGuideShown", true)));
        PaintingTaskActivity painting = openPainting(tapFirstLibraryPicture(main));
        assertEquals("t_cat01", painting.paintingTask.getId());
        assertEquals(View.VISIBLE, painting.paintGuideView.getVisibility());
        selectColour(painting, 1);
        tap(painting, 225, 75);
        assertEquals(1, painting.paintingTask.getExecutedSectionCount());
        assertEquals(View.VISIBLE, painting.getIvTouchAnimation().getVisibility());
        assertEquals(View.GONE, painting.paintGuideView.getVisibility());
        idle(50);
        assertEquals(View.VISIBLE, painting.hintGuideView.getVisibility());
        // The colour's last region plays the colour-done view over its chip, whose number then goes.
        painting.taskView.taskViewTouchListener.onTouch(new PointF(75, 225));
        // One task at a time: an idle of the looper runs an animation's frames to its end.
        for (int i = 0; i < 200 && painting.getColorDoneAnimationView().getVisibility() != View.VISIBLE; i++) {
            shadowOf(painting.getMainLooper()).runOneTask();
            Thread.sleep(10);
        }
        assertTrue(painting.getColorDoneAnimationView().isAnimating());
        assertNotNull(painting.getColorDoneAnimationView().getComposition());
        assertEquals(View.VISIBLE, painting.getColorDoneAnimationView().getVisibility());
        assertTrue(MyWorksTest.waitFor(() -> painting.getColorDoneAnimationView().getVisibility() == View.GONE));
        // The list is diffed off the main thread: waits for it to land.
        assertTrue(MyWorksTest.waitFor(() -> numbers(painting).equals(Arrays.asList(1, 3))));
        // The second colour (3, selected now): its view plays over its own chip (the chip's x less
        // 1dp), and its number goes too.
        layOut(painting.getWindow().getDecorView());
        int[] chip = new int[2];
        painting.rvGroupIdList.findViewHolderForAdapterPosition(1).itemView.getLocationInWindow(chip);
        painting.taskView.taskViewTouchListener.onTouch(new PointF(225, 225));
        assertTrue(MyWorksTest.waitFor(() -> numbers(painting).equals(Arrays.asList(1))));
        assertEquals(chip[0] - 1, painting.getColorDoneAnimationView().getTranslationX(), 0.01f);
    }

    /** The numbers the number list holds. */
    static List<Integer> numbers(PaintingTaskActivity painting) {
        List<Integer> numbers = new ArrayList<>();
        for (Object group : painting.groupIdAdapter.getCurrentList()) {
            numbers.add(((Group2) group).id);
        }
        return numbers;
    }

    /** Starts the program with the splash and taps the first picture of the Animals list; the intent it starts. */
    public static Intent openFromList() throws InterruptedException {
        return openFromList("animals", "Animals");
    }

    /** Starts the program with the splash and taps the first picture of the given category list; the intent it starts. */
    static Intent openFromList(String key, String title) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The program starts with the splash, whose start-up job unpacks the bundled pictures.
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        Intent intent = CategoryDetailActivity.Companion.createIntent(app, key, title);
        CategoryDetailActivity category = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView list = category.findViewById(ResourceIds.rv_painting_task_list);
        PaintingTaskAdapter adapter = (PaintingTaskAdapter) list.getAdapter();
        for (int i = 0; i < 50 && (adapter.getCurrentList() == null || adapter.getCurrentList().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        layOut(category.getWindow().getDecorView());
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(category).getNextStartedActivity();
    }

    /** Taps the first picture of the main screen's Library list once it has loaded; the intent it starts. */
    static Intent tapFirstLibraryPicture(PaintingTaskListActivity main) throws InterruptedException {
        return tapLibraryPicture(main, 0);
    }

    /** Taps the picture at the given place of the main screen's Library list once it has loaded; the intent it starts. */
    static Intent tapLibraryPicture(PaintingTaskListActivity main, int position) throws InterruptedException {
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        RecyclerView list = library.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(ResourceIds.rv_painting_task_list);
        assertTrue(MyWorksTest.waitFor(() -> list.getAdapter().getItemCount() > position));
        MyWorksTest.tapAt(list.getChildAt(position));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the painting screen with the given intent and waits until its picture is loaded. */
    public static PaintingTaskActivity openPainting(Intent open) throws InterruptedException {
        return waitLoaded(Robolectric.buildActivity(PaintingTaskActivity.class, open).setup().get());
    }

    /** Waits until the painting screen's picture is loaded. */
    public static PaintingTaskActivity waitLoaded(PaintingTaskActivity painting) throws InterruptedException {
        for (int i = 0; i < 100 && !painting.isTaskLoaded(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return painting;
    }

    /** Taps the colour number at the given position of the number list. */
    public static void selectColour(PaintingTaskActivity painting, int position) throws InterruptedException {
        // The numbers are listed once the picture is loaded; waitLoaded gives up quietly after about
        // 15 s, which a busy machine may need more than.
        assertTrue("colour " + position + " listed", MyWorksTest.waitFor(() -> {
            layOut(painting.getWindow().getDecorView());
            return painting.rvGroupIdList.findViewHolderForAdapterPosition(position) != null;
        }));
        painting.rvGroupIdList.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A tap on the picture at the given point of the picture. */
    public static void tap(PaintingTaskActivity painting, float x, float y) throws InterruptedException {
        painting.taskView.taskViewTouchListener.onTouch(new PointF(x, y));
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The colour the screen shows at the given point of the picture. */
    static int pixelAt(PaintingTaskActivity painting, float x, float y) throws InterruptedException {
        View root = painting.getWindow().getDecorView();
        layOut(root);
        PointF point = PaintingTaskView.toViewPoint(painting.taskView, x, y);
        // The view maps picture points once its image is ready, which may come after the task loads.
        for (int i = 0; i < 100 && point == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            layOut(root);
            point = PaintingTaskView.toViewPoint(painting.taskView, x, y);
        }
        Bitmap screen = Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        painting.taskView.getLocationInWindow(at);
        return screen.getPixel(at[0] + (int) point.x, at[1] + (int) point.y);
    }

    /** Runs the main looper's next 100 ms, the given number of times, with background work between. */
    static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** A finger's tap at the centre of the view's place, given to its window's root there: it reaches the view only when nothing covers it. */
    public static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
    }

    @ClassRule
    public static TemporaryFolder temp = new TemporaryFolder();

    /**
     * Each test starts the program afresh, as a new process would: the splash runs the start-up
     * job (the bundled pictures' unpacking) again, which the process-wide flag would skip.
     */
    @Before
    public void freshStart() {
        PendingStartup.startupRunning = false;
    }

    /**
     * A picture that only the server holds (t_daisy01, a copy of t_cat01, first in the Flowers
     * list) is downloaded when opened from its list, then painted to the end.
     */
    @Test
    public void downloadedPicturePaints() throws Exception {
        PaintingTaskActivity painting = openPainting(openFromList("flowers", "Flowers"));
        PaintingTask task = painting.paintingTask;
        assertTrue(painting.isTaskLoaded());
        assertEquals("t_daisy01", task.getId());
        selectColour(painting, 1);
        tap(painting, 225, 75);
        assertEquals(1, task.getExecutedSectionCount());
        tap(painting, 75, 225);
        selectColour(painting, 0);
        tap(painting, 75, 75);
        // Finished numbers have left the list: 3 is the only one.
        selectColour(painting, 0);
        tap(painting, 225, 225);
        Intent finished = null;
        for (int i = 0; i < 100 && finished == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            finished = shadowOf(painting).getNextStartedActivity();
        }
        assertNotNull(finished);
        assertEquals(TaskFinishedWithRecommendListActivity.class.getName(), finished.getComponent().getClassName());
        assertEquals("t_daisy01", finished.getStringExtra("extra_id"));
    }

    /** A picture whose file the server answers with 404 (t_barn01) is not loaded: the screen reports the failed download and closes. */
    @Test
    public void pictureTheServerLacksFailsToDownload() throws Exception {
        PaintingTaskActivity painting = Robolectric.buildActivity(PaintingTaskActivity.class, openFromList("places", "Places")).setup().get();
        for (int i = 0; i < 100 && !painting.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(painting.isFinishing());
        assertFalse(painting.isTaskLoaded());
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").stream()
                .anyMatch(log -> String.valueOf(log.throwable).contains("load task failed: Fail to download")));
    }

    /**
     * A picture that only a theme lists (t_fox01, first in the Animals theme), tapped on the theme
     * screen that the Library's banner opens, is found and loads: the painting screen stays open.
     */
    @Test
    public void themeOnlyPictureOpens() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(20);
        ThemeDetailActivity theme = openBannerTheme(Robolectric.buildActivity(PaintingTaskListActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get());
        tapAt(theme.rvTaskList.getChildAt(0));
        Intent open = shadowOf(theme).getNextStartedActivity();
        assertEquals("t_fox01", open.getStringExtra("extra_id"));
        PaintingTaskActivity painting = openPainting(open);
        assertFalse(painting.isFinishing());
        assertTrue(painting.isTaskLoaded());
        assertEquals("t_fox01", painting.paintingTask.getId());
    }

    /** Taps the main screen's first Library banner once the banners have loaded; the theme screen it opens, laid out with its pictures. */
    static ThemeDetailActivity openBannerTheme(PaintingTaskListActivity main) throws InterruptedException {
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        for (int i = 0; i < 100 && library.bannerPagerAdapter.items.isEmpty(); i++) {
            idle(1);
        }
        tapAt(LibraryBannersTest.showBanner(library, "animals"));
        ThemeDetailActivity theme = Robolectric.buildActivity(ThemeDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 50 && (theme.paintingTaskAdapter.getCurrentList() == null || theme.paintingTaskAdapter.getCurrentList().isEmpty()); i++) {
            idle(1);
        }
        layOut(theme.getWindow().getDecorView());
        return theme;
    }

    /**
     * A copy of the server's data with three pictures that only the server holds, copies of
     * t_cat01: t_daisy01 first in the Flowers list, t_barn01, whose zip is left out, first in a
     * Places list, and t_fox01 first in the Animals theme (no list).
     */
    private static Path serverDataWithPictures() throws IOException {
        Path source = Paths.get("stubs/server-data");
        Path data = temp.newFolder("server-data").toPath();
        try (java.util.stream.Stream<Path> paths = Files.walk(source)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = data.resolve(source.relativize(path).toString());
                if (!Files.isDirectory(target)) {
                    Files.copy(path, target);
                }
            }
        }
        Files.copy(source.resolve("files/t_cat01.png"), data.resolve("files/t_daisy01.png"));
        Files.copy(source.resolve("files/t_cat01.zip"), data.resolve("files/t_daisy01.zip"));
        Files.copy(source.resolve("files/t_cat01.png"), data.resolve("files/t_barn01.png"));
        Files.copy(source.resolve("files/t_cat01.png"), data.resolve("files/t_fox01.png"));
        Files.copy(source.resolve("files/t_cat01.zip"), data.resolve("files/t_fox01.zip"));
        Files.write(data.resolve("tasks.tsv"), ("t_daisy01\tDaisy\tflowers\t2026-12-14\t0\tt_daisy01.zip\tdaisy,flower\n"
                + "t_barn01\tOld Barn\tplaces\t2026-12-14\t0\tt_barn01.zip\tbarn,building\n"
                + "t_fox01\tRed Fox\tanimals\t2026-12-14\t0\tt_fox01.zip\tfox,animal\n").getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
        Path themes = data.resolve("themes.tsv");
        Files.write(themes, new String(Files.readAllBytes(themes), StandardCharsets.UTF_8).replace("\nanimals\t", "\nanimals\tt_fox01,").getBytes(StandardCharsets.UTF_8));
        Path lists = data.resolve("task_lists.tsv");
        String rows = new String(Files.readAllBytes(lists), StandardCharsets.UTF_8).replace("\nflowers\t", "\nflowers\tt_daisy01,");
        Files.write(lists, (rows + "places\tt_barn01,t_house01\n").getBytes(StandardCharsets.UTF_8));
        return data;
    }
}
