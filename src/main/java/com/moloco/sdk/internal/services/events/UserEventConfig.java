/*
 * An immutable value holder for two on/off switches and two URL strings. Equality, hashing and
 * text form all cover the same four fields, so configs that compare equal also hash alike and can
 * serve as map or set keys.
 */
package com.moloco.sdk.internal.services.events;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceLookup;
import com.ixvonix.lib.StringBuilderUtil;

public final class UserEventConfig {
    public final boolean eventReportingEnabled;
    public final boolean userTrackingEnabled;
    public final String appForegroundUrl;
    public final String appBackgroundUrl;

    /**
     * Takes the two URLs first and the two flags last, while the fields, equals and toString put
     * the flags first.
     */
    public UserEventConfig(String appForegroundUrl, String appBackgroundUrl, boolean eventReportingEnabled, boolean userTrackingEnabled) {
        this.eventReportingEnabled = eventReportingEnabled;
        this.userTrackingEnabled = userTrackingEnabled;
        this.appForegroundUrl = appForegroundUrl;
        this.appBackgroundUrl = appBackgroundUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserEventConfig)) {
            return false;
        }
        UserEventConfig userEventConfig = (UserEventConfig) obj;
        // The flags are compared before the URLs, so a mismatch in either flag returns false
        // without comparing any strings.
        if (this.eventReportingEnabled != userEventConfig.eventReportingEnabled || this.userTrackingEnabled != userEventConfig.userTrackingEnabled || !Intrinsics.areEqual(this.appForegroundUrl, userEventConfig.appForegroundUrl) || !Intrinsics.areEqual(this.appBackgroundUrl, userEventConfig.appBackgroundUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: with both flags true, i3 is 31 and (31 + 1) * 31 = 992 is passed with
        // the foreground URL to accumulateHash; the background URL's hash is then added.
        int i3 = (this.eventReportingEnabled ? 1 : 0) * 31;
        int i = this.userTrackingEnabled ? 1 : 0;
        return this.appBackgroundUrl.hashCode() + ResourceLookup.accumulateHash(this.appForegroundUrl, (i3 + i) * 31, 31);
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("UserEventConfig(eventReportingEnabled=").append(this.eventReportingEnabled).append(", userTrackingEnabled=").append(this.userTrackingEnabled).append(", appForegroundUrl=").append(this.appForegroundUrl).append(", appBackgroundUrl=");
        // The background URL is appended last and the text is closed with ')'.
        return StringBuilderUtil.appendWithSuffix(append, this.appBackgroundUrl, ')');
    }
}
