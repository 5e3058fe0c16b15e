package com.norsalix.art.model;

/**
 * The remote switch that hides every event.
 */
public final class EventItemKt {
    private static boolean forceHideEvent;

    private EventItemKt() {
    }

    public static boolean getForceHideEvent() {
        return forceHideEvent;
    }

    public static void setForceHideEvent(boolean hide) {
        forceHideEvent = hide;
    }
}
