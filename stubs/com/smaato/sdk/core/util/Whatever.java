// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.Whatever, its "any value" result marker (the SDK is absent;
// no member is called).
package com.smaato.sdk.core.util;

public final class Whatever {
}
