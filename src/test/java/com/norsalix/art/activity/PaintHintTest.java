package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;

import com.ixvonix.lib.AnalyticsLogger;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.stub.ContentServer;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A hint on the painting screen (opened as PaintPictureTest opens it) zooms to an unfilled region and uses up one hint. */
@RunWith(RobolectricTestRunner.class)
public class PaintHintTest {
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
    public void hintPointsAtAnUnfilledRegionAndUsesOneHint() throws Exception {
        // The user has three hints left (as earned earlier, e.g. from a check-in).
        AnalyticsLogger.putPrefInt(RuntimeEnvironment.getApplication(), 3, "prefRewardHintCount");
        PaintingTaskActivity painting = PaintPictureTest.openPainting(PaintPictureTest.openFromList());
        // Colour 2 selected, its top right region of the 300x300 t_cat01 filled.
        PaintPictureTest.selectColour(painting, 1);
        PaintPictureTest.tap(painting, 225, 75);

        painting.hintView.performClick();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(60);
        }
        // The zoom runs as the view draws; after it the view is centred on the hinted region.
        painting.taskView.draw(new Canvas(Bitmap.createBitmap(540, 960, Bitmap.Config.ARGB_8888)));
        PointF center = painting.taskView.getCenter();
        float x = center.x * 300 / painting.taskView.getCoordSize().x;
        float y = center.y * 300 / painting.taskView.getCoordSize().x;
        assertTrue("hint points at an unfilled region", x < 150 || y >= 150);
        assertEquals(2, (int) painting.hintRewardViewModel.hintCount.getValue());
    }
}
