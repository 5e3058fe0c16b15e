package com.ixvonix.lib;

/**
 * A job with no result that reports its end through the Completion it is given: complete() when
 * it is done, or fail() with the reason.
 */
public interface CompletionTask {
    void subscribe(Completion completion);
}
