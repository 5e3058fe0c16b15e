package com.ixvonix.lib;

import java.io.IOException;

public interface DownloadCallback {
    /**
     * Receives a download result and may throw IOException.
     */
    void onResult(DownloadResult result) throws IOException;
}
