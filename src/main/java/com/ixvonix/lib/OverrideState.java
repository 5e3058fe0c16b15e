package com.ixvonix.lib;

import android.util.SparseArray;

/**
 * The static block maps the numeric codes 0 and 5 to these constants.
 */
public enum OverrideState {
    NOT_SET,
    EVENT_OVERRIDE;

    // Builds a lookup by numeric value; the table is not kept.
    static {
        SparseArray array = new SparseArray();
        array.put(0, NOT_SET);
        array.put(5, EVENT_OVERRIDE);
    }
}
