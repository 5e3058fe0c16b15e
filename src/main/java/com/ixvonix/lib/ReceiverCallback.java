package com.ixvonix.lib;

/**
 * An event sent to one receiver.
 */
public interface ReceiverCallback {
    void invoke(Object receiver);
}
