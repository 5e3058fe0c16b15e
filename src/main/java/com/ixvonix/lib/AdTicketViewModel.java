package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The user's ad tickets: each ticket unlocks one picture without watching a rewarded ad. The
 * count lives in preferences ("prefAdTicketCount") through AdTicketManager; a user granted
 * unlimited tickets, or a subscriber, never runs out.
 */
public final class AdTicketViewModel extends AndroidViewModel {
    /** Tickets left; shared by every screen. */
    public final MutableLiveData<Integer> adTicketCount;
    /** True while tickets are unlimited (granted, or a subscriber); then no ticket is rewarded. */
    public final MutableLiveData<Boolean> unlimitedTickets = AdTicketManager.unlimitedTicketLiveData;
    /** The number of tickets just added, for the screen that shows the reward. */
    public final MutableLiveData<Integer> adTicketReward = new MutableLiveData<>();

    public AdTicketViewModel(Application application) {
        super(application);
        this.adTicketCount = ((TicketState) AdTicketManager.ticketState.getValue()).ticketCount;
    }

    public final boolean hasTicket() {
        if (Boolean.TRUE.equals(this.unlimitedTickets.getValue())) {
            return true;
        }
        Integer count = this.adTicketCount.getValue();
        return count != null && count > 0;
    }

    /** Uses one ticket; false when there is none. Unlimited tickets are not counted down. */
    public final boolean useTicket() {
        if (Boolean.TRUE.equals(this.unlimitedTickets.getValue())) {
            return true;
        }
        Integer count = this.adTicketCount.getValue();
        if (count == null || count <= 0) {
            return false;
        }
        AdTicketManager.setAdTickets(count - 1);
        this.adTicketCount.setValue(count - 1);
        return true;
    }

    public final void addTickets(int count) {
        if (count <= 0) {
            return;
        }
        AdTicketManager.addAdTickets(count);
        this.adTicketReward.setValue(count);
    }

    /** Subscribers have unlimited tickets; otherwise only a stored grant makes them unlimited. */
    public final void setTicketEnabled(boolean subscribed) {
        boolean unlimited = subscribed || AnalyticsUtils.getBoolean("prefGrantUnlimitedAdTicket", false);
        this.unlimitedTickets.setValue(unlimited);
    }
}
