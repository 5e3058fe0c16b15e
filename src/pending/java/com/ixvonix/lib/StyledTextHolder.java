/*
 * Holds a single TextPaint shared by measuring and styling, with widthValid acting as a dirty
 * flag. measureText measures once and caches the width. A change to a non-null style resets the
 * flag. The view is held weakly, so notifications stop once it is collected.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * Measures text with a styled paint and tells a StyledView when the style changes.
 */
public final class StyledTextHolder {
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final FontCallback fontCallback;
    public TextAppearance style;
    /**
     * True when the next measureText must re-measure: at start and after each change to a non-null
     * style.
     */
    public boolean widthValid = true;
    public float textWidth;
    public WeakReference<StyledView> callbackRef = new WeakReference<>(null);


    public StyledTextHolder(StyledView view) {
        this.fontCallback = new FontCallback(this, 1);
        callbackRef = new WeakReference<>(view);
    }

    /**
     * Null text measures as 0. Example: once applyStyle has set the flag, measureText("ab")
     * measures and caches, then measureText("abcd") returns the "ab" width until the flag is set
     * again.
     */
    public final float measureText(final String text) {
        float width;
        if (widthValid) {
            if (text == null) {
                width = 0F;
            } else {
                width = paint.measureText(text, 0, text.length());
            }
            textWidth = width;
            widthValid = false;
            return width;
        }
        return textWidth;
    }

    public final void applyStyle(TextAppearance style, Context ctx) {
        // Compared by reference, so applying the same instance again does nothing.
        if (this.style != style) {
            this.style = style;
            if (null != style) {
                final TextPaint paint = this.paint;
                final FontCallback fontCallback = this.fontCallback;
                style.applyFont(ctx, paint, fontCallback);
                final StyledView view = callbackRef.get();
                if (view != null) {
                    // Copied only while the view is still reachable through the weak reference.
                    paint.drawableState = view.getState();
                }
                style.applyToPaint(ctx, paint, fontCallback);
                widthValid = true;
            }
            // Runs for a null style too, so the view hears of a cleared style although the paint
            // and cached width stay as they were.
            StyledView view = callbackRef.get();
            if (view != null) {
                view.invalidateStyle();
                view.onStateChange(view.getState());
            }
        }
    }
}
