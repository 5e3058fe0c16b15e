// Stand-in for the Facebook SDK's on-device post-install event processing (renamed into this
// package): the events it takes (eventNames) and whether it runs; on-device processing is not
// available here, so it is off.
package com.ixvonix.lib;

import java.util.Collections;
import java.util.Set;

public final class PostInstallProcessor {
    public static final PostInstallProcessor instance = new PostInstallProcessor();
    public static final Set<String> eventNames = Collections.emptySet();

    private PostInstallProcessor() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
