/*
 * A JobHandle state holding only an active flag; toString prints Empty{Active} when active is true
 * and Empty{New} otherwise.
 */
package com.ixvonix.lib;

public final class EmptyState implements JobHandle {
    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    public final ActiveNoopJob getChild() {
        // Always null: this state has no child.
        return null;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String toString() {
        return StringBuilderUtil.appendWithSuffix(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
