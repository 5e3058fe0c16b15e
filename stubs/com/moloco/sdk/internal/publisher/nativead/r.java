// Stand-in for Moloco's internal native ad class com.moloco.sdk.internal.publisher.nativead.r
// (obfuscated name, in no served library): b holds its assets; no ad is loaded here, so there are none.
package com.moloco.sdk.internal.publisher.nativead;

public class r {
    public final Assets b = new Assets();

    public static final class Assets {
        public Object c() {
            return null;
        }

        public void g() {
        }
    }
}
