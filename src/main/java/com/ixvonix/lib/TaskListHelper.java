package com.ixvonix.lib;

/**
 * Keys and helpers shared by the task list screens.
 */
public final class TaskListHelper {

    /** List key of the badge quest list; the same tag the badge quest screen is opened with. */
    public static final String BADGE_QUEST_LIST_KEY = NavigationFlags.badgeQuestTag;

    private TaskListHelper() {
    }
}
