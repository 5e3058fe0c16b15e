// Stands in for the Moloco SDK class com.moloco.sdk.l3 (only the members the app code calls).
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("rawtypes")
public final class l3 extends GeneratedMessageLite {
    public final int widthDp;
    public final int heightDp;

    l3(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** A new builder of a size message. */
    public static k3 j() {
        return new k3();
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException("stand-in message");
    }
}
