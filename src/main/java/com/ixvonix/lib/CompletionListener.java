package com.ixvonix.lib;

/** Told when a piece of work is complete; the argument carries the result, null when there is none. */
public interface CompletionListener {
    void onComplete(Object result);
}
