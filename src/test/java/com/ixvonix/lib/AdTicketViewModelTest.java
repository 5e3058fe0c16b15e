package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

/** Ad tickets unlock pictures without an ad; they are counted in preferences, unlimited for subscribers. */
@RunWith(RobolectricTestRunner.class)
public class AdTicketViewModelTest {
    @Test
    public void ticketsAreAddedUsedAndUnlimitedForSubscribers() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<Context>(app);
        AdTicketViewModel tickets = new AdTicketViewModel(app);

        assertFalse(tickets.hasTicket());
        assertFalse(tickets.useTicket());

        tickets.addTickets(2);
        assertEquals(Integer.valueOf(2), tickets.adTicketCount.getValue());
        assertEquals(Integer.valueOf(2), tickets.adTicketReward.getValue());
        assertTrue(tickets.useTicket());
        assertEquals(Integer.valueOf(1), tickets.adTicketCount.getValue());
        assertEquals(1, AnalyticsUtils.prefs().getInt("prefAdTicketCount", -1));

        tickets.setTicketEnabled(true);
        assertTrue(tickets.useTicket());
        assertTrue(tickets.useTicket());
        assertEquals("a subscriber's tickets are not counted down", Integer.valueOf(1), tickets.adTicketCount.getValue());

        tickets.setTicketEnabled(false);
        assertTrue(tickets.useTicket());
        assertFalse(tickets.hasTicket());
        assertFalse(tickets.useTicket());
    }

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
        try {
            assertEquals(0, AnalyticsLogger.getPreferences().getInt("prefDiamondCount", -1));
            assertEquals(7, AnalyticsUtils.prefs().getInt("prefAdTicketCount", -1));
            assertEquals(Integer.valueOf(7), new AdTicketViewModel(app).adTicketCount.getValue());
        } finally {
            AdTicketManager.setAdTickets(0); // the count's live data outlives the test in the JVM
            ShadowLooper.idleMainLooper();
        }
    }
}
