/*
 * Iterable describing a walk of the file tree from start in a given WalkDirection, where each
 * iterator() call builds a new FileTreeIterator from this walk.
 */
package com.ixvonix.lib;

import java.io.File;
import java.util.Iterator;

public final class FileTreeWalk implements ObjectIterable {
    public final WalkDirection direction;
    public final File start;

    public FileTreeWalk(File file, WalkDirection walkDirection) {
        Intrinsics.t(file, "start");
        Intrinsics.t(walkDirection, "direction");
        this.start = file;
        this.direction = walkDirection;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
