package com.ixvonix.lib;

/**
 * A node of a lock-free segment list (the segments of a buffered channel): the node with its
 * consecutive id. A segment is removed once all its cells are done (isRemoved, by the subclass).
 */
public abstract class Segment<S extends Segment<S>> extends LockFreeNode {
    public final long id;

    public Segment(long id, S prev) {
        super(prev);
        this.id = id;
    }
}
