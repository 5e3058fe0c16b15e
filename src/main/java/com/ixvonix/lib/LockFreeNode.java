/*
 * Node of a doubly linked list whose links change through compare-and-set field updaters.
 * Subclasses decide through isRemoved whether a node is logically deleted. The next link may hold
 * AppHelpers.closedSentinel, which getNext reports as null. remove relies on this to leave the
 * tail alone and to splice other nodes out by joining their nearest live predecessor and
 * successor.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;

public abstract class LockFreeNode {

    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev");

    @Nullable
    private volatile Object _next;
    @Nullable
    private volatile Object _prev;

    public abstract boolean isRemoved();

    public LockFreeNode(@Nullable LockFreeNode prev) {
        _prev = prev;
    }

    public final void removePrev() {
        prevUpdater.lazySet(this, null);
    }

    public final LockFreeNode getNext() {
        Object qNext = nextUpdater.get(this);
        // The sentinel marks the end of the list, so callers get null instead of an object that is
        // not a node.
        if (qNext == AppHelpers.closedSentinel) return null;
        return (LockFreeNode) qNext;
    }

    public final void remove() {
        // A node with no next node is treated as the tail and is not unlinked.
        if (getNext() == null)
            return;
        while (true) {
            LockFreeNode prevLive = (LockFreeNode) prevUpdater.get(this);
            // Walks backwards along prev links past removed nodes; this can end at null.
            while (prevLive != null && prevLive.isRemoved())
                prevLive = (LockFreeNode) prevUpdater.get(prevLive); // move back further to live node
            LockFreeNode next = getNext();
            e62.q(next);
            // find next live node
            while (next.isRemoved()) { // skip removed nodes
                LockFreeNode nextNext = next.getNext();
                if (nextNext == null)
                    break;
                next = nextNext;
            }
            // link prevLive & next
            while (true) {
                Object old = prevUpdater.get(next);
                // A null prev on next stays null, so only a non-null prev is replaced with
                // prevLive.
                LockFreeNode newValue = (old == null) ? null : prevLive;
                if (prevUpdater.compareAndSet(next, old, newValue)) {
                    if (prevLive != null)
                        nextUpdater.set(prevLive, next);
                    // start over if next or prevLive got removed meanwhile
                    if ((next.isRemoved() && next.getNext() != null) || ((prevLive != null && prevLive.isRemoved())))
                        break; // retry
                    return; // successful remove
                }
                // CAS failed: read the current prev of next again
            }
        }
    }

}
