package com.ixvonix.lib;

/**
 * Told what the cloud's device record says about this sign-in: the first sign-in, the same device
 * as before, another device already signed in, or a failed check.
 */
public interface DeviceCheckCallback {
    void onFirstLogIn();

    void onLogInOnSameDevice();

    void onAlreadyLogInOnAnotherDevice();

    void onFail(Throwable error);
}
