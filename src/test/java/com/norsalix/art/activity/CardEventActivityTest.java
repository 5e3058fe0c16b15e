package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.ServerAddress;
import com.norsalix.art.view.CardEventTaskView;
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
 * The card event screen, opened as the event list opens it (the event item's id, from "event"),
 * on the card event the stand-in content server answers: the hidden tile and the card tiles show
 * the event's pictures in the server's order, locked while nothing is unlocked.
 */
@RunWith(RobolectricTestRunner.class)
public class CardEventActivityTest {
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
    public void cardEventShowsItsPicturesFromTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = CardEventActivity.Companion.newIntent(app, new EventItem("winter_cards", 0), "event");
        CardEventActivity activity = Robolectric.buildActivity(CardEventActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && activity.cardEventInfo == null && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertFalse("the screen closed", activity.isFinishing());
        assertNotNull("the event never arrived", activity.cardEventInfo);
        assertEquals("winter_cards", activity.cardEventInfo.getId());
        assertEquals(8, activity.loadingView.getVisibility());

        // The server's order: the hidden picture first, then the card tiles 1, 2, ...
        String[] pictures = {"t_house01", "t_cat01", "t_dog01", "t_owl01", "t_rose01", "t_tulip01"};
        CardEventTaskView[] tiles = new CardEventTaskView[pictures.length];
        for (int i = 0; i < pictures.length; i++) {
            tiles[i] = activity.getTaskView(i);
            PaintingTaskBrief brief = tiles[i].getTaskBrief();
            assertNotNull("tile " + i + " has no picture", brief);
            assertEquals(pictures[i], brief.getId());
            assertTrue("tile " + i + " is open before any unlock", tiles[i].getLocked());
        }
        assertNull(activity.getTaskView(6).getTaskBrief());
        // Each tile draws its picture's preview, fetched from the server's file.
        for (int i = 0; i < 200 && !allDrawn(tiles); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        for (int i = 0; i < tiles.length; i++) {
            assertNotNull("tile " + i + " shows no picture", tiles[i].previewImage.getDrawable());
        }
    }

    @Test
    public void withoutAnEventIdTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardEventActivity.class);
        CardEventActivity activity = Robolectric.buildActivity(CardEventActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
    }

    private static boolean allDrawn(CardEventTaskView[] tiles) {
        for (CardEventTaskView tile : tiles) {
            if (tile.previewImage.getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
