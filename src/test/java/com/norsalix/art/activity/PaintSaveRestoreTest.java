package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.fragment.app.DialogFragment;

import com.ixvonix.lib.PaintingCanvasRenderer;
import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.PendingStartup;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTask;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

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

    /** Reopens the picture: its stored state holds the filled regions, and the screen has them filled. */
    private static PaintingTaskActivity reopen(Intent open, String id, int filled) throws Exception {
        String stored = Executors.newSingleThreadExecutor().submit(() -> PaintingRepository.getExecuteState(id).executedRegions).get();
        assertEquals(filled, stored.split(",").length);
        PaintingTaskActivity reopened = PaintPictureTest.openPainting(open);
        assertEquals(stored, reopened.paintingTask.getExecutedSectionsInfo());
        return reopened;
    }

    static void assertColour(int expected, int pixel) {
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.red(expected)) < 9
                && Math.abs(Color.green(pixel) - Color.green(expected)) < 9 && Math.abs(Color.blue(pixel) - Color.blue(expected)) < 9);
    }

}
