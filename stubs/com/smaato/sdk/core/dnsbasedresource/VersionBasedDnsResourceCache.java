// Stand-in for the Smaato SDK's internal com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache (in no served library): the
// members the project's runnable calls. The ad SDK is absent, so there is no cache and each step does nothing.
package com.smaato.sdk.core.dnsbasedresource;

public class VersionBasedDnsResourceCache {
    public static void b(VersionBasedDnsResourceCache cache) {
    }

    public static void c(VersionBasedDnsResourceCache cache) {
    }
}
