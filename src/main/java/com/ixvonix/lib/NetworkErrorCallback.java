package com.ixvonix.lib;

/**
 * Told which button of the network error dialog was tapped.
 */
public interface NetworkErrorCallback {
    void onClickCancel();

    void onClickRetry();
}
