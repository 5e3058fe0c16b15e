package com.ixvonix.lib;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Ids of the tasks whose files came with an offline picture pack, so they are already on the
 * device and are prepared without downloading.
 */
public final class OfflineTasks {
    public static final Set<String> ids = Collections.synchronizedSet(new HashSet<String>());

    private OfflineTasks() {
    }

    public static boolean contains(String taskId) {
        return taskId != null && ids.contains(taskId);
    }
}
