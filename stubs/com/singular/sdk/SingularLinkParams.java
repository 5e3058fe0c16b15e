// Stand-in for the Singular SDK's com.singular.sdk.SingularLinkParams (a resolved Singular link).
package com.singular.sdk;

/**
 * Here Singular.init builds it only from a direct link, so it is never deferred.
 */
public class SingularLinkParams {
    private final String deeplink;
    private final String passthrough;
    private final boolean deferred;

    public SingularLinkParams(String deeplink, String passthrough, boolean deferred) {
        this.deeplink = deeplink;
        this.passthrough = passthrough;
        this.deferred = deferred;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getPassthrough() {
        return passthrough;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
