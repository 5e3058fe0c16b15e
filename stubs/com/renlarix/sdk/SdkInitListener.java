// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.SdkInitListener (told when the SDK is set up).
package com.renlarix.sdk;

public interface SdkInitListener {
}
