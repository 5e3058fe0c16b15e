/*
 * Mutable, serializable holder for one double whose text form is just the plain value.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class SerializableDouble implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
