package com.ixvonix.lib;

/** Takes one int handed to it by a consumer (ValueBinding.accept). */
public interface IndexedReceiver {
    void receive(int value);
}
