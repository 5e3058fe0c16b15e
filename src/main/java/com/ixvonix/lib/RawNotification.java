/*
 * Immutable bundle of the parts of one notification: meta, alerting channel config, header
 * appearance, content, an optional list of actions, and progress options. The constructor checks
 * every part except actions for null, so hashCode can call hashCode on them directly. toString
 * also prints two fixed fields, bubblize and stackable, always as null.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class RawNotification {
    /**
     * Not null-checked in the constructor; hashCode treats a null list as 0.
     */
    public final ArrayList actions;
    public final ChannelConfig alerting;
    public final ChannelAppearance header;
    public final NotificationContent content;
    public final NotificationMeta meta;
    public final DefaultOptions progress;

    public RawNotification(NotificationMeta meta, ChannelConfig alerting, ChannelAppearance header, NotificationContent content, ArrayList actions, DefaultOptions progress) {
        // Each check throws and names the parameter when its argument is null. actions is
        // deliberately left out of these checks.
        Intrinsics.checkNotNullParameter(meta, "meta");
        Intrinsics.checkNotNullParameter(alerting, "alerting");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(progress, "progress");
        this.meta = meta;
        this.alerting = alerting;
        this.header = header;
        this.content = content;
        this.actions = actions;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawNotification)) {
            return false;
        }
        RawNotification rawNotification = (RawNotification) obj;
        if (!RuntimeChecks.areEqual(this.meta, rawNotification.meta)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.alerting, rawNotification.alerting)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.header, rawNotification.header)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.content, rawNotification.content)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(null, null)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(null, null)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.actions, rawNotification.actions)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.progress, rawNotification.progress)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31 in this order: meta, alerting, header, content,
        // two constant zero slots, actions, then progress. This mirrors the order of the
        // comparisons in equals.
        return this.progress.hashCode() + (((this.actions != null ? this.actions.hashCode() : 0) + (((((this.content.hashCode() + ((this.header.hashCode() + ((this.alerting.hashCode() + (this.meta.hashCode() * 31)) * 31)) * 31)) * 31) + 0) * 31) + 0) * 31)) * 31;
    }

    @Override
    public final String toString() {
        return "RawNotification(meta=" + this.meta + ", alerting=" + this.alerting + ", header=" + this.header + ", content=" + this.content + ", bubblize=null, stackable=null, actions=" + this.actions + ", progress=" + this.progress + ")";
    }
}
