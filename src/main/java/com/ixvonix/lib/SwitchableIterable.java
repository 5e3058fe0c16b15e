/*
 * Wraps one source object and builds an iterator from it. kind picks how the source is read: 0 an
 * object array, 1 an Iterable, 2 a BufferedReader's lines, 3 a SuspendAction, and any other value
 * the source itself as an Iterator.
 */
package com.ixvonix.lib;

import java.io.BufferedReader;
import java.util.Iterator;

public final class SwitchableIterable implements ObjectIterable {
    public final int kind;
    public final Object source;

    public SwitchableIterable(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // A source of the wrong type for its kind only fails, with ClassCastException,
                // when iterator is called.
                return CoroutineLauncher.iteratorOf((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return kotlin.io.TextStreamsKt.lineSequence((BufferedReader) this.source).iterator();
            case 3:
                return CoroutineLauncher.buildIterator((SuspendAction) this.source);
            default:
                return (Iterator) this.source;
        }
    }

    /**
     * This constructor fixes kind 2, so iteration yields the reader's lines.
     */
    public SwitchableIterable(BufferedReader reader) {
        this.kind = 2;
        this.source = reader;
    }
}
