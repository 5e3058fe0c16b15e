/*
 * Accessibility delegate for a MaterialButtonToggleGroup that describes each button as an item in
 * a one-row collection. The host's column is the count of earlier MaterialButton children for
 * which group.c returns true, and the item's selected state mirrors the button's checked state.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ToggleGroupAccessibilityDelegate extends AccessibilityDelegateCompat {


    public final MaterialButtonToggleGroup group;

    public ToggleGroupAccessibilityDelegate(MaterialButtonToggleGroup group) {
        super();
        this.group = group;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
        int columnIndex = MaterialButtonToggleGroup.l;
        MaterialButtonToggleGroup group = this.group;
        group.getClass();
        // Stays -1 when the host isn't a MaterialButton or isn't among the group's children.
        int columnIndex2 = -1;
        if (host instanceof MaterialButton) {
            int i5 = 0;
            // Example: children [button A passing c, a label, button B failing c, button C]; C
            // gets column 1, since only A is counted before it.
            for (int i6 = 0; i6 < group.getChildCount(); i6++) {
                View childAt = group.getChildAt(i6);
                if (childAt == host) {
                    columnIndex2 = i5;
                    break;
                }
                if ((childAt instanceof MaterialButton) && group.c(i6)) {
                    i5++;
                }
            }
        }
        // The collection item takes the column found above and the host's checked state.
        info.l(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.a(0, 1, columnIndex2, 1, false, ((MaterialButton) host).isChecked()));
    }
}
