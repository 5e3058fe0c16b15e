package com.ixvonix.lib;

/**
 * Combines both parent interfaces with no members of its own.
 */
public interface FetchListener extends ValueFlow, FlowSink {
}
