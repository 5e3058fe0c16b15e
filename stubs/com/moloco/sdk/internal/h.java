// Stand-in for Moloco's internal class com.moloco.sdk.internal.h (obfuscated name, in no served
// library): a asks the SDK's settings for a flag; without the SDK the flag is off.
package com.moloco.sdk.internal;

public class h {
    public final Settings a = new Settings();

    public static final class Settings {
        public boolean n() {
            return false;
        }
    }
}
