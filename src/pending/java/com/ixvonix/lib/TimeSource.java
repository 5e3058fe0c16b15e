package com.ixvonix.lib;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface TimeSource {
    TimeMark getSource();
}
