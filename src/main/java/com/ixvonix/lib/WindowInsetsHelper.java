/*
 * Static one-line wrappers that forward their arguments to platform methods of
 * WindowInsets.Builder, Paint, View and ViewPager2. WindowInsets.Builder and Paint.setBlendMode
 * exist only from API level 29, so these wrappers may only be called on devices at that level or
 * above.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

public abstract class WindowInsetsHelper {
    public static void resetBlendMode(Paint paint) {
        // Passing null clears any blend mode set on the paint.
        paint.setBlendMode(null);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void saveStyleableAttributes(ViewPager2 viewPager2, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // The two trailing zeros are passed as defStyleAttr and defStyleRes, so no default style
        // attribute or resource is recorded with the attribute data.
        viewPager2.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 0);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
