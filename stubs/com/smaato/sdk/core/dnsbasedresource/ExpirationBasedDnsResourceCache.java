// Stand-in for the Smaato SDK's internal com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache (in no served library): the
// members the project's runnable calls. The ad SDK is absent, so there is no cache and each step does nothing.
package com.smaato.sdk.core.dnsbasedresource;

public class ExpirationBasedDnsResourceCache {
    public static void b(ExpirationBasedDnsResourceCache cache) {
    }

    public static void a(ExpirationBasedDnsResourceCache cache) {
    }
}
