/*
 * Single-method callback interface whose onComplete takes no arguments.
 */
package com.ixvonix.lib;

public interface ActionCallback {
    void onComplete();
}
