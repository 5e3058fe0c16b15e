/*
 * Kotlin one-argument function that copies a Boolean into a view's selected state on
 * AddWidgetActivity. The index fixed at construction picks the view: 0 targets adView, and any
 * other value targets hintView. A view that is still null is skipped without error. invoke casts
 * its argument to Boolean, delegates, and returns Unit.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.view.View;

import com.norsalix.art.activity.AddWidgetActivity;

public final class ToggleSelectedAction extends Lambda implements UnaryFunction {
    public final int index;
    public final AddWidgetActivity activity;

    public ToggleSelectedAction(AddWidgetActivity activity, int index) {
        super(1);
        this.index = index;
        this.activity = activity;
    }

    /**
     * selected is unboxed by setSelected, so it is checked for null only once a target view
     * exists.
     */
    public final void applySelected(Boolean selected) {
        int index = this.index;
        AddWidgetActivity activity = this.activity;
        switch (index) {
            case 0: {
                View view = activity.adView;
                if (view != null) {
                    RuntimeChecks.checkNotNullValue(selected, "it");
                    view.setSelected(selected);
                }
                break;
            }
            // Any index other than 0, for example 1 or -1, reaches this branch.
            default: {
                View v = activity.hintView;
                if (v != null) {
                    RuntimeChecks.checkNotNullValue(selected, "it");
                    v.setSelected(selected);
                }
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Both branches make the same call; the index only matters inside applySelected.
        switch (this.index) {
            case 0: {
                this.applySelected((Boolean) value);
                break;
            }
            default: {
                this.applySelected((Boolean) value);
            }
        }
        return Unit.INSTANCE;
    }
}
