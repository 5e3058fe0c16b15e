package com.ixvonix.lib;

/**
 * Job attached to a parent that can be told a child was cancelled.
 */
public interface ChildJob2 extends Action {
    boolean childCancelled(Throwable cause);

    CancellableJob getParent();
}
