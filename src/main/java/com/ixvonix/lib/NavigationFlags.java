package com.ixvonix.lib;

/**
 * Tags of the lists that the app's navigation names.
 */
public final class NavigationFlags {
    /** The badge quest, as its entry in PaintingApplication.eventList and its "from" tag. */
    public static final String badgeQuestTag = "badge_quest";
    /** The library's Collection tab, as the key of its task list. */
    public static final String collectionKey = "collection";

    /** The tab the badge quest's "collect more" button opens: the library, where the pictures are. */
    public static final PaintingTabInfo BADGE_QUEST = PaintingTabInfo.DEFAULT;

    private NavigationFlags() {
    }
}
