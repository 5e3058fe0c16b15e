// Stand-in for Firebase Messaging's instance-id provider interface (renamed in the app's package).
package com.ixvonix.lib;

public interface InstanceIdProvider {
}
