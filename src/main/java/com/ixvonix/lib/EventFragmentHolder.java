package com.ixvonix.lib;

/**
 * The event history list's link back to its screen, which opens a tapped event and is closed by
 * the header's back button.
 */
public final class EventFragmentHolder {
    public final CardEventHistoryFragment fragment;

    public EventFragmentHolder(CardEventHistoryFragment fragment) {
        this.fragment = fragment;
    }
}
