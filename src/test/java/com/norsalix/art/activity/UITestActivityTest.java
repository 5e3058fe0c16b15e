package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.ixvonix.lib.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The developer screen's "UI test" entry opens the UI test screen with its theme id and event key
 * fields.
 */
@RunWith(RobolectricTestRunner.class)
public class UITestActivityTest {
    @Test
    public void opensFromTheDeveloperMenu() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("prefFirebaseForceValue_admin_version_code", "0").commit();
        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class,
                DeveloperActivity.Companion.createIntent(app)).setup().get();
        developer.findViewById(ResourceIds.tv_ui_test).performClick();
        Intent next = shadowOf(developer).getNextStartedActivity();
        assertEquals(UITestActivity.class.getName(), next.getComponent().getClassName());

        UITestActivity activity = Robolectric.buildActivity(UITestActivity.class, next).setup().get();
        assertNotNull(activity.etThemeId);
        assertNotNull(activity.etCardEventKey);
    }
}
