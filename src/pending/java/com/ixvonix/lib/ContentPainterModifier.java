/*
 * Lays out and draws a Painter within a Compose node using the stored Alignment, ContentScale,
 * alpha and ColorFilter. Measuring runs the incoming constraints through fitConstraints, which
 * builds a candidate size and hands it to scaledSize. The four int-returning overrides p, u, o and
 * n reuse that pair, and y measures the child with the result. Drawing takes scaledSize of the
 * canvas size, gets an offset from alignment.a, and paints between two f calls with that offset
 * and its negation. The five final fields define equals, hashCode and toString.
 */
package com.ixvonix.lib;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.ScaleFactorKt;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.node.LayoutNodeWrapper;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.IntSizeKt;

public final class ContentPainterModifier extends InspectorValueInfo implements LayoutModifier, DrawModifier {
    public final Alignment alignment;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final ContentScale contentScale;
    public final Painter painter;

    public ContentPainterModifier(Painter painter, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter) {
        super(InspectableValueKt.a());
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    public final long scaledSize(long j) {
        if (Size.e(j)) {
            return Size.b;
        }
        long h = this.painter.h();
        // When h() equals Size.c, j comes back unchanged and contentScale is never consulted.
        if (h == Size.c) {
            return j;
        }
        float d = Size.d(h);
        // Each component of the painter's h() value falls back on its own to j's when it is
        // infinite or NaN. If only Size.d of h() is NaN, that side comes from j and the Size.b
        // side stays the painter's, before contentScale.a and ScaleFactorKt.b see the merged size.
        if (Float.isInfinite(d) || Float.isNaN(d)) {
            d = Size.d(j);
        }
        float b = Size.b(h);
        if (Float.isInfinite(b) || Float.isNaN(b)) {
            b = Size.b(j);
        }
        long a = SizeKt.a(d, b);
        return ScaleFactorKt.b(a, this.contentScale.a(a, j));
    }

    public final long fitConstraints(long j) {
        boolean fixedWidth = Constraints.f(j);
        boolean fixedHeight = Constraints.e(j);
        // When both flags are true, j is returned at once, before painter.h() is read.
        if (fixedWidth && fixedHeight) {
            return j;
        }
        boolean bounded = Constraints.d(j) && Constraints.c(j);
        long h = this.painter.h();
        if (h == Size.c) {
            return bounded ? Constraints.a(j, Constraints.h(j), 0, Constraints.g(j), 0, 10) : j;
        }
        float width;
        float height;
        // Bounded constraints with one fixed side take width and height from Constraints.h and g
        // of j instead of the painter's value. Both paths still go through scaledSize below.
        if (bounded && (fixedWidth || fixedHeight)) {
            width = Constraints.h(j);
            height = Constraints.g(j);
        } else {
            float d = Size.d(h);
            float b = Size.b(h);
            // A finite component is passed through coerceIn with two values from j. A NaN or
            // infinite one skips coerceIn and takes Constraints.j directly, or Constraints.i for
            // height.
            if (!Float.isInfinite(d) && !Float.isNaN(d)) {
                int marker = LayoutStatics.value;
                width = RangesKt.coerceIn(d, Constraints.j(j), Constraints.h(j));
            } else {
                width = Constraints.j(j);
            }
            if (!Float.isInfinite(b) && !Float.isNaN(b)) {
                int marker = LayoutStatics.value;
                height = RangesKt.coerceIn(b, Constraints.i(j), Constraints.g(j));
            } else {
                height = Constraints.i(j);
            }
        }
        long scaledSize = scaledSize(SizeKt.a(width, height));
        float d2 = Size.d(scaledSize);
        float b2 = Size.b(scaledSize);
        return Constraints.a(j, ConstraintsKt.f(MathUtils.roundToInt(d2), j), 0, ConstraintsKt.e(MathUtils.roundToInt(b2), j), 0, 10);
    }

    @Override
    public final int p(MeasureScope measureScope, LayoutNodeWrapper measurable, int i) {
        if (this.painter.h() != Size.c) {
            int height = measurable.u(Constraints.h(fitConstraints(ConstraintsKt.b(i, 0, 13))));
            return Math.max(MathUtils.roundToInt(Size.b(scaledSize(SizeKt.a(i, height)))), height);
        }
        return measurable.u(i);
    }

    @Override
    public final int u(MeasureScope measureScope, LayoutNodeWrapper measurable, int i) {
        if (this.painter.h() != Size.c) {
            int width = measurable.Q(Constraints.g(fitConstraints(ConstraintsKt.b(0, i, 7))));
            return Math.max(MathUtils.roundToInt(Size.d(scaledSize(SizeKt.a(width, i)))), width);
        }
        return measurable.Q(i);
    }

    @Override
    public final int o(MeasureScope measureScope, LayoutNodeWrapper measurable, int i) {
        if (this.painter.h() != Size.c) {
            int height = measurable.F(Constraints.h(fitConstraints(ConstraintsKt.b(i, 0, 13))));
            return Math.max(MathUtils.roundToInt(Size.b(scaledSize(SizeKt.a(i, height)))), height);
        }
        return measurable.F(i);
    }

    @Override
    public final int n(MeasureScope measureScope, LayoutNodeWrapper measurable, int i) {
        if (this.painter.h() != Size.c) {
            int width = measurable.H(Constraints.g(fitConstraints(ConstraintsKt.b(0, i, 7))));
            return Math.max(MathUtils.roundToInt(Size.d(scaledSize(SizeKt.a(width, i)))), width);
        }
        return measurable.H(i);
    }

    @Override
    public final MeasureResult y(MeasureScope receiver, Measurable measurable, long j) {
        // The child is measured once with fitConstraints(j), and this node reports exactly the
        // placeable's b and c as its own size.
        final Placeable placeable = measurable.a0(fitConstraints(j));
        int width = placeable.b;
        int height = placeable.c;
        PlacementBlock placementBlock = new PlacementBlock(1, placeable);
        return receiver.E0(width, height, EmptyMaps.EMPTY, placementBlock);
    }

    @Override
    public final void u0(LayoutNodeDrawScope layoutNodeDrawScope) {
        CanvasDrawScope canvasDrawScope = layoutNodeDrawScope.b;
        long scaledSize = scaledSize(canvasDrawScope.c());
        Alignment alignment = this.alignment;
        int marker = LayoutStatics.value;
        long a = IntSizeKt.a(MathUtils.roundToInt(Size.d(scaledSize)), MathUtils.roundToInt(Size.b(scaledSize)));
        long size = canvasDrawScope.c();
        long a2 = alignment.a(a, IntSizeKt.a(MathUtils.roundToInt(Size.d(size)), MathUtils.roundToInt(Size.b(size))), layoutNodeDrawScope.getLayoutDirection());
        // The offset holds x in the upper and y in the lower 32 bits.
        float f = (int) (a2 >> 32);
        // The (int) casts keep each half signed: a lower half of 0xFFFFFFFF gives -1, and
        // 0x0000000A00000014 gives f=10 and c=20.
        float c = (int) (a2 & 0xffffffffL);
        canvasDrawScope.c.a.f(f, c);
        this.painter.g(layoutNodeDrawScope, scaledSize, this.alpha, this.colorFilter);
        // Calls f with the negated offsets, so the pair of calls brackets only the paint call and
        // e0 runs outside it.
        canvasDrawScope.c.a.f(-f, -c);
        layoutNodeDrawScope.e0();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentPainterModifier)) {
            return false;
        }
        ContentPainterModifier contentPainterModifier = (ContentPainterModifier) obj;
        return Intrinsics.areEqual(this.painter, contentPainterModifier.painter) && Intrinsics.areEqual(this.alignment, contentPainterModifier.alignment) && Intrinsics.areEqual(this.contentScale, contentPainterModifier.contentScale) && Intrinsics.areEqual(this.alpha, contentPainterModifier.alpha) && Intrinsics.areEqual(this.colorFilter, contentPainterModifier.colorFilter);
    }

    @Override
    public final int hashCode() {
        // Folds painter, alignment and contentScale with factor 31 and passes that and alpha to
        // Analytics2.hashWith. It then adds colorFilter's hash, or 0 when colorFilter is null.
        int c = Analytics2.hashWith(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + (this.painter.hashCode() * 31)) * 31)) * 31, 31);
        ColorFilter colorFilter = this.colorFilter;
        return c + (colorFilter == null ? 0 : colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
