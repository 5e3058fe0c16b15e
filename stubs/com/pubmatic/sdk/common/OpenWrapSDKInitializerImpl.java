// Stand-in for the PubMatic SDK's internal com.pubmatic.sdk.common.OpenWrapSDKInitializerImpl (in no served library): the member the project's runnable calls.
// The ad SDK is absent, so there is nothing for it to act on.
package com.pubmatic.sdk.common;

public class OpenWrapSDKInitializerImpl {
    public static void c(OpenWrapSDKInitializer.Listener listener) {
    }
}
