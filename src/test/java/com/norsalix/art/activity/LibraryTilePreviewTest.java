package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AppFragment;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.PendingStartup;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TaskBriefViewHolder;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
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
 * A picture left after painting shows on its Library tile: the list learns that the picture was
 * saved. Its own class, as it starts from the main screen, whose start-up leaves the app's statics
 * other than PaintSaveRestoreTest's screens do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryTilePreviewTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Before
    public void noStartupRunning() {
        PendingStartup.startupRunning = false;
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
        RecyclerView list = showFlowers(main);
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
        PaintPictureTest.tapAt(window.findViewById(R.id.tv_exit));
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
        PaintSaveRestoreTest.assertColour(0xF8BBD0, image.getPixel(tile.getWidth() * 5 / 6, tile.getHeight() / 6));
    }

    /** Selects the Library's Flowers tab on the main screen; its list, laid out once it has loaded. */
    static RecyclerView showFlowers(PaintingTaskListActivity main) throws InterruptedException {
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
        return list;
    }
}
