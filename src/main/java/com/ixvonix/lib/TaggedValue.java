/*
 * Holds any value and an int tag in final fields; the constructor takes the value first.
 */
package com.ixvonix.lib;

public final class TaggedValue implements CacheListener {
    public final int tag;
    public final Object value;

    public TaggedValue(final Object value, final int tag) {
        this.tag = tag;
        this.value = value;
    }
}
