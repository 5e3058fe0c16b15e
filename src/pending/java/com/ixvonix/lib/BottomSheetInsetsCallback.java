/*
 * Adjusts a bottom sheet's status bar icons and top padding as the sheet moves near the top of the
 * screen. The constructor records two choices. One is whether the container already had the light
 * status bar flag. The other is whether the sheet's colour is light, read from the sheet's shape
 * drawable fill, the view's background tint, or a plain ColorDrawable background. Each layout and
 * state change runs applyInsetsPadding, which picks one of these choices by comparing the sheet's
 * top with insets.k().
 */
package com.ixvonix.lib;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsCallback extends SheetCallback {
    public final WindowInsetsCompat insets;
    public final boolean lightStatusBarExpanded;
    public final boolean lightStatusBarCollapsed;

    public BottomSheetInsetsCallback(FrameLayout frameLayout, WindowInsetsCompat insets) {
        boolean z = false;
        this.insets = insets;
        // 0x2000 is the light status bar flag
        this.lightStatusBarExpanded = (frameLayout.getSystemUiVisibility() & 8192) != 0;
        SheetShapeDrawable background = BottomSheetBehavior.x(frameLayout).i;
        ColorStateList h = background != null ? background.drawableState.fillColor : ViewCompat.h(frameLayout);
        if (h != null) {
            int defaultColor = h.getDefaultColor();
            // A colour counts as light only when it is not 0 and ColorUtils.b of it is greater
            // than 0.5.
            if (defaultColor != 0 && 0.5d < ColorUtils.b(defaultColor)) {
                z = true;
            }
            this.lightStatusBarCollapsed = z;
        } else if (frameLayout.getBackground() instanceof ColorDrawable) {
            int color = ((ColorDrawable) frameLayout.getBackground()).getColor();
            if (color != 0 && 0.5d < ColorUtils.b(color)) {
                z = true;
            }
            this.lightStatusBarCollapsed = z;
        } else {
            // With no colour to test, the collapsed choice reuses the container's own flag.
            this.lightStatusBarCollapsed = this.lightStatusBarExpanded;
        }
    }

    @Override
    public final void onLayout(View view) {
        applyInsetsPadding(view);
    }

    @Override
    public final void onStateChanged(int i, View view) {
        applyInsetsPadding(view);
    }

    public final void applyInsetsPadding(View view) {
        // When the top is below insets.k(), the padding is set to k() minus the top; for example,
        // k() of 72 and a top of 20 give 52 pixels of top padding.
        if (view.getTop() < this.insets.k()) {
            int value = ConstantsHolder.value;
            // OR-ing with 8192 sets only the light status bar bit, and AND-ing with -8193 clears
            // only that bit, so all other flags keep their values.
            view.setSystemUiVisibility(this.lightStatusBarCollapsed ? 8192 | view.getSystemUiVisibility() : view.getSystemUiVisibility() & -8193);
            view.setPadding(view.getPaddingLeft(), this.insets.k() - view.getTop(), view.getPaddingRight(), view.getPaddingBottom());
        } else if (view.getTop() != 0) {
            int value = ConstantsHolder.value;
            view.setSystemUiVisibility(this.lightStatusBarExpanded ? 8192 | view.getSystemUiVisibility() : view.getSystemUiVisibility() & -8193);
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }
}
