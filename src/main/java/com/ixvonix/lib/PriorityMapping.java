/*
 * Keeps a fixed two-way mapping between LoadPriority constants and the integers DEFAULT 0,
 * VERY_LOW 1 and HIGHEST 2, built once when the class loads; each lookup direction throws on an
 * entry it does not know.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping {
    public static final SparseArray<LoadPriority> priorityByValue = new SparseArray<>();
    public static final HashMap<LoadPriority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(LoadPriority.DEFAULT, 0);
        valueByPriority.put(LoadPriority.VERY_LOW, 1);
        valueByPriority.put(LoadPriority.HIGHEST, 2);
        // HashMap key order is unspecified, but SparseArray.append still places out-of-order keys
        // correctly, so both structures hold the same three pairs.
        for (LoadPriority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int getPriorityValue(LoadPriority priority) {
        Integer boxed = valueByPriority.get(priority);
        if (boxed == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        int value = boxed;
        return value;
    }

    /**
     * Any value other than 0, 1 or 2, such as 3, throws IllegalArgumentException.
     */
    public static LoadPriority getPriority(int value) {
        LoadPriority priority = priorityByValue.get(value);
        if (priority != null) return priority;
        throw new IllegalArgumentException(StringUtils.concat("Unknown Priority for value ", value));
    }
}
