// Stand-in for Firebase Performance's com.google.firebase.perf.config.RemoteConfigManager: a is its
// reaction to the finished config activation; there is no Firebase here, so it does nothing.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static void a(RemoteConfigManager manager, Boolean activated) {
    }
}
