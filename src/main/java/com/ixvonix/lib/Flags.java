package com.ixvonix.lib;

/**
 * Holds a shared boxed false constant.
 */
public abstract class Flags {
    public static final Boolean FALSE_VALUE = Boolean.FALSE;
}
