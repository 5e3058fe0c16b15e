package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.art.view.BadgeEventTaskView;
import com.norsalix.stub.ContentServer;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The badge event screen, opened as the event list opens it (the event item's id, from "event"),
 * on the badge event the stand-in content server answers: its six task tiles show the event's
 * pictures in the server's order.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgeEventActivityTest {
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

    @Test
    public void badgeEventShowsItsPicturesFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = BadgeEventActivity.Companion.newIntent(app, new EventItem("winter_badge", 0), "event");
        BadgeEventActivity activity = Robolectric.buildActivity(BadgeEventActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && activity.badgeInfo == null && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertFalse("the screen closed", activity.isFinishing());
        assertNotNull("the event never arrived", activity.badgeInfo);
        assertEquals("winter_badge", activity.badgeInfo.getId());

        String[] pictures = {"t_cat01", "t_dog01", "t_owl01", "t_rose01", "t_tulip01", "t_house01"};
        BadgeEventTaskView[] tiles = {activity.taskView1, activity.taskView2, activity.taskView3,
                activity.taskView4, activity.taskView5, activity.taskView6};
        for (int i = 0; i < tiles.length; i++) {
            PaintingTaskBrief brief = tiles[i].getTaskBrief();
            assertNotNull("tile " + (i + 1) + " has no picture", brief);
            assertEquals(pictures[i], brief.getId());
            assertEquals(ExecuteStatus.None, brief.getExecuteStatus());
            assertTrue(tiles[i].getEventInfo() == activity.badgeInfo);
        }
        // Each tile draws its picture's preview, fetched from the server's file.
        for (int i = 0; i < 200 && !allDrawn(tiles); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        for (int i = 0; i < tiles.length; i++) {
            assertNotNull("tile " + (i + 1) + " shows no picture", tiles[i].previewImage.getDrawable());
        }
        // Not every picture is finished and the billing stand-in answers unpaid: share and download stay off.
        assertFalse(activity.shareButton.isEnabled());
        assertFalse(activity.downloadButton.isEnabled());
    }

    private static boolean allDrawn(BadgeEventTaskView[] tiles) {
        for (BadgeEventTaskView tile : tiles) {
            if (tile.previewImage.getDrawable() == null) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void withoutAnEventIdTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BadgeEventActivity.class);
        BadgeEventActivity activity = Robolectric.buildActivity(BadgeEventActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }
}
