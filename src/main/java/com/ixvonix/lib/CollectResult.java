package com.ixvonix.lib;

import java.util.Map;
import java.util.Set;

/**
 * What a list needs to mark its pictures: the ids the user has collected and, by id, the task
 * list each recorded task came from (null when that lookup was not made).
 */
public final class CollectResult {
    public final Set<String> collectedIds;
    public final Map<String, String> dailyTags;

    public CollectResult(Set<String> collectedIds, Map<String, String> dailyTags) {
        this.collectedIds = collectedIds;
        this.dailyTags = dailyTags;
    }
}
