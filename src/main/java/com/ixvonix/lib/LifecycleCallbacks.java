/*
 * Callback contract with three lifecycle notifications: start, stop and close.
 */
package com.ixvonix.lib;

public interface LifecycleCallbacks {
    void onStart();
    void onStop();
    void onClose();
}
