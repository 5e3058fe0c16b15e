package com.ixvonix.lib;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The ids of the events that started within the last 30 days, by kind, as the event lists report
 * them (MultiCallback kinds 7 and 8); kept for this run.
 */
public final class RecentEvents {
    public static final Set<String> cardEventIds = new LinkedHashSet<>();
    public static final Set<String> puzzleEventIds = new LinkedHashSet<>();
    public static final Set<String> badgeEventIds = new LinkedHashSet<>();

    private RecentEvents() {
    }

    public static void addCardEvent(String id) {
        cardEventIds.add(id);
    }

    public static void addPuzzleEvent(String id) {
        puzzleEventIds.add(id);
    }

    public static void addBadgeEvent(String id) {
        badgeEventIds.add(id);
    }
}
