/*
 * Keeps the ad ticket count in preferences under "prefAdTicketCount" and mirrors it into the
 * ticketCount LiveData of a lazily created, shared TicketState. unlimitedTicketLiveData is seeded
 * once from the "prefGrantUnlimitedAdTicket" preference when the class loads.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AdTicketManager {

    public static final Lazy ticketState = LazyKt.lazy(TicketState::new);
    public static final MutableLiveData unlimitedTicketLiveData = new MutableLiveData();

    static {
        unlimitedTicketLiveData.setValue(Boolean.valueOf(AnalyticsUtils.getBoolean("prefGrantUnlimitedAdTicket", false)));
    }

    /**
     * Zero or negative amounts are ignored. Otherwise the stored count is increased, so stored 3
     * plus i=2 writes and publishes 5. It uses setValue, so it must run on the main thread.
     */
    public static void addAdTickets(int i) {
        if (i <= 0) {
            return;
        }
        TicketState ticketState2 = (TicketState) ticketState.getValue();
        if (i > 0) {
            int alreadyTickets = AnalyticsUtils.prefs().getInt("prefAdTicketCount", 0) + i;
            AnalyticsUtils.putInt(alreadyTickets, "prefAdTicketCount");
            ticketState2.ticketCount.setValue(alreadyTickets);
        }
    }

    /**
     * Negative sizes are ignored, and the preference is written only when it differs. The value is
     * always published with postValue, so this works from any thread.
     */
    public static void setAdTickets(int size) {
        if (size < 0) {
            return;
        }
        TicketState ticketState2 = (TicketState) ticketState.getValue();
        if (AnalyticsUtils.prefs().getInt("prefAdTicketCount", 0) != size) {
            AnalyticsUtils.putInt(size, "prefAdTicketCount");
        }
        ticketState2.ticketCount.postValue(size);
    }
}
