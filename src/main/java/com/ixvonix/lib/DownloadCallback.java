package com.ixvonix.lib;

import java.io.IOException;

public interface DownloadCallback {
    /**
     * Receives a download result and may throw IOException.
     */
    void onResult(DownloadResult result) throws IOException;

    /** The download of the task has finished. */
    default void onDownloadSuccess(String taskId) {
    }

    /** The download of the task has failed. */
    default void onDownloadFailed(String taskId, String errorMsg, Throwable throwable) {
    }

    /** The download of the task has reached progress percent. */
    default void onDownloading(int progress, String taskId) {
    }
}
