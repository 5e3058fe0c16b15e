package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.PaintingCanvasRenderer;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.PendingStartup;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TaskBriefViewHolder;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Leaving the painting screen (opened as PaintPictureTest opens it) by Home or by back and Exit
 * stores the progress; the reopened picture has its filled region back, drawn in its colour.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintSaveRestoreTest {
    // One server for the class: the app's API client keeps the address it was first built with.
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ContentServer(Paths.get("stubs/server-data"));
        server.start(0);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
    }

    /** Each test starts as a new process would: the splash unpacks the bundled pictures again. */
    @Before
    public void freshStart() {
        PendingStartup.startupRunning = false;
    }

    @Test
    public void leavingByHomeSavesProgressAndReopeningRestoresIt() throws Exception {
        Intent open = PaintPictureTest.openFromList();
        ActivityController<PaintingTaskActivity> controller = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup();
        PaintingTaskActivity painting = PaintPictureTest.waitLoaded(controller.get());
        // t_cat01's top right region (colour 2, #6D4C41) filled.
        PaintPictureTest.selectColour(painting, 1);
        PaintPictureTest.tap(painting, 225, 75);
        assertEquals(1, painting.paintingTask.getExecutedSectionCount());
        // The user leaves by Home: onStop saves the progress.
        controller.pause().stop();
        PaintPictureTest.idle(20);
        controller.destroy();

        PaintingTaskActivity reopened = reopen(open, "t_cat01", 1);
        assertEquals(1, reopened.paintingTask.getGroupExecutedCount(2));
        assertColour(0x6D4C41, PaintPictureTest.pixelAt(reopened, 200, 40));
    }

    @Test
    public void exitFromTheLeaveDialogSavesProgress() throws Exception {
        Intent open = PaintPictureTest.openFromList("flowers", "Flowers");
        ActivityController<PaintingTaskActivity> controller = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup();
        PaintingTaskActivity painting = PaintPictureTest.waitLoaded(controller.get());
        // Red Rose (t_rose01, 3x3): two red regions (#E53935) and one pink (#F8BBD0) filled, 33 %.
        PaintPictureTest.selectColour(painting, 0);
        PaintPictureTest.tap(painting, 50, 50);
        PaintPictureTest.tap(painting, 250, 150);
        PaintPictureTest.selectColour(painting, 2);
        PaintPictureTest.tap(painting, 250, 50);
        assertEquals(3, painting.paintingTask.getExecutedSectionCount());
        // Back asks "Leave now?"; Exit closes the screen.
        painting.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) painting.getSupportFragmentManager().findFragmentByTag("exit_detail_confirm");
        PaintingCanvasRenderer renderer = painting.taskController;
        dialog.requireView().findViewById(R.id.tv_exit).performClick();
        assertTrue(painting.isFinishing());
        // Destroyed at once: the save still writing the images holds the renderer, then frees it;
        // the preview the lists show keeps the picture's lines (one at x 49 between blank regions).
        controller.pause().stop().destroy();
        assertFalse(renderer.isReleased());
        PaintPictureTest.idle(20);
        assertTrue(renderer.isReleased());
        int line = BitmapFactory.decodeFile(PaintingTask.Companion.getPreviewPath(painting.getApplication(), "t_rose01")).getPixel(49, 75);
        assertTrue(Integer.toHexString(line), Color.red(line) < 0x90 && Color.green(line) < 0x90 && Color.blue(line) < 0x90);

        PaintingTaskActivity reopened = reopen(open, "t_rose01", 3);
        assertColour(0xE53935, PaintPictureTest.pixelAt(reopened, 50, 50));
        assertColour(0xF8BBD0, PaintPictureTest.pixelAt(reopened, 250, 50));
        assertColour(0xFAFAFA, PaintPictureTest.pixelAt(reopened, 150, 50));
    }

    /**
     * From the main screen's Library, Flowers: Red Rose painted 3 of 9 and left by Back, whose
     * leave dialog shows its panel and its worded buttons and takes a tap on Exit; back on the
     * list, the Red Rose tile shows the saved preview (its pink region painted), not the server's
     * plain thumbnail.
     */
    @Test
    public void leavingShowsThePaintedPreviewOnTheLibraryTile() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        ActivityController<PaintingTaskListActivity> mainController =
                Robolectric.buildActivity(PaintingTaskListActivity.class, Shadows.shadowOf(splash).getNextStartedActivity()).setup();
        PaintingTaskListActivity main = mainController.get();
        AppFragment library = (AppFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        int flowers = -1;
        for (int i = 0; i < 50 && flowers < 0; i++) {
            PaintPictureTest.idle(1);
            for (int t = 0; t < library.tabLayout.getTabCount(); t++) {
                if ("Flowers".contentEquals(library.tabLayout.getTabAt(t).getText())) {
                    flowers = t;
                }
            }
        }
        library.tabLayout.getTabAt(flowers).select();
        ShadowLooper.idleMainLooper();
        RecyclerView list = library.getChildFragmentManager().findFragmentByTag("f" + flowers).requireView().findViewById(ResourceIds.rv_painting_task_list);
        PaintingTaskAdapter adapter = (PaintingTaskAdapter) list.getAdapter();
        for (int i = 0; i < 50 && (adapter.getCurrentList() == null || adapter.getCurrentList().isEmpty()); i++) {
            PaintPictureTest.idle(1);
        }
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("t_rose01", open.getStringExtra("extra_id"));
        mainController.pause().stop();

        ActivityController<PaintingTaskActivity> controller = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup();
        PaintingTaskActivity painting = PaintPictureTest.waitLoaded(controller.get());
        PaintPictureTest.selectColour(painting, 0);
        PaintPictureTest.tap(painting, 50, 50);
        PaintPictureTest.tap(painting, 250, 150);
        PaintPictureTest.selectColour(painting, 2);
        PaintPictureTest.tap(painting, 250, 50);
        painting.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) painting.getSupportFragmentManager().findFragmentByTag("exit_detail_confirm");
        View window = dialog.getDialog().getWindow().getDecorView();
        // The panel keeps its width; Close shows its image, Exit and Cancel their words.
        assertTrue(window.getWidth() >= 300);
        assertNotNull(((ImageView) window.findViewById(R.id.iv_close)).getDrawable());
        assertEquals("Exit", ((TextView) window.findViewById(R.id.tv_exit)).getText().toString());
        assertEquals("Cancel", ((TextView) window.findViewById(R.id.tv_cancel)).getText().toString());
        tapAt(window, window.findViewById(R.id.tv_exit));
        assertTrue(painting.isFinishing());
        controller.pause().stop().destroy();
        PaintPictureTest.idle(20);

        mainController.restart().resume();
        PaintPictureTest.idle(20);
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        PaintPictureTest.idle(10);
        View tile = ((TaskBriefViewHolder) list.findViewHolderForAdapterPosition(0)).previewImage;
        Bitmap image = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(image));
        assertColour(0xF8BBD0, image.getPixel(tile.getWidth() * 5 / 6, tile.getHeight() / 6));
    }

    /** A tap (down and up) at the centre of the view, dispatched to the window that shows it. */
    private static void tapAt(View window, View view) {
        int[] windowAt = new int[2];
        int[] at = new int[2];
        window.getLocationOnScreen(windowAt);
        view.getLocationOnScreen(at);
        float x = at[0] - windowAt[0] + view.getWidth() / 2f;
        float y = at[1] - windowAt[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Reopens the picture: its stored state holds the filled regions, and the screen has them filled. */
    private static PaintingTaskActivity reopen(Intent open, String id, int filled) throws Exception {
        String stored = Executors.newSingleThreadExecutor().submit(() -> PaintingRepository.getExecuteState(id).executedRegions).get();
        assertEquals(filled, stored.split(",").length);
        PaintingTaskActivity reopened = PaintPictureTest.openPainting(open);
        assertEquals(stored, reopened.paintingTask.getExecutedSectionsInfo());
        return reopened;
    }

    private static void assertColour(int expected, int pixel) {
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.red(expected)) < 9
                && Math.abs(Color.green(pixel) - Color.green(expected)) < 9 && Math.abs(Color.blue(pixel) - Color.blue(expected)) < 9);
    }

}
