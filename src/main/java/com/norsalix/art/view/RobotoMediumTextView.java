/*
 * A text view that sets the Roboto-Medium font without carrying over the view's existing style.
 * The typeface is loaded once through AnalyticsLogger.loadTypeface, and later instances share it
 * through a static weak reference until it is garbage collected.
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

public class RobotoMediumTextView extends AppCompatTextView {
    @Nullable
    public static WeakReference cachedTypeface;

    public RobotoMediumTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // The two-argument constructor delegates with a default style attribute of 0.
        this(context, attrs, 0);
    }

    public RobotoMediumTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean enabled = FeatureFlags3.enabled;

        Typeface cached = null;
        Reference reference = cachedTypeface;
        if (reference != null) {
            cached = (Typeface)reference.get();
        }

        if (cached != null) {
            this.setTypeface(cached);
        } else {
            this.setTypeface(AnalyticsLogger.loadTypeface(context, "Roboto-Medium.ttf"));
            cachedTypeface = new WeakReference(this.getTypeface());
        }

    }
}
