/*
 * Callback interface that receives a single boolean enabled state.
 */
package com.ixvonix.lib;

public interface EnabledListener {
    void onEnabledChanged(final boolean b);
}
