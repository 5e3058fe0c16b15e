// Stands in for the Moloco SDK class com.moloco.sdk.internal.services.bidtoken.f (only the members the app code calls).
package com.moloco.sdk.internal.services.bidtoken;

/** The bid-token service; c_3 holds the app's key (b). */
public class f {
    public final Info c_3 = new Info();

    public static final class Info {
        public String b;
    }
}
