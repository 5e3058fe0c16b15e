package com.ixvonix.lib;

/**
 * Builds the TaskResult values a loader posts to its status LiveData.
 */
public final class LoadingResult {
    private LoadingResult() {
    }

    public static TaskResult loading(Object data) {
        return new TaskResult(LoadState.LOADING, data, null);
    }

    public static TaskResult error(Object data, String message) {
        return new TaskResult(LoadState.ERROR, data, message);
    }
}
