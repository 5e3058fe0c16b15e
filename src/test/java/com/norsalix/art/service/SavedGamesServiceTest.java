/*
 * Syncs one data type between the app's misc preferences and the cloud save kept by the content
 * server, in three starts of the service. A start with the type uploads the hint-guide flag. A
 * second start, after the flag is cleared locally, brings it back. A start without the type
 * changes neither side. Each start creates the service and delivers one start command, and the
 * sync finishes asynchronously, so waitFor polls a condition while running the main looper.
 */
package com.norsalix.art.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthCredential;
import com.ixvonix.lib.AppContext;
import com.ixvonix.lib.PrefsUtils;
import com.norsalix.art.ContentServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.function.BooleanSupplier;

/** The saved-games service, started with a data type, saves the app's data to the cloud save and restores it from there. */
@RunWith(RobolectricTestRunner.class)
public class SavedGamesServiceTest {
    private static final String TYPE = "type_shared_preference";
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static void start(Intent intent) {
        Robolectric.buildService(SavedGamesService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Checks up to 100 times, sleeping 50 ms and running due main-looper tasks each round, so
     * about five seconds in all; it returns the last check for the caller to assert.
     */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void uploadsTheAppsDataAndRestoresIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<Context>(app);
        FirebaseAuth.getInstance().a(new GoogleAuthCredential("u1", null));
        SharedPreferences prefs = app.getSharedPreferences(PrefsUtils.MISC_PREFS, Context.MODE_PRIVATE);
        prefs.edit().putBoolean("prefHintGuideShown", true).commit();
        Intent sync = new Intent(app, SavedGamesService.class).putExtra("extra_type", TYPE);

        // Upload: the save built from the app's data reaches the cloud save.
        start(sync);
        assertTrue("saved", waitFor(() -> server.server().userData(TYPE) != null));
        // The preference key prefHintGuideShown appears in the saved JSON as hint_guide_shown.
        assertTrue(server.server().userData(TYPE), server.server().userData(TYPE).contains("\"hint_guide_shown\":true"));
        Thread.sleep(300);

        // Download: on a device without the data, the same start brings it back.
        prefs.edit().putBoolean("prefHintGuideShown", false).commit();
        start(sync);
        assertTrue("restored", waitFor(() -> prefs.getBoolean("prefHintGuideShown", false)));

        // No extra: nothing is synced.
        String saved = server.server().userData(TYPE);
        prefs.edit().putBoolean("prefHintGuideShown", false).commit();
        start(new Intent(app, SavedGamesService.class));
        // There is no condition to wait for here, so a fixed pause and a looper run give any sync
        // that did start time to show its effect.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getBoolean("prefHintGuideShown", false));
        assertEquals(saved, server.server().userData(TYPE));
    }
}
