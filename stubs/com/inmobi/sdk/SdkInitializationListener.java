// Stand-in for InMobi's com.inmobi.sdk.SdkInitializationListener: told when the SDK has started.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
