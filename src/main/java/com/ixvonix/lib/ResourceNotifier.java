package com.ixvonix.lib;

/**
 * Told that the shared resource list (ResUtils) has finished loading, with or without success.
 */
public interface ResourceNotifier {
    void onResourcesLoaded();

    /** Tells target, when it listens for the resource list, that loading has finished. */
    static void notifyLoaded(Object target) {
        if (target instanceof ResourceNotifier) {
            ((ResourceNotifier) target).onResourcesLoaded();
        }
    }
}
