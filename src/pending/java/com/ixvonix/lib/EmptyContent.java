/*
 * Singleton Content whose value is always 0L and whose text is EmptyContent.
 */
package com.ixvonix.lib;

public final class EmptyContent extends Content {
    public static final EmptyContent INSTANCE = new EmptyContent();
    @Override
    public final Long getValue() {
        return (long) 0;
    }
    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
