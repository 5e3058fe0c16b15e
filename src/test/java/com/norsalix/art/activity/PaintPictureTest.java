package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.ContentUris;
import android.graphics.PointF;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.io.ByteArrayOutputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/**
 * Paint: a picture tapped in a category list opens in the painting screen, which loads it (its
 * files unpacked from the bundled pictures by the splash's start-up job); a tap on a region of the
 * selected number fills it and advances the progress, a tap on another number's region does not;
 * filling the last region finishes the picture and opens the screen after a finished picture.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintPictureTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = new ContentServer(Paths.get("stubs/server-data"));
        server.start(0);
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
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

        // The bundled t_cat01 is 300x300 in four quadrants: colour 1 top left, colour 2 top right
        // and bottom left, colour 3 bottom right. Colour 2 selected, a tap on colour 1 fills nothing.
        selectColour(painting, 1);
        tap(painting, 75, 75);
        assertEquals(0, task.getExecutedSectionCount());
        // A tap on a region of colour 2 fills it and advances the progress.
        tap(painting, 225, 75);
        assertEquals(1, task.getExecutedSectionCount());
        assertEquals(1, task.getGroupExecutedCount(2));
        assertEquals(1, painting.groupIdAdapter.progress);

        // Filling the last regions finishes the picture: it is stored as finished and the screen
        // after a finished picture opens.
        tap(painting, 75, 225);
        selectColour(painting, 0);
        tap(painting, 75, 75);
        selectColour(painting, 2);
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
        // other pictures of its theme).
        assertEquals("t_cat01", next.paintingTask.getId());
        assertNotNull(next.imageView.getDrawable());
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : recommended.getItemList()) {
            ids.add(brief.getId());
        }
        assertEquals(Arrays.asList("t_dog01", "t_owl01"), ids);

        // Save writes the finished image to the gallery (MediaStore) under the picture's title.
        ShadowContentResolver resolver = shadowOf(next.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The stand-in resolver numbers its inserts; the image goes to the uri the insert gave.
        for (int id = 0; id < 30; id++) {
            resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), saved);
        }
        next.findViewById(R.id.btn_save).performClick();
        for (int i = 0; i < 50 && saved.size() == 0; i++) {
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

    /** Starts the program with the splash and taps the first picture of the Animals list; the intent it starts. */
    static Intent openFromList() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The program starts with the splash, whose start-up job unpacks the bundled pictures.
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        Intent intent = CategoryDetailActivity.Companion.createIntent(app, "animals", "Animals");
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

    /** Opens the painting screen with the given intent and waits until its picture is loaded. */
    static PaintingTaskActivity openPainting(Intent open) throws InterruptedException {
        return waitLoaded(Robolectric.buildActivity(PaintingTaskActivity.class, open).setup().get());
    }

    /** Waits until the painting screen's picture is loaded. */
    static PaintingTaskActivity waitLoaded(PaintingTaskActivity painting) throws InterruptedException {
        for (int i = 0; i < 100 && !painting.isTaskLoaded(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return painting;
    }

    /** Taps the colour number at the given position of the number list. */
    static void selectColour(PaintingTaskActivity painting, int position) {
        layOut(painting.getWindow().getDecorView());
        RecyclerView.ViewHolder holder = painting.rvGroupIdList.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A tap on the picture at the given point of the picture. */
    static void tap(PaintingTaskActivity painting, float x, float y) throws InterruptedException {
        painting.taskView.taskViewTouchListener.onTouch(new PointF(x, y));
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
    }
}
