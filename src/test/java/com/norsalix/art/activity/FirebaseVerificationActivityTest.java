package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.ixvonix.lib.AppHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The developer screen's "show firebase" entry opens the verification screen when the login state
 * is 2 (nothing in the program sets it, so the test does); the screen lists every remote config
 * value the app holds, and that the start-up fetch from the (stand-in) remote config was received.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseVerificationActivityTest {
    @After
    public void resetState() {
        FirebaseVerificationActivity.loginState.setValue(0);
    }

    @Test
    public void opensFromTheDeveloperMenuAndListsTheConfig() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("prefFirebaseForceValue_admin_version_code", "0").commit();
        DeveloperActivity developer = Robolectric.buildActivity(DeveloperActivity.class,
                DeveloperActivity.Companion.createIntent(app)).setup().get();
        FirebaseVerificationActivity.loginState.setValue(2);
        developer.tvShowFirebase.performClick();
        Intent next = shadowOf(developer).getNextStartedActivity();
        assertEquals(FirebaseVerificationActivity.class.getName(), next.getComponent().getClassName());

        FirebaseVerificationActivity activity = Robolectric.buildActivity(FirebaseVerificationActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        int count = AppHelper.initConfig(app).defaultValues.size();
        assertEquals(count, activity.rvList.getAdapter().getItemCount());
        assertTrue(activity.firebaseAdapter.sortedKeys.contains("admin_version_code"));
        assertEquals("true", activity.tvReceived.getText().toString());
    }
}
