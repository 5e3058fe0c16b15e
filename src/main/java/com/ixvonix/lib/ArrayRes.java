package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Array resource ids the code reads by name.
 */
public abstract class ArrayRes {
    /** The month names, January first. */
    public static int month = R.array.month;
}
