/*
 * Takes one ticket model through three states (empty, counted, then subscriber and back) and
 * checks the live count, the reward value and the stored preference at each step.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

/** Ad tickets unlock pictures without an ad; they are counted in preferences, unlimited for subscribers. */
@RunWith(RobolectricTestRunner.class)
public class AdTicketViewModelTest {
    @Test
    public void ticketsAreAddedUsedAndUnlimitedForSubscribers() {
        Application app = RuntimeEnvironment.getApplication();
        // The static context reference is set to this test's application before the model is
        // built.
        AppContext.contextRef = new WeakReference<Context>(app);
        AdTicketViewModel tickets = new AdTicketViewModel(app);

        // With nothing added, both the check and the use fail.
        assertFalse(tickets.hasTicket());
        assertFalse(tickets.useTicket());

        tickets.addTickets(2);
        assertEquals(Integer.valueOf(2), tickets.adTicketCount.getValue());
        // Adding 2 also publishes 2 as the reward, separately from the running count.
        assertEquals(Integer.valueOf(2), tickets.adTicketReward.getValue());
        assertTrue(tickets.useTicket());
        assertEquals(Integer.valueOf(1), tickets.adTicketCount.getValue());
        // The use is written through to preferences as well: 2 − 1 = 1.
        assertEquals(1, AnalyticsUtils.prefs().getInt("prefAdTicketCount", -1));

        // While enabled, uses succeed and leave the count at 1.
        tickets.setTicketEnabled(true);
        assertTrue(tickets.useTicket());
        assertTrue(tickets.useTicket());
        assertEquals("a subscriber's tickets are not counted down", Integer.valueOf(1), tickets.adTicketCount.getValue());

        // Once disabled again, the one stored ticket is spent (1 to 0), and after that both calls
        // fail.
        tickets.setTicketEnabled(false);
        assertTrue(tickets.useTicket());
        assertFalse(tickets.hasTicket());
        assertFalse(tickets.useTicket());
    }
}
