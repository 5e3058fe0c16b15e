package com.ixvonix.lib;

import androidx.compose.ui.unit.Constraints;

public abstract class ConstraintsDefaults {
    public static final int zeroInt;
    // Fixed constraints of zero width and zero height.
    public static final long zeroConstraints;

    static {
        // Both values are fixed once when the class loads, and every user reads the same packed
        // constraints.
        zeroInt = 0;
        zeroConstraints = Constraints.Companion.c(0, 0);
    }
}
