package com.ixvonix.lib;

/**
 * Value type: equality and hash both cover id, color and locked, so equal instances
 * hash equally.
 */
public final class Group2 {

    public final int id;
    public final int color;
    public final boolean locked;

    public Group2(int id, int color, boolean locked) {
        this.id = id;
        this.color = color;
        this.locked = locked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group2)) {
            return false;
        }
        Group2 other = (Group2) obj;

        int i = other.id;

        if (this.id != i) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        // All three fields must match; an object of any other class is never equal.
        return this.locked == other.locked;
    }

    @Override
    public final int hashCode() {
        // locked adds 1 to the combined hash of color and id.
        return (locked ? 1 : 0)
                + StringBuilderUtil.hashCombine(color, Integer.hashCode(id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SectionGroupDelegateInfo(id=");
        sb.append(id);
        sb.append(", color=");
        sb.append(color);
        sb.append(", isLock=");
        // The output labels read id and isLock for id and locked.
        return WindowUtils.finishString(sb, locked, ")");
    }
}
