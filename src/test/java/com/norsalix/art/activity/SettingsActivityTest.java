package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings screen as the menu opens it: it shows the app's version (the manifest's
 * versionName); tapping the vibration switch stores the setting the painting screen reads
 * (prefFinishedVibration), and a settings screen opened again shows it so.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void vibrationSwitchIsStoredAndSurvivesARestart() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Version 1.0.0", settings.versionLabel.getText().toString());

        SwitchCompat vibration = settings.findViewById(ResourceIds.vibration_switch);
        boolean before = vibration.isChecked();
        vibration.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(!before, AnalyticsLogger.getBooleanPref(app, "prefFinishedVibration", before));
        settings.finish();

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(!before, ((SwitchCompat) again.findViewById(ResourceIds.vibration_switch)).isChecked());
    }
}
