/*
 * Holds an int index together with a Date in two final fields.
 */
package com.ixvonix.lib;

import java.util.Date;

public final class TimestampedIndex {
    public final int index;

    public final Date date;

    public TimestampedIndex(int index, Date date, int flags) {
        this.index = index;
        this.date = date;
    }
}
