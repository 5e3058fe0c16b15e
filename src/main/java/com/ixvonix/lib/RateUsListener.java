package com.ixvonix.lib;

/**
 * Listener slot of the rate-us dialog manager; it declares no callbacks.
 */
public interface RateUsListener {
}
