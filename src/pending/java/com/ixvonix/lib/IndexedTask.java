/*
 * Immutable pairing of a ClientHandle with its integer index.
 */
package com.ixvonix.lib;

public final class IndexedTask {

    public final int index;

    public final ClientHandle task;

    public IndexedTask(int index, ClientHandle task) {
        this.task = task;
        this.index = index;
    }
}
