/*
 * Text view that shares one typeface across instances through a static weak reference. On a cache
 * miss it stores whatever typeface the view already has from its attributes and theme.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.Intrinsics;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DaveauItalicTextView extends AppCompatTextView {
    /**
     * Weak, so the typeface can be collected once no view holds it; the next construction then
     * finds null and caches the typeface again. One field is shared by all instances.
     */
    public static WeakReference<Typeface> cachedTypeface;

    public DaveauItalicTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Typeface typeface = cachedTypeface != null ? cachedTypeface.get() : null;
        if (typeface != null) {
            this.setTypeface(typeface);
        } else {
            boolean setFontFromAttr = FeatureFlags3.InlineViewSetFontFromAttr;
            cachedTypeface = new WeakReference<>(this.getTypeface());
        }
    }
}
