/*
 * Protobuf lite enum whose getNumber returns each constant's wire number: 0 for SOURCE_UNKNOWN, 1
 * for FL_LEGACY_V1.
 */
package com.ixvonix.lib;

import com.google.protobuf.Internal;

public enum SourceType implements Internal.EnumLite {
    SOURCE_UNKNOWN(0),
    FL_LEGACY_V1(1);
    
    public final int number;

    private SourceType(int number) {
        this.number = number;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.number;
    }
}
