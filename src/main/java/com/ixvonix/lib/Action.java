/*
 * Declares a single no-argument operation for callers to run.
 */
package com.ixvonix.lib;

public interface Action {
    void execute();
}
