package com.ixvonix.lib;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Reads the ids of the collected resources (is_collect = 1) as a set, for the lists that mark
 * their collected tasks (PaintingRepository.logAppEvents). Meant to run off the main thread.
 */
public final class CollectedIdsCallable implements Callable<Set<String>> {
    @Override
    public Set<String> call() {
        return new LinkedHashSet<String>(PaintingRepository.getCollectedResourceIds(1));
    }
}
