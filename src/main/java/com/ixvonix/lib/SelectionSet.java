package com.ixvonix.lib;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds a group of views: either a single-choice set of settings items, of which select() checks
 * one (HighlightAreaController), or the splash screen's root layout (SplashActivity).
 */
public final class SelectionSet {
    /** The items of a single-choice set (a Set of SettingsHighlightAreaItem). */
    public Object items;
    /** The splash screen's root layout; SplashActivity clears it when destroyed. */
    public ConstraintLayout allContainer;

    /** A holder for the splash screen's layout. */
    public SelectionSet() {
    }

    /** An empty single-choice set; the argument names that kind of holder. */
    public SelectionSet(int kind) {
        this.items = new LinkedHashSet<SettingsHighlightAreaItem>();
    }

    /** Checks the given item and unchecks every other item of the set. */
    public void select(SettingsHighlightAreaItem item) {
        for (Object other : (Set<?>) items) {
            ((SettingsHighlightAreaItem) other).setChecked(other == item);
        }
    }

    /**
     * Checks the given item and unchecks every other item of the set; the set holds either
     * highlight-area items or animation-effect items.
     */
    public void selectItem(View item) {
        for (Object other : (Set<?>) items) {
            if (other instanceof SettingsHighlightAreaItem) {
                ((SettingsHighlightAreaItem) other).setChecked(other == item);
            } else if (other instanceof SettingsAnimEffectItem) {
                ((SettingsAnimEffectItem) other).setChecked(other == item);
            }
        }
    }
}
