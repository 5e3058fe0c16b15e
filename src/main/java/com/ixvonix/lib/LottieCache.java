package com.ixvonix.lib;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * Lottie compositions loaded by cache key, handed on to Lottie's LottieTask: a key already loading
 * or loaded gives back the same task, and a failed one is dropped.
 */
public final class LottieCache {
    /** The tasks by cache key. */
    public static final HashMap<String, LottieTask<LottieComposition>> cache = new HashMap<>();

    private LottieCache() {
    }

    /** The task that parses the composition the callable reads (e.g. from a json stream). */
    public static synchronized LottieTask<LottieComposition> fromStream(String cacheKey, Callable<LottieResult<LottieComposition>> callable) {
        LottieTask<LottieComposition> task = cacheKey != null ? cache.get(cacheKey) : null;
        if (task == null) {
            task = new LottieTask<>(callable);
            if (cacheKey != null) {
                cache.put(cacheKey, task);
                // A failed load is not kept, so the next call tries again.
                task.addFailureListener(error -> {
                    synchronized (LottieCache.class) {
                        cache.remove(cacheKey);
                    }
                });
            }
        }
        return task;
    }
}
