package com.ixvonix.lib;

/**
 * An event that is acted on at most once; handled is set by the one who acted on it.
 */
public class OneShotFlag {
    public boolean handled;
}
