package com.ixvonix.lib;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the ids of the collected resources (is_collect = 1), newest first, for the collect list.
 * Meant to run off the main thread.
 */
public final class CollectListSource implements Callable<List<?>> {

    @Override
    public List<?> call() {
        return PaintingRepository.getCollectedResourceIds(1);
    }
}
