// Stand-in for the lock Crashlytics' session metadata guards its rollout state with (renamed in
// the app's package): callers synchronize on it.
package com.ixvonix.lib;

public class Mutex {
}
