// Stand-in for the BidMachine SDK's obfuscated io.bidmachine.rendering.internal.view.privacy.b: the click hook of its privacy view.
// The ad SDK is absent, so there is no privacy sheet to open.
package io.bidmachine.rendering.internal.view.privacy;

import android.view.View;

public class b {
    public static void c(b privacyView, View view) {
    }
}
