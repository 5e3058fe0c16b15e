package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Leaving the painting screen (opened as PaintPictureTest opens it) saves the progress; reopening the picture restores it. */
@RunWith(RobolectricTestRunner.class)
public class PaintSaveRestoreTest {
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
    public void leavingSavesProgressAndReopeningRestoresIt() throws Exception {
        Intent open = PaintPictureTest.openFromList();
        ActivityController<PaintingTaskActivity> controller = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup();
        PaintingTaskActivity painting = PaintPictureTest.waitLoaded(controller.get());
        PaintPictureTest.selectColour(painting, 1);
        PaintPictureTest.tap(painting, 225, 75);
        // The user leaves the screen: onStop saves the progress.
        controller.pause().stop();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        controller.destroy();

        // Reopened, the picture comes back with its filled region.
        PaintingTask restored = PaintPictureTest.openPainting(open).paintingTask;
        assertEquals(1, restored.getExecutedSectionCount());
        assertEquals(1, restored.getGroupExecutedCount(2));
    }
}
