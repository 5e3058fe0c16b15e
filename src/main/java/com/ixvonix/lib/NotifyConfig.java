/*
 * Mutable holder for a notification manager and three default settings objects, with value
 * semantics: equals, hashCode and toString all use these four fields, and each of them may be
 * null.
 */
package com.ixvonix.lib;

import android.app.NotificationManager;

public final class NotifyConfig {
    /**
     * The fields are public and mutable. Changing one after the object is used as a hash key
     * changes its hash and leaves the entry unreachable.
     */
    public NotificationManager notificationManager;
    public ChannelAppearance defaultHeader;
    public DefaultOptions defaultProgress;
    public ChannelConfig defaultAlerting;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is enough here because the class is final, so no subclass can break symmetry.
        if (obj instanceof NotifyConfig) {
            NotifyConfig notifyConfig = (NotifyConfig) obj;
            return Intrinsics.areEqual(this.notificationManager, notifyConfig.notificationManager) && Intrinsics.areEqual(this.defaultHeader, notifyConfig.defaultHeader) && Intrinsics.areEqual(this.defaultProgress, notifyConfig.defaultProgress) && Intrinsics.areEqual(this.defaultAlerting, notifyConfig.defaultAlerting);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NotificationManager notificationManager = this.notificationManager;
        // Fields fold in declaration order with multiplier 31, and a null field counts as 0. With
        // all fields null the hash is 0.
        int hashCode = (notificationManager != null ? notificationManager.hashCode() : 0) * 31;
        int hashCode2 = (hashCode + (this.defaultHeader != null ? this.defaultHeader.hashCode() : 0)) * 31;
        int hashCode3 = (hashCode2 + (this.defaultProgress != null ? this.defaultProgress.hashCode() : 0)) * 31;
        return hashCode3 + (this.defaultAlerting != null ? this.defaultAlerting.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NotifyConfig(notificationManager=" + this.notificationManager + ", defaultHeader=" + this.defaultHeader + ", defaultProgress=" + this.defaultProgress + ", defaultAlerting=" + this.defaultAlerting + ')';
    }
}
