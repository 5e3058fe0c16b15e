/*
 * Drives the add-widget screen as reached from settings. It first checks that the widget row
 * starts AddWidgetActivity, that building the screen records the page as opened, and that with no
 * ad reward stored a tap on the ad row adds no dialog. It then stores the ad reward flag and
 * builds a second screen from the same intent, so the rows' selected state is read again and a tap
 * on its ad icon shows the dialog.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ResourceIds;
import com.norsalix.art.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The add-widget screen as settings' widget row opens it: each reward row shows its stored state;
 * a tap on the ad reward row opens the reward dialog with the widget reward's count (remote config
 * "event_widget_reward", 2 by default) only once that reward is earned.
 */
@RunWith(RobolectricTestRunner.class)
public class AddWidgetActivityTest {
    @Test
    public void adRewardDialogOnlyOnceEarned() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(app, SettingsActivity.class)).setup().get();
        // The click only records the start request; the test takes that intent from the shadow and
        // builds the screen itself.
        settings.findViewById(ResourceIds.tv_widget).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(AddWidgetActivity.class.getName(), intent.getComponent().getClassName());

        AddWidgetActivity screen = Robolectric.buildActivity(AddWidgetActivity.class, intent).setup().get();
        // Building the screen alone sets this preference, before any tap.
        assertTrue(AnalyticsLogger.getBoolean(app, "prefIsOpenWidgetPage", false));
        assertFalse(screen.adView.isSelected());
        screen.adView.performClick();
        // Idling lets any fragment transaction posted by the click commit before the lookup, so
        // the null result means no dialog was added.
        ShadowLooper.idleMainLooper();
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("widget_ad_reward"));

        // The row states are read when a screen is built, so a fresh screen is needed to see the
        // flag; the first screen keeps its unselected ad row.
        AnalyticsLogger.putBoolean(app, "prefAddWidgetAdReward", true);
        AddWidgetActivity again = Robolectric.buildActivity(AddWidgetActivity.class, intent).setup().get();
        assertTrue(again.adView.isSelected());
        assertFalse(again.hintView.isSelected());
        again.adIcon.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("widget_ad_reward");
        assertEquals("ad", dialog.requireArguments().getString("reward_type"));
        // The expected text is formatted from the same string resource with the default count 2,
        // so only the count is checked, not the label's wording.
        assertEquals(app.getString(R.string.reward_count_value, 2),
                ((TextView) dialog.requireView().findViewById(R.id.tv_reward_count)).getText().toString());
    }
}
