// Stand-in for Firebase Remote Config's value (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue):
// where a value came from; 0 = static (no remote or default value), 1 = default, 2 = remote.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final int source;

    public FirebaseRemoteConfigValue(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
