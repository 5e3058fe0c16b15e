package com.ixvonix.lib;

import kotlinx.serialization.SerializationException;

/**
 * A decoder was asked for a value it cannot read; kind tells the failing read apart (1: an untyped
 * read).
 */
public class UnsupportedTypeException extends SerializationException {
    public final int kind;

    public UnsupportedTypeException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
