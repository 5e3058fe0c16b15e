// Stand-in for the Smaato SDK's com.smaato.sdk.core.network.NetworkStateMonitor (in no served library): the member
// the project's consumer calls and its callback type. The ad SDK is absent, so no network state is watched.
package com.smaato.sdk.core.network;

public class NetworkStateMonitor {
    public interface Callback {
    }

    public static void a(boolean connected, Callback callback) {
    }
}
