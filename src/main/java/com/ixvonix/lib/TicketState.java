/*
 * Exposes the ad ticket count as LiveData, seeded from prefAdTicketCount with 0 when absent;
 * LiveData.setValue requires the main thread.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;

public final class TicketState {

    public final MutableLiveData<Integer> ticketCount = new MutableLiveData<>();

    public TicketState() {
        Lazy lazyValue2 = AdTicketManager.ticketState;
        this.ticketCount.setValue(AnalyticsLogger.getPreferences().getInt("prefAdTicketCount", 0));
    }
}
