/*
 * A value object for notification options: click and clear intents, cancel-on-click and sticky
 * flags, category, group, local-only flag, timeout and a contact list. equals, hashCode and
 * toString cover all nine fields, so two instances are equal exactly when every field matches.
 * clickIntent, cancelOnClick and sticky can be reassigned, so changing them alters the hash of an
 * instance already stored as a hash key.
 */
package com.ixvonix.lib;

import android.app.PendingIntent;

import java.util.ArrayList;

public final class NotificationMeta {
    public PendingIntent clickIntent;
    public final PendingIntent clearIntent;
    public boolean cancelOnClick;
    public final String category;
    public final String group;
    public final boolean localOnly;
    public boolean sticky;
    public final long timeout;
    public final ArrayList contacts;

    public NotificationMeta() {
        this.clickIntent = null;
        this.clearIntent = null;
        // Defaults: cancelOnClick starts true, timeout is 0 and the contact list is empty and
        // mutable. Every other field starts null or false.
        this.cancelOnClick = true;
        this.category = null;
        this.group = null;
        this.localOnly = false;
        this.sticky = false;
        this.timeout = 0;
        this.contacts = new ArrayList();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationMeta)) {
            return false;
        }
        NotificationMeta other = (NotificationMeta) obj;
        // The intents and the list are compared through their own equals, and ArrayList compares
        // element by element in order.
        if (Intrinsics.areEqual(this.clickIntent, other.clickIntent) && Intrinsics.areEqual(this.clearIntent, other.clearIntent) && this.cancelOnClick == other.cancelOnClick && Intrinsics.areEqual(this.category, other.category) && Intrinsics.areEqual(this.group, other.group) && this.localOnly == other.localOnly && this.sticky == other.sticky && this.timeout == other.timeout && Intrinsics.areEqual(this.contacts, other.contacts)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        PendingIntent clickIntent = this.clickIntent;
        // Each step folds one field into result and multiplies by 31. A null field adds 0 and a
        // boolean adds 1 or 0. With all defaults, result grows 0, 0, 31, 961, 29791, 923521, and
        // reaches 28629151 before the timeout is folded in.
        int result = (clickIntent == null ? 0 : clickIntent.hashCode()) * 31;
        PendingIntent clearIntent = this.clearIntent;
        result = (result + (clearIntent == null ? 0 : clearIntent.hashCode())) * 31;
        result = (result + (this.cancelOnClick ? 1 : 0)) * 31;
        String category = this.category;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        String group = this.group;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        result = (result + (this.localOnly ? 1 : 0)) * 31;
        result = (result + (this.sticky ? 1 : 0)) * 31;
        // The long timeout is combined through a helper that is given result and 31. The contact
        // list hash is added last.
        int withTimeout = StringBuilderUtil.combineLong(this.timeout, result, 31);
        ArrayList contacts = this.contacts;
        return withTimeout + (contacts == null ? 0 : contacts.hashCode());
    }

    public final String toString() {
        // The text is labelled Meta, not with the class name.
        return "Meta(clickIntent=" + this.clickIntent + ", clearIntent=" + this.clearIntent + ", cancelOnClick=" + this.cancelOnClick + ", category=" + this.category + ", group=" + this.group + ", localOnly=" + this.localOnly + ", sticky=" + this.sticky + ", timeout=" + this.timeout + ", contacts=" + this.contacts + ')';
    }
}
