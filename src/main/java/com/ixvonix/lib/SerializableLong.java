/*
 * Mutable long wrapper that can be serialized, and toString prints only the number.
 */
package com.ixvonix.lib;

import java.io.Serializable;

public final class SerializableLong implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
