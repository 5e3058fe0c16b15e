// Stands in for the Moloco SDK class com.moloco.sdk.j3 (only the members the app code calls).
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;

@SuppressWarnings("rawtypes")
public final class j3 extends GeneratedMessageLite {
    public final int topLeftXDp;
    public final int topLeftYDp;

    j3(int topLeftXDp, int topLeftYDp) {
        this.topLeftXDp = topLeftXDp;
        this.topLeftYDp = topLeftYDp;
    }

    /** A new builder of a position message. */
    public static i3 j() {
        return new i3();
    }

    @Override
    protected Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        throw new UnsupportedOperationException("stand-in message");
    }
}
