// Stand-in for Firebase Messaging's token store (renamed in the app's package); the code only
// reads the shared reference.
package com.ixvonix.lib;

public final class MessagingStore {
}
