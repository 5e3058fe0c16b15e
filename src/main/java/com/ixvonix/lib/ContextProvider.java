package com.ixvonix.lib;

/** Receives a value stamped with the time it belongs to (TaskRunner's default delivery). */
public interface ContextProvider {
    void deliver(TimestampHolder timestamp, Object value);
}
