package com.ixvonix.lib;

/**
 * Told how a cloud-save sync or upload ended.
 */
public interface SyncResultCallback {
    void onSuccess();

    void onError(Throwable error);
}
