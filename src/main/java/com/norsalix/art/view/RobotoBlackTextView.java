/*
 * A text view that uses the Roboto-Black font, loaded through AnalyticsLogger.loadTypeface, and
 * keeps any bold or italic style set in XML. The typeface is held in a class-wide weak reference.
 * Later instances reuse it while it is still reachable and load it again once it has been
 * collected.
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

public final class RobotoBlackTextView extends AppCompatTextView {
    /**
     * Shared by every instance of this class; the reference is weak, so the cache alone does not
     * keep the typeface alive.
     */
    @Nullable
    public static WeakReference cachedTypeface;

    public RobotoBlackTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        boolean enabled = FeatureFlags3.enabled;
        Reference reference = cachedTypeface;
        Typeface cached = null;
        if (reference != null) {
            cached = (Typeface)reference.get();
        }

        if (cached != null) {
            // Keeps the style the view already has, e.g. bold from XML, while putting in the
            // cached typeface.
            if (this.getTypeface() != null) {
                this.setTypeface(cached, this.getTypeface().getStyle());
            } else {
                this.setTypeface(cached);
            }
        } else {
            if (this.getTypeface() != null) {
                this.setTypeface(AnalyticsLogger.loadTypeface(context, "Roboto-Black.ttf"), this.getTypeface().getStyle());
            } else {
                this.setTypeface(AnalyticsLogger.loadTypeface(context, "Roboto-Black.ttf"));
            }

            // Caches the typeface the view has after setTypeface, not the raw loaded one.
            cachedTypeface = new WeakReference(this.getTypeface());
        }

    }
}
