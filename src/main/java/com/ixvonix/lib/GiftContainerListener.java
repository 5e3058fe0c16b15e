package com.ixvonix.lib;

/**
 * Told when the double-hints gift container has finished hiding.
 */
public interface GiftContainerListener {
    void onHidden();
}
