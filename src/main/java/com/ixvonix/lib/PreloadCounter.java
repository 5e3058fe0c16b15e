package com.ixvonix.lib;

/**
 * A mutable int that a coroutine or callback fills in and another one reads, e.g. how much cache
 * was cleared or how many items were preloaded.
 */
public final class PreloadCounter {
    public int count;
    /** How many there are in all (e.g. the data types a sync restores). */
    public int total;
}
