package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;

/**
 * The ad-ticket guide turns the diamonds held into tickets, added to the tickets already held (its
 * own class: the count's preferences and live data are app-wide statics).
 */
@RunWith(RobolectricTestRunner.class)
public class AdTicketGuideDialogTest {
    /** The guide turns 25 diamonds into 3 tickets, added to the 4 already held. */
    @Test
    public void theGuideAddsConvertedDiamondsToTicketsAlreadyHeld() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<Context>(app);
        AdTicketManager.addAdTickets(4);
        AnalyticsLogger.putInt(25, "prefDiamondCount");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new AdTicketGuideDialog().show(activity.getSupportFragmentManager(), "ad_ticket_guide");
        ShadowLooper.idleMainLooper();
        assertEquals(0, AnalyticsLogger.getPreferences().getInt("prefDiamondCount", -1));
        assertEquals(7, AnalyticsUtils.prefs().getInt("prefAdTicketCount", -1));
        assertEquals(Integer.valueOf(7), new AdTicketViewModel(app).adTicketCount.getValue());
    }
}
