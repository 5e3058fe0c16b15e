/*
 * Callback for a load outcome: onLoaded on success, onFailed with an error.
 */
package com.ixvonix.lib;

public abstract class AdLoadListener2 {
    public abstract void onLoaded();

    public abstract void onFailed(Object error);
}
