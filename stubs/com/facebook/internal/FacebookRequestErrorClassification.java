// Stand-in for the Facebook SDK's com.facebook.internal.FacebookRequestErrorClassification (the SDK is
// not served): which Graph API error codes count as other, transient or login-recoverable errors,
// with the recovery message of each kind. e holds the shared default classification.
package com.facebook.internal;

import java.util.Map;
import java.util.Set;

public final class FacebookRequestErrorClassification {
    public static FacebookRequestErrorClassification e;

    public final Map<Integer, Set<Integer>> otherErrors;
    public final Map<Integer, Set<Integer>> transientErrors;
    public final Map<Integer, Set<Integer>> loginRecoverableErrors;
    public final String otherRecoveryMessage;
    public final String transientRecoveryMessage;
    public final String loginRecoverableRecoveryMessage;

    public FacebookRequestErrorClassification(Map<Integer, Set<Integer>> otherErrors,
            Map<Integer, Set<Integer>> transientErrors, Map<Integer, Set<Integer>> loginRecoverableErrors,
            String otherRecoveryMessage, String transientRecoveryMessage, String loginRecoverableRecoveryMessage) {
        this.otherErrors = otherErrors;
        this.transientErrors = transientErrors;
        this.loginRecoverableErrors = loginRecoverableErrors;
        this.otherRecoveryMessage = otherRecoveryMessage;
        this.transientRecoveryMessage = transientRecoveryMessage;
        this.loginRecoverableRecoveryMessage = loginRecoverableRecoveryMessage;
    }
}
