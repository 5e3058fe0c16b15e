package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a view clear of the status bar in the edge-to-edge window. Kind 0 (BaseActivity's
 * setStateBarMargin) sets the view's top margin to the status bar's height; kind 1 (BaseFragment's
 * setupInsets) sets its top padding.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View view;
    public final int kind;

    public InsetsListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        if (kind == 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).topMargin = bars.top;
                view.setLayoutParams(params);
            }
        } else {
            view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), view.getPaddingBottom());
        }
        return insets;
    }
}
