// Stand-in for Vungle's internal class com.vungle.ads.internal.protos.Sdk (in no served library): the error reason type the project's runnable passes on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.protos;

public final class Sdk {
    public static final class SDKError {
        public enum Reason {
            UNKNOWN_ERROR
        }
    }
}
