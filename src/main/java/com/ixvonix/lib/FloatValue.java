/*
 * Serializable mutable holder of one float; toString prints just that value, so 1.5 gives "1.5".
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
