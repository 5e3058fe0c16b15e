package com.ixvonix.lib;

/**
 * Represents a quad with 4 integers.
 */
public final class IntQuad {

    /**
     * All four fields are mutable and start at zero.
     */
    public int first;
    public int second;
    public int third;
    public int fourth;
}
