/*
 * A protobuf enum verifier that treats a number as in range exactly when ProtoEnumType.forNumber
 * returns a constant for it.
 */
package com.ixvonix.lib;

import com.google.protobuf.Internal;

public final class EnumRangeVerifier implements Internal.EnumVerifier {

    public static final EnumRangeVerifier INSTANCE = new EnumRangeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return ProtoEnumType.forNumber(number) != null;
    }
}
