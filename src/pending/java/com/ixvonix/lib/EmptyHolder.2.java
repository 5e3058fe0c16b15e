package com.ixvonix.lib;

/**
 * Holds no state or behaviour.
 */
public final class EmptyHolder {
}
