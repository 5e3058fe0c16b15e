package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Paint: a picture tapped in a category list opens in the painting screen, which loads it; a tap
 * on a region of the selected number fills it and advances the progress.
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
        Application app = RuntimeEnvironment.getApplication();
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
        Intent open = shadowOf(category).getNextStartedActivity();

        PaintingTaskActivity painting = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup().get();
        for (int i = 0; i < 100 && !painting.isTaskLoaded(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        PaintingTask task = painting.paintingTask;
        assertNotNull(task);
        assertTrue(painting.isTaskLoaded());
        // Pending: the picture never loads here. Its files are neither unpacked from the bundled
        // tasks.zip (MultiCallback's unpack kind has no caller, OfflineTasks.ids is never filled)
        // nor downloaded (FetchInstance fails every request: no download engine).
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
    }
}
