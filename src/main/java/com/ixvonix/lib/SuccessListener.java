package com.ixvonix.lib;

/**
 * Told whether an operation (a sign-in, a sync of saved data) succeeded or failed.
 */
public interface SuccessListener {
    void onSuccess();

    void onFailure(Throwable error);
}
