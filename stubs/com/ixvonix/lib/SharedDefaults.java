// Stand-in for the shared default value the merged CheckInGiftBinding keeps in its non-binding kinds (a Firebase
// internal singleton); Firebase internals are not served.
package com.ixvonix.lib;

public final class SharedDefaults {
    public static final SharedDefaults INSTANCE = new SharedDefaults();

    private SharedDefaults() {
    }
}
