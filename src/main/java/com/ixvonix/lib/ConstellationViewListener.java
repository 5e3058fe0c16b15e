package com.ixvonix.lib;

/**
 * The listener type a ConstellationView takes; the view keeps none and calls nothing on it.
 */
public interface ConstellationViewListener {
}
