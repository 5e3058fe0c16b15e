/*
 * A text view that applies the Outfit-Medium.ttf typeface and shares one loaded Typeface across
 * instances through a static weak reference. A new instance reuses the cached typeface while it is
 * still reachable. Otherwise it loads the font through AnalyticsLogger.loadTypeface and caches it
 * again.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OutfitTextView extends AppCompatTextView {
    /**
     * The reference is weak so the typeface can be collected once no view holds it; a cleared
     * reference just causes a reload.
     */
    @Nullable
    public static WeakReference typefaceCache;

    public OutfitTextView( @NotNull Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        if (typefaceCache != null) {
            Reference tmp = typefaceCache;
            Typeface cachedTypeface = null;
            if (tmp != null) {
                cachedTypeface = (Typeface)tmp.get();
            }

            if (cachedTypeface != null) {
                this.setTypeface(cachedTypeface);
            } else {
                this.setTypeface(AnalyticsLogger.loadTypeface(context, "Outfit-Medium.ttf"));
                // This caches the typeface actually set on the view, read back through
                // getTypeface.
                typefaceCache = new WeakReference(this.getTypeface());
            }
        } else {
            this.setTypeface(AnalyticsLogger.loadTypeface(context, "Outfit-Medium.ttf"));
            typefaceCache = new WeakReference(this.getTypeface());
        }

    }
}
