/*
 * Comparator with three modes chosen at construction, where item supplies the context each mode
 * needs. Mode 1 orders buttons in a toggle group, mode 2 orders SortItems by their order field,
 * and any other mode orders FeedbackItems by their position in the adapter's item list.
 */
package com.ixvonix.lib;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;
    public final Object item;
    public SortComparator(Object item, int mode) {
        this.mode = mode;
        this.item = item;
    }
    @Override
    public final int compare(Object o1, Object o2) {
        int result;
        int cmp;
        switch (mode) {
            case 1:
                MaterialButton first = (MaterialButton)o1;
                MaterialButton second = (MaterialButton)o2;
                // Boolean order puts false first, so unchecked buttons sort before checked ones,
                // then unpressed before pressed, and any remaining tie falls back to the child
                // index in the group.
                cmp = Boolean.valueOf(first.isChecked()).compareTo(second.isChecked());
                if (cmp != 0) {
                    result = cmp;
                    break;
                }

                cmp = Boolean.valueOf(first.isPressed()).compareTo(second.isPressed());
                if (cmp != 0) {
                    result = cmp;
                    break;
                }

                result = Integer.valueOf(((MaterialButtonToggleGroup)item).indexOfChild(first)).compareTo(((MaterialButtonToggleGroup)item).indexOfChild(second));
                break;
            case 2:
                // Ascending by order; for example, orders 3 and 5 give -2.
                result = ((SortItem)o1).order - ((SortItem)o2).order;
                break;
            default:
                FeedbackItem firstItem = (FeedbackItem)o1;
                FeedbackListAdapter adapter = (FeedbackListAdapter)item;
                // Items are ranked by where they already sit in adapter.items, so the sort keeps
                // the list's existing order.
                Integer index = adapter.items.indexOf(firstItem);
                FeedbackItem secondItem = (FeedbackItem)o2;
                result = KotlinSupport.compareValues(index, adapter.items.indexOf(secondItem));
        }

        return result;
    }
}
