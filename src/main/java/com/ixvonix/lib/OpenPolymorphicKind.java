package com.ixvonix.lib;

import kotlinx.serialization.descriptors.PolymorphicKind;

/** kotlinx.serialization's PolymorphicKind.OPEN under the name the code uses. */
public final class OpenPolymorphicKind {
    public static final PolymorphicKind.OPEN instance = PolymorphicKind.OPEN.INSTANCE;

    private OpenPolymorphicKind() {
    }
}
