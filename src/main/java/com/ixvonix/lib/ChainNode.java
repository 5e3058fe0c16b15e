/*
 * Immutable named node linked to its parent; depth is 1 at a root and one more per level below.
 */
package com.ixvonix.lib;

public final class ChainNode {

    public final String name;
    public final ChainNode parent;
    public final int depth;

    public ChainNode(String name, ChainNode parent) {
        this.name = name;
        this.parent = parent;
        this.depth = parent != null ? parent.depth + 1 : 1;
    }
}
