package com.ixvonix.lib;

/**
 * The kinds of template event whose state (event info, purchases, coupons) is kept in a
 * preferences file of its own.
 */
public enum EventsCategory {
    CARD_TEMPLATE_EVENTS("card_template_events"),
    PUZZLE_TEMPLATE_EVENTS("puzzle_template_events"),
    BADGE_TEMPLATE_EVENTS("badge_template_events");

    /** Name of the category's preferences file. */
    public final String prefsName;

    EventsCategory(String prefsName) {
        this.prefsName = prefsName;
    }
}
