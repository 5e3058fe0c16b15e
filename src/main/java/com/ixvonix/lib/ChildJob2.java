/*
 * An Action that reports a child's cancellation cause and exposes its parent Job.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.Job;

public interface ChildJob2 extends Action {
    boolean childCancelled(Throwable cause);

    Job getParent();
}
