// Stand-in for Maticoo's com.maticoo.sdk.om.OmSession (Open Measurement session): b is the posted
// action that ends the session; there is no measurement here, so it does nothing.
package com.maticoo.sdk.om;

public class OmSession {
    public static void b(OmSession session) {
    }

    public static void c(OmSession session, com.maticoo.sdk.bean.AdBean ad) {
    }

    public static void a(OmSession session, OmFriendlyViewBean view) {
    }
}
