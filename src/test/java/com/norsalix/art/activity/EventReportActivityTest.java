package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.ixvonix.lib.EventReportManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The event report switch of the developer screen, read at the next start: the events the app
 * logs from then on are listed on EventReportActivity, filtered by the typed text and cleared by
 * its delete icon.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReportActivityTest {
    @After
    public void reportingOff() {
        EventReportManager.reportToServer = false;
    }

    @Test
    public void loggedEventsAreListedFilteredAndCleared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("prefFirebaseForceValue_admin_version_code", "0").commit();
        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class,
                DeveloperActivity.Companion.createIntent(app)).setup().get();
        developer.switchReportEvent.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(developer.switchReportEvent.isChecked());

        // The app starts again: its start-up job reads the switch.
        app.onCreate();
        for (int i = 0; i < 100 && !EventReportManager.reportToServer; i++) {
            Thread.sleep(50);
        }
        assertTrue(EventReportManager.reportToServer);

        // Starts from an empty list: events logged by earlier screens of this JVM are cleared by
        // the screen's own delete icon. (A switch left on by an earlier test may log its click.)
        Robolectric.buildActivity(EventReportActivity.class, new Intent(app, EventReportActivity.class))
                .setup().get().ivDelete.performClick();

        // The settings screen logs setting_store_onCreate (its remove-ads row shows, unpaid) and
        // Settings_onCreate.
        Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup();
        ShadowLooper.idleMainLooper();

        EventReportActivity report = Robolectric.buildActivity(EventReportActivity.class,
                new Intent(app, EventReportActivity.class)).setup().get();
        String all = report.tvText.getText().toString();
        assertTrue(all, all.contains("setting_store_onCreate\n") && all.contains("Settings_onCreate\n"));
        report.etInput.setText("settings_oncreate");
        assertEquals("Settings_onCreate\n", report.tvText.getText().toString());

        report.ivDelete.performClick();
        assertEquals("", report.tvText.getText().toString());
    }
}
