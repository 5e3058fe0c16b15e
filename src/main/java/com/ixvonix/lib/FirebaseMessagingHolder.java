/*
 * Holds one FirebaseMessaging instance in a final field, set once at construction.
 */
package com.ixvonix.lib;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingHolder {
    public final FirebaseMessaging messaging;

    public FirebaseMessagingHolder(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }
}
