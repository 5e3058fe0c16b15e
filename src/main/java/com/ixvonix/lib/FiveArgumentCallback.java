package com.ixvonix.lib;

/**
 * A function of five arguments.
 */
public interface FiveArgumentCallback extends LegacyMarker {
    /**
     * Takes five arguments and returns a result.
     */
    Object apply5(Object t1, Object t2, Object t3, Object t4, Object t5);
}
