package com.ixvonix.lib;

public final class MessageException extends DetailedException {
    public MessageException(final String s) {
        super(s);
    }
}
