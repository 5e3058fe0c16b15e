/*
 * Holds a Compose Painter, together with the ImageResult it came from, in final fields and exposes
 * the painter through ImageResultBase. Two instances are equal when both fields match under
 * NullChecks.areEqual, and toString prints both in a Success(...) form.
 */
package com.ixvonix.lib;

import androidx.compose.ui.graphics.painter.Painter;

public final class SuccessResult extends ImageResultBase {
    public final Painter painter;
    public final ImageResult result;

    public SuccessResult(Painter painter, ImageResult imageResult) {
        this.painter = painter;
        this.result = imageResult;
    }

    @Override // com.ixvonix.lib.ImageResultBase
    public final Painter getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        return NullChecks.areEqual(this.painter, successResult.painter) && NullChecks.areEqual(this.result, successResult.result);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; for example, painter hash 2 and result hash 5 give 5
        // + 62 = 67.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
