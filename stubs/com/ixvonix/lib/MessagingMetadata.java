// Stand-in for Firebase Messaging's metadata helper (renamed in the app's package): the sender id
// of the app's messaging project. No project is set up here, so there is none.
package com.ixvonix.lib;

public final class MessagingMetadata {
    public static String getDefaultSenderId(FirebaseApp app) {
        return null;
    }
}
