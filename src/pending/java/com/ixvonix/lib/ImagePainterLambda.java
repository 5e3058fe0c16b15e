/*
 * Captures the arguments of one NavigationFlags.Image call so the same call can be replayed later.
 * The constructor stores each value, and invoke forwards them with the Composer it is handed,
 * returning Unit.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

/**
 * Composable lambda that re-invokes NavigationFlags.Image with the captured arguments; the arity 2
 * passed to the base matches invoke(composer, changed).
 */
public final class ImagePainterLambda extends Lambda implements SuspendAction {
    public final Alignment $alignment;
    public final float $alpha;
    /**
     * Forwarded as the first changed mask; only this mask is altered at call time, with bit 0 set.
     */
    public final int $changed;
    /**
     * Forwarded unchanged as the second changed mask.
     */
    public final int $changed1;
    public final int $confButtonBgColor;
    public final ColorFilter $confColorFilter;
    public final ContentScale $contentScale;
    public final String $contentDescription;
    /**
     * Forwarded unchanged as the last argument of the Image call.
     */
    public final int $defaultFlags;
    public final Object $model;
    public final UnaryFunction $onError;
    public final UnaryFunction $onLoading;
    public final EmptyMarker5 $painter;
    public final Modifier $modifier;

    /**
     * Parameters follow the Image argument order, minus the Composer, so each captured value lands
     * in the same slot when replayed.
     */
    public ImagePainterLambda(Object model, String contentDescription, EmptyMarker5 painterResource, Modifier modifier, UnaryFunction onLoading, UnaryFunction onError, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int buttonBgColor, int changed, int changed1, int defaultFlags) {
        super(2);
        this.$model = model;
        this.$contentDescription = contentDescription;
        this.$painter = painterResource;
        this.$modifier = modifier;
        this.$onLoading = onLoading;
        this.$onError = onError;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = alpha;
        this.$confColorFilter = colorFilter;
        this.$confButtonBgColor = buttonBgColor;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with a ClassCastException, before any
        // drawing happens.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changed value is read but unused; the captured $changed is forwarded with
        // bit 0 set, so the call is always treated as a recomposition with forced flags.
        NavigationFlags.Image(this.$model, this.$contentDescription, this.$painter, this.$modifier, this.$onLoading, this.$onError, this.$alignment, this.$contentScale, this.$alpha, this.$confColorFilter, this.$confButtonBgColor, composer, this.$changed | 1, this.$changed1, this.$defaultFlags);
        // Unit.INSTANCE serves as the lambda's result, since the Image call returns nothing to
        // pass on.
        return Unit.INSTANCE;
    }
}
