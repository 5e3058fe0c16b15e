// Stand-in for AppLovin's internal class com.applovin.impl.u1 (obfuscated name, in no served library): the member
// the project's click handler calls (ClickActionHandler kind 0). The ad SDK is absent, so the click does nothing.
package com.applovin.impl;

public class u1 {
    public static void X(u1 owner, android.app.Activity activity, com.applovin.impl.sdk.k sdk, android.view.View view) {
    }
}
