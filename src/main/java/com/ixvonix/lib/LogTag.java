package com.ixvonix.lib;

import java.util.Comparator;

/**
 * Base of the comparator ("ordering") classes: a Comparator that can hand out its reverse.
 */
public abstract class LogTag implements Comparator<Object> {
    /** The same comparison with the arguments swapped. */
    public LogTag reverse() {
        final LogTag forward = this;
        return new LogTag() {
            @Override
            public int compare(Object left, Object right) {
                return forward.compare(right, left);
            }

            @Override
            public LogTag reverse() {
                return forward;
            }
        };
    }
}
