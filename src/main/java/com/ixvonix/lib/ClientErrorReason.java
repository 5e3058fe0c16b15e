/*
 * Protobuf enum whose getNumber returns each constant's number: 0 for the unknown reason, 1 for a
 * generic client error.
 */
package com.ixvonix.lib;

import com.google.protobuf.Internal;

public enum ClientErrorReason implements Internal.EnumLite {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN(0),
    GENERIC_CLIENT_ERROR(1);

    public final int value;

    ClientErrorReason(final int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
