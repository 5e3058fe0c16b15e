/*
 * Three tests drive the settings screen under Robolectric with native graphics and a 540x960 mdpi
 * screen. Two tests go through openSettings, which walks from the launcher to My Works and builds
 * the settings activity from the intent its icon starts. The vibration test starts the screen
 * straight from an Intent. Each test checks results through the stored preferences and the views,
 * not through the screen's internal state.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AnimEffectDialog;
import com.ixvonix.lib.LocalTaskListContainerFragment;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.PaintingApplication;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The settings screen as the menu opens it: it shows the app's version (the manifest's
 * versionName); tapping the vibration switch stores the setting the painting screen reads
 * (prefFinishedVibration), and a settings screen opened again shows it so. Its "Rate us" row,
 * reached from My Works' settings icon, opens the rate dialog: a tapped star shows that score's
 * title and description, and submitting a score under 5 opens feedback. On a phone, its Effect
 * dialog's "show" item stores the effect on and the other item off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    /** From the launcher, My Works' settings icon opens the settings screen. */
    static SettingsActivity openSettings() throws Exception {
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        main.findTabView(PaintingTabInfo.TAB_INFO_MY_WORK).performClick();
        ShadowLooper.idleMainLooper();
        // The cast holds only once the My Works tab click has been idled through and its fragment
        // fills the content container.
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        myWorks.requireView().findViewById(ResourceIds.iv_settings).performClick();
        // Robolectric only records started activities, so the settings screen is built from the
        // intent the icon click recorded; getNextStartedActivity also removes it from the queue.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    /** On a phone, Settings → Effect: the "show" item stores the effect on, the other stores it off. */
    @Test
    @Config(shadows = PhoneMemoryShadow.class)
    public void effectShowItemStoresOn() throws Exception {
        // The flag is static, so it is set here rather than taken from whatever an earlier run
        // left in it.
        PaintingApplication.isLowDevice = false;
        SettingsActivity settings = openSettings();
        // The layout pass gives the Effect label a size and position before it is tapped.
        PaintPictureTest.layOut(settings.getWindow().getDecorView());
        PaintPictureTest.tapAt(settings.effectLabel);
        // The dialog is found by its fragment tag; if it was not shown, the lookup returns null
        // and the next tap fails.
        AnimEffectDialog effect = (AnimEffectDialog) settings.getSupportFragmentManager().findFragmentByTag("settings_dialog");
        PaintPictureTest.tapAt(effect.effectItemShow);
        // Each read passes the opposite of the expected value as its default, so a missing key
        // fails the assertion: here the default false makes true prove the write.
        assertTrue(AnalyticsLogger.getBooleanPref(settings, "prefAnimEffectThumbnail", false));
        PaintPictureTest.tapAt(effect.effectItemNotShow);
        assertFalse(AnalyticsLogger.getBooleanPref(settings, "prefAnimEffectThumbnail", true));
    }

    @Test
    public void rateUsShowsThePickedStarsTextsAndSubmits() throws Exception {
        SettingsActivity settings = openSettings();
        settings.rateUsLabel.performClick();
        ShadowLooper.idleMainLooper();

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Width is fixed at 540 while height is capped at 960, then the layout uses the measured
        // height, so the stars get real bounds for the touch.
        dialog.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.AT_MOST));
        dialog.layout(0, 0, 540, dialog.getMeasuredHeight());
        ViewGroup stars = dialog.findViewById(ResourceIds.rate_us_stars_container);
        assertEquals(5, stars.getChildCount());
        View submit = dialog.findViewById(ResourceIds.submit);
        assertFalse(submit.isEnabled());
        View third = stars.getChildAt(2);
        // x is the third star's centre in the container's coordinates: a star with left 200 and
        // width 60 gives x = 230.
        float x = third.getLeft() + third.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, so the container must pick the star on the down event alone.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, third.getHeight() / 2f, 0));
        // Index 2 selected and index 3 not means a score of three.
        assertTrue(stars.getChildAt(2).isSelected());
        assertFalse(stars.getChildAt(3).isSelected());
        assertEquals("OK", ((TextView) dialog.findViewById(ResourceIds.rate_us_title)).getText().toString());
        assertEquals("Tell us what would make it better.", ((TextView) dialog.findViewById(ResourceIds.rate_us_description)).getText().toString());
        assertTrue(submit.isEnabled());
        submit.performClick();
        // A score of three is under 5, so submitting starts the feedback screen.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vibrationSwitchIsStoredAndSurvivesARestart() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Version 1.0.0", settings.versionLabel.getText().toString());

        SwitchCompat vibration = settings.findViewById(ResourceIds.vibration_switch);
        // The starting state is read rather than assumed, so the test passes whatever the default
        // is.
        boolean before = vibration.isChecked();
        vibration.performClick();
        ShadowLooper.idleMainLooper();
        // The default is the old value, so an unsaved toggle reads back as before and fails.
        assertEquals(!before, AnalyticsLogger.getBooleanPref(app, "prefFinishedVibration", before));
        settings.finish();

        // A new activity built from the same intent reads the switch from the stored preference,
        // as a reopened screen would.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(!before, ((SwitchCompat) again.findViewById(ResourceIds.vibration_switch)).isChecked());
    }
}
