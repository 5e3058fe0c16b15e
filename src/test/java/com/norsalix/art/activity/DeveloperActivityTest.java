package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.preference.PreferenceManager;

import com.norsalix.art.PaintingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The developer screen, opened as the settings screen opens it (createIntent): its low-device and
 * skip-max-ad switches set the static settings the rest of the app reads.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {
    @Test
    public void switchesSetTheStaticSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // The screen opens only for versions at or above the config's admin_version_code (default
        // Long.MAX_VALUE): the value as the developer screen forces it.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("prefFirebaseForceValue_admin_version_code", "0").commit();
        DeveloperActivity activity = Robolectric.buildActivity(DeveloperActivity.class,
                DeveloperActivity.Companion.createIntent(app)).setup().get();
        assertFalse("the screen closed", activity.isFinishing());
        boolean lowDevice = activity.switchLowDevice.isChecked();
        boolean skipMaxAd = activity.switchSkipMaxAd.isChecked();

        activity.switchLowDevice.performClick();
        activity.switchSkipMaxAd.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(!lowDevice, PaintingApplication.isLowDevice);
        assertEquals(!skipMaxAd, PaintingApplication.skipMaxAd);
    }
}
