/*
 * An immutable holder of two arbitrary objects, read as first and second.
 */
package com.ixvonix.lib;

public final class ObjectPair implements EmptyCallback {
    public final Object first;
    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
