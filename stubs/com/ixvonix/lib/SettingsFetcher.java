// Stand-in for Firebase Crashlytics' internal settings network call (SettingsSpiCall), which the merged
// CheckInGiftBinding keeps; Crashlytics is not served, so nothing is fetched.
package com.ixvonix.lib;

public class SettingsFetcher {
}
