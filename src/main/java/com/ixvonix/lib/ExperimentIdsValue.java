/*
 * Value holder for two byte arrays, compared, hashed and printed by array content rather than by
 * reference.
 */
package com.ixvonix.lib;

import java.util.Arrays;

public final class ExperimentIdsValue extends BaseMarker {

    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIdsValue(byte[] bArr, byte[] bArr2) {
        this.clearBlob = bArr;
        this.encryptedBlob = bArr2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseMarker)) {
            return false;
        }
        BaseMarker c = (BaseMarker) obj;
        // Arrays.equals treats two null arrays as equal, so two values whose blobs are all null
        // compare equal.
        if (Arrays.equals(this.clearBlob, c instanceof ExperimentIdsValue ? ((ExperimentIdsValue) c).clearBlob : ((ExperimentIdsValue) c).clearBlob)) {
            if (Arrays.equals(this.encryptedBlob, c instanceof ExperimentIdsValue ? ((ExperimentIdsValue) c).encryptedBlob : ((ExperimentIdsValue) c).encryptedBlob)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR the first content hash with 1000003, multiply by 1000003, then XOR in the second;
        // e.g. two null blobs hash to 0 each, giving 1000003 * 1000003, which wraps in int to
        // -721379959.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }

    @Override
    public final String toString() {
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }
}
