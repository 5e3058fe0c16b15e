/*
 * Captures twelve arguments at construction, and each invoke passes them to one static call along
 * with the composer it receives, then returns Unit; the changed value given to invoke is not
 * forwarded.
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
 * Composable lambda that re-invokes the image call with its captured arguments during
 * recomposition.
 */
public final class ImageContentLambda extends Lambda implements SuspendAction {
    public final Object model;
    public final String contentDescription;
    public final Modifier modifier;
    public final UnaryFunction placeholder;
    public final UnaryFunction errorImage;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    /**
     * This captured value, not the changed argument of invoke, is what reaches the call, so every
     * invocation reuses it.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ImageContentLambda(Object obj, String str, Modifier modifier, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, Alignment alignment, ContentScale contentScale, float f, ColorFilter colorFilter, int i, int i2, int i3) {
        // Arity 2 matches invoke, which takes the composer and the changed value.
        super(2);
        this.model = obj;
        this.contentDescription = str;
        this.modifier = modifier;
        this.placeholder = unaryFunction;
        this.errorImage = unaryFunction2;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
        this.filterQuality = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // A first argument that is not a Composer throws ClassCastException here; the next line
        // reads the second as a Number only to discard it.
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // OR-ing 1 into the changed flags forces this call to recompose instead of being skipped.
        com.moloco.sdk.internal.publisher.i0.a(this.model, this.contentDescription, this.modifier, this.placeholder, this.errorImage, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, composer, this.changedFlags | 1, this.defaultFlags);
        // Any result of the call is not used; Unit is always returned.
        return Unit.INSTANCE;
    }
}
