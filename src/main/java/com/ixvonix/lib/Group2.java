package com.ixvonix.lib;

/**
 * Value type: equality and hash both cover sectionId, delegateColor and locked, so equal instances
 * hash equally.
 */
public final class Group2 {

    public final int sectionId;
    public final int delegateColor;
    public final boolean locked;

    public Group2(int sectionId, int delegateColor, boolean locked) {
        this.sectionId = sectionId;
        this.delegateColor = delegateColor;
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

        int i = other.sectionId;

        if (this.sectionId != i) {
            return false;
        }
        if (this.delegateColor != other.delegateColor) {
            return false;
        }
        // All three fields must match; an object of any other class is never equal.
        return this.locked == other.locked;
    }

    @Override
    public final int hashCode() {
        // locked adds 1 to the combined hash of delegateColor and sectionId.
        return (locked ? 1 : 0)
                + StringBuilderUtil.hashCombine(delegateColor, Integer.hashCode(sectionId) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SectionGroupDelegateInfo(id=");
        sb.append(sectionId);
        sb.append(", delegateColor=");
        sb.append(delegateColor);
        sb.append(", isLock=");
        // The output labels read id and isLock for sectionId and locked.
        return WindowUtils.finishString(sb, locked, ")");
    }
}
