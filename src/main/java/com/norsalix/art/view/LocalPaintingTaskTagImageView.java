/*
 * A variant of PaintingTaskTagImageView that keeps the rounded-corner handling but overrides the
 * onImageUpdated hook with an empty body, so nothing extra runs after setImageResource.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocalPaintingTaskTagImageView extends PaintingTaskTagImageView {
    public LocalPaintingTaskTagImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onImageUpdated() {
    }
}
