// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.AdController and its full-screen ad bridge, which is
// told when a full-screen ad closes.
package com.renlarix.sdk;

public class AdController {
    public interface FullscreenAdBridge {
        void onAdClosed();
    }
}
