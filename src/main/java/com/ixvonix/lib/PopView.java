/*
 * A value type pairing a container with a condition. equals, hashCode and toString all use both
 * fields, so two PopViews built from equal parts are interchangeable as map keys.
 */
package com.ixvonix.lib;

public final class PopView {
    public final IntConstants popViewsContainer;
    public final PopViewCondition popViewCondition;

    /**
     * Only the condition is null-checked here. hashCode also dereferences the container, so it
     * needs a non-null container as well.
     */
    public PopView(IntConstants container, PopViewCondition condition) {
        Intrinsics.checkNotNullParameter(condition, "popViewCondition");
        this.popViewsContainer = container;
        this.popViewCondition = condition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopView)) {
            return false;
        }
        PopView popView = (PopView) obj;
        if (!Intrinsics.areEqual(this.popViewsContainer, popView.popViewsContainer)) {
            return false;
        }
        return Intrinsics.areEqual(this.popViewCondition, popView.popViewCondition);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × container hash + condition hash.
        return this.popViewCondition.hashCode() + (this.popViewsContainer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PopView(popViewsContainer=" + this.popViewsContainer + ", popViewCondition=" + this.popViewCondition + ")";
    }
}
