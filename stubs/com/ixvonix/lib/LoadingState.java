// Stand-in for Crashlytics' custom keys map of the session metadata (renamed in the app's
// package): one for the app's keys, one (internal) for Crashlytics' own. Crashlytics is not set up
// here, so no key is kept.
package com.ixvonix.lib;

public class LoadingState {
    public final Object owner;
    public final boolean internal;

    public LoadingState(Object owner, boolean internal) {
        this.owner = owner;
        this.internal = internal;
    }
}
