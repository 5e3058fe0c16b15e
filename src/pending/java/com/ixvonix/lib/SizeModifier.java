/*
 * Layout modifier that writes the constraints of each measure pass into sizeState through j, then
 * measures the child under those same constraints and returns a layout built from the resulting
 * placeable. sizeState is built by e62.a from zero-size constraints, and a passes a flow over it
 * with the continuation to qb5.q.
 */
package com.ixvonix.lib;

import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

public final class SizeModifier implements oh4, LayoutModifier {

    public final bm4 sizeState = e62.a(new Constraints(ConstraintsDefaults.zeroConstraints));

    @Override
    public final Object a(sv3 continuation) {
        return qb5.q(new IndexedFlow(this.sizeState, 1), continuation);
    }

    @Override
    public final MeasureResult y(MeasureScope measure, Measurable measurable, long j) {
        this.sizeState.j(new Constraints(j));
        Placeable placeableA0 = measurable.a0(j);
        return measure.E0(placeableA0.b, placeableA0.c, i31.b, new af0(0, placeableA0));
    }
}
