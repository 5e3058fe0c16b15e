/*
 * Value holder for a string key, a byte array and a LoadPriority, with equality and hashing over
 * all three and the array compared by content.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ExperimentKey extends ExperimentBase {

    public final String key;
    public final byte[] data;
    public final LoadPriority config;

    public ExperimentKey(String str, byte[] bArr, LoadPriority priority) {
        this.key = str;
        this.data = bArr;
        this.config = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExperimentBase)) {
            return false;
        }
        ExperimentBase m = (ExperimentBase) obj;
        // key and config are dereferenced directly, so both must be non-null for equals and
        // hashCode to run without a NullPointerException.
        if (!this.key.equals(((ExperimentKey) m).key)) {
            return false;
        }
        if (!Arrays.equals(this.data, m instanceof ExperimentKey ? ((ExperimentKey) m).data : ((ExperimentKey) m).data)) {
            return false;
        }
        if (!this.config.equals(((ExperimentKey) m).config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The same 1000003 multiply-and-XOR chain as the two-blob value class, folded over key,
        // array content and config in that order.
        return ((((this.key.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.data)) * 1000003) ^ this.config.hashCode();
    }
}
