/*
 * Text view that sets the dmf-cantell-book.ttf font. It loads the font once through
 * AnalyticsLogger.loadTypeface and shares it among instances through a static weak reference.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.Intrinsics;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DmfCantellBookTextView extends AppCompatTextView {
    public static WeakReference<Typeface> cachedTypeface;

    public DmfCantellBookTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Null means either that nothing was cached yet or that the referent was collected; in
        // both cases the font is loaded again below.
        Typeface typeface = cachedTypeface != null ? cachedTypeface.get() : null;
        if (typeface != null) {
            this.setTypeface(typeface);
        } else {
            this.setTypeface(AnalyticsLogger.loadTypeface(context, "dmf-cantell-book.ttf"));
            // Caches what the view holds after setTypeface, so later instances reuse the same
            // Typeface object instead of reading the font file again.
            cachedTypeface = new WeakReference<>(this.getTypeface());
        }
    }
}
