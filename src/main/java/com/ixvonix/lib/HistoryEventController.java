package com.ixvonix.lib;

/**
 * Click listener of the event page's history lists (card events and theme events): it hands the
 * clicked event to its EventFragment (ClickDispatchListener kinds 13 and 27).
 */
public final class HistoryEventController {
    public final EventFragment fragment;

    public HistoryEventController(EventFragment fragment) {
        NullChecks.checkParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
