package com.ixvonix.lib;

/** Takes one event handed over from a posted task (TaskRunner kind 19). */
public interface EventSink {
    void accept(Object event);
}
