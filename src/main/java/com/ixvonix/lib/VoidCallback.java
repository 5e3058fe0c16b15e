/*
 * A single-method callback that takes no arguments and returns nothing.
 */
package com.ixvonix.lib;

public interface VoidCallback {
    public abstract void onComplete();
}
