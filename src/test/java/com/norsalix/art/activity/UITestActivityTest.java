/*
 * Drives the developer screen to the UI test screen and toggles the puzzle debug switch. The
 * result is read three ways: the two EventItem companion values and the stored boolean preference.
 * Those companion values outlive a single test, so the After method puts them back to off and an
 * empty key.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.R;
import com.norsalix.art.model.EventItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The developer screen's "UI test" entry opens the UI test screen; its "debug all puzzle events"
 * switch stores the setting start-up reads and sets the puzzle debug key typed above it.
 */
@RunWith(RobolectricTestRunner.class)
public class UITestActivityTest {
    @After
    public void resetDebugState() {
        EventItem.Companion.setDebuggingAllPuzzleEvent(false);
        EventItem.Companion.setDebuggingPuzzleEventKey("");
    }

    @Test
    public void opensFromTheDeveloperMenuAndSetsThePuzzleDebugging() {
        Application app = RuntimeEnvironment.getApplication();
        // Written with commit rather than apply, so the value is stored synchronously before the
        // developer screen is built and set up.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("prefFirebaseForceValue_admin_version_code", "0").commit();
        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class,
                DeveloperActivity.Companion.createIntent(app)).setup().get();
        developer.findViewById(ResourceIds.tv_ui_test).performClick();
        // Pops the intent the click started; it is then used unchanged to build the UI test
        // screen.
        Intent next = shadowOf(developer).getNextStartedActivity();
        assertEquals(UITestActivity.class.getName(), next.getComponent().getClassName());

        UITestActivity activity = Robolectric.buildActivity(UITestActivity.class, next).setup().get();
        // The key is typed before the switch is clicked, because the click is what copies the
        // typed key into EventItem.
        activity.etPuzzleEventKey.setText("puzzle_autumn");
        activity.findViewById(R.id.switch_debug_all_puzzle_event).performClick();
        assertTrue(EventItem.Companion.getDebuggingAllPuzzleEvent());
        assertEquals("puzzle_autumn", EventItem.Companion.getDebuggingPuzzleEventKey());
        assertTrue(AnalyticsLogger.getBoolean(app, "prefDebugAllPuzzleEvent", false));
    }
}
