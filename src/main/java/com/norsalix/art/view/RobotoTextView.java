/*
 * A text view that sets the Roboto-Regular font and keeps any style already on the view. It uses a
 * class-wide weak-reference cache: a live cached typeface is reused, and otherwise the font is
 * loaded with AnalyticsLogger.loadTypeface and the view's resulting typeface becomes the new
 * cached value.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.FeatureFlags3;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RobotoTextView extends AppCompatTextView {
    /**
     * This cache belongs only to this class; each Roboto text view class keeps its own.
     */
    @Nullable
    public static WeakReference cachedTypeface;

    public RobotoTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        boolean enabled = FeatureFlags3.enabled;

        Typeface cached = null;
        Reference reference = cachedTypeface;

        if (reference != null) {
            cached = (Typeface)reference.get();
        }

        if (cached != null) {
            // getTypeface returns null when no typeface has been set, so the style is read only
            // when it is non-null.
            if (this.getTypeface() != null) {
                int typefaceStyle = this.getTypeface().getStyle();

                this.setTypeface(cached, typefaceStyle);
            } else {
                this.setTypeface(cached);
            }
        } else {
            if (this.getTypeface() != null) {
                cached = AnalyticsLogger.loadTypeface(context, "Roboto-Regular.ttf");

                int typefaceStyle = this.getTypeface().getStyle();

                this.setTypeface(cached, typefaceStyle);
            } else {
                cached = AnalyticsLogger.loadTypeface(context, "Roboto-Regular.ttf");

                this.setTypeface(cached);
            }

            cachedTypeface = new WeakReference(this.getTypeface());
        }

    }
}
