// Stand-in for the Singular SDK's com.singular.sdk.SingularLinkHandler.
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
