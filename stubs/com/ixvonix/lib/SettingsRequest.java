// Stand-in for Firebase Crashlytics' internal settings request (SettingsRequest), which the merged CheckInGiftBinding
// keeps; Crashlytics is not served, so there is no request to describe.
package com.ixvonix.lib;

public class SettingsRequest {
}
