// Stand-in for Firebase Remote Config's value (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue):
// where a value came from; 0 = static (no remote or default value), 1 = default, 2 = remote.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final int source;
    private final String value;

    public FirebaseRemoteConfigValue(int source) {
        this(source, "");
    }

    public FirebaseRemoteConfigValue(int source, String value) {
        this.source = source;
        this.value = value;
    }

    public int getSource() {
        return source;
    }

    public String asString() {
        return value;
    }

    /** The value as a long; like Remote Config, a value that is not a number throws. */
    public long asLong() {
        if (value.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }
}
