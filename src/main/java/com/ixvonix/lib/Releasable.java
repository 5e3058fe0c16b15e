package com.ixvonix.lib;

/** Something that holds resources until it is released. */
public interface Releasable {
    void release();
}
