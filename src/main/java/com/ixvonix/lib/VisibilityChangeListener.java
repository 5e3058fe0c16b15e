package com.ixvonix.lib;

/**
 * Hears a banner view being shown or hidden.
 */
public interface VisibilityChangeListener {
    void onVisibilityChanged(boolean visible);
}
