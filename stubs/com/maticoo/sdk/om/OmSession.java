// Stand-in for Maticoo's com.maticoo.sdk.om.OmSession (Open Measurement session): b is the posted
// action that ends the session; there is no measurement here, so it does nothing.
package com.maticoo.sdk.om;

public class OmSession {
    public static void b(OmSession session) {
    }
}
