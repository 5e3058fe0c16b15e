/*
 * Accessibility command backed by a SwipeDismissBehavior. When the behavior's s check accepts the
 * view, it plays out a dismissal instantly and reports the action as handled; otherwise it changes
 * nothing and returns false.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

/**
 * Accessibility action that dismisses the view as a swipe would: it shifts the view one full width
 * aside, makes it transparent and tells the behavior's dismiss listener.
 */
public final class SwipeDismissCommand implements AccessibilityViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public final boolean a(View view) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        boolean negative = false;
        if (!swipeDismissBehavior.s(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompat.a;
        boolean rtl = true;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL. The view moves left when c is 0 in RTL
        // or 1 in LTR, and right otherwise: c 0 in LTR shifts it right by its full width, and any
        // other c always shifts it right.
        if (view.getLayoutDirection() != 1) {
            rtl = false;
        }
        int i = swipeDismissBehavior.c;
        if ((i == 0 && rtl) || (i == 1 && !rtl)) {
            negative = true;
        }
        view.offsetLeftAndRight(negative ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener listener = swipeDismissBehavior.getListener();
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }
}
