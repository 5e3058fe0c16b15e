/*
 * Callback interface with one no-argument, no-result method, onComplete2.
 */
package com.ixvonix.lib;

public interface TaskCallback {
    void onComplete2();
}
