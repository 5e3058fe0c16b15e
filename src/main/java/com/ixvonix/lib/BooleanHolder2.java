/*
 * Serializable mutable boolean box; toString yields "true" or "false".
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class BooleanHolder2 implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
