package com.ixvonix.lib;

/**
 * Told when a {@link MediaPeriod} has finished preparing or wants to keep loading.
 */
public interface MediaPeriodCallback {
    void onPrepared(MediaPeriod source);

    void onContinueLoadingRequested(SequenceableLoader source);
}
