/*
 * Wrapper over an owner, as in its base class, that also keeps that owner as parent plus a fixed
 * index.
 */
package com.ixvonix.lib;

public final class IndexedWrapper extends WrapperBase {
    public final int index;
    public final WrapperOwner parent;

    public IndexedWrapper(WrapperOwner owner, int i) {
        super(owner);
        this.index = i;
        this.parent = owner;
    }
}
