/*
 * Error state of an image result that pairs an optional painter with the drawable result. Equality
 * and hashing use both fields.
 */
package com.ixvonix.lib;

import androidx.compose.ui.graphics.painter.Painter;

public final class PainterErrorState extends ImageResultBase {
    public final Painter painter;
    public final DrawableResult result;

    public PainterErrorState(Painter painter, DrawableResult painterResult) {
        this.painter = painter;
        this.result = painterResult;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PainterErrorState)) {
            return false;
        }
        PainterErrorState other = (PainterErrorState)object;
        Painter painter = other.painter;
        Painter painter2 = this.painter;
        // Null-tolerant comparison, and both fields must match for equality.
        if (Intrinsics.areEqual(painter2, painter)) {

            if (Intrinsics.areEqual(this.result, other.result)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result;
        Painter painter = this.painter;
        // A null painter adds 0 to the hash, but result is dereferenced directly, so a null result
        // makes hashCode throw.
        if (painter == null) {
            result = 0;
        } else {
            result = this.painter.hashCode();
        }
        // For example, painter hash 5 and result hash 7 give 5*31+7 = 162.
        return result * 31 + this.result.hashCode();
    }

    @Override
    public final String toString() {
        // Reads the fields directly, so a null painter prints as null.
        String builder = "Error(painter=" + painter +
                ", result=" +
                result +
                ")";
        return builder;
    }
}
