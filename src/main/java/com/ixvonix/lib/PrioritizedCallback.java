/*
 * Callback contract with an execute action, a boolean-to-boolean accept check and an integer
 * priority.
 */
package com.ixvonix.lib;

public interface PrioritizedCallback {
    void execute();

    boolean accept(boolean z);

    int getPriority();
}
