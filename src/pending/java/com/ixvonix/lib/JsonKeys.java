package com.ixvonix.lib;

public abstract class JsonKeys {
    /**
     * Field names are matched by position, so the order of these keys must match how the reader
     * maps them.
     */
    public static final uw2 keys = uw2.j("nm", "c", "o", "fillEnabled", "r", "hd");
}
