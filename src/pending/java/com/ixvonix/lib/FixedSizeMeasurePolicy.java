/*
 * Compose MeasurePolicy whose result is built only from the incoming constraints value, with
 * placement handed to the shared PlacementBlock.INSTANCE. It holds no state, so the single
 * INSTANCE can be reused by every layout that needs it.
 */
package com.ixvonix.lib;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import org.jetbrains.annotations.NotNull;

import java.util.List;

// 根据约束确定尺寸，不测量子项。
public final class FixedSizeMeasurePolicy implements MeasurePolicy {
    public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();

    public FixedSizeMeasurePolicy() {
    }

    @NotNull
    @Override
    public final MeasureResult a(@NotNull MeasureScope $this$Layout, @NotNull List measurables, long constraints) {
        int size = Constraints.j(constraints);
        return $this$Layout.E0(size, Constraints.i(constraints), MapDefaults.EMPTY, PlacementBlock.INSTANCE);
    }

}
