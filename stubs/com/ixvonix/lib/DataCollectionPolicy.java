// Stand-in for Firebase Crashlytics' internal data-collection switch (DataCollectionArbiter), which the merged
// CheckInGiftBinding keeps; Crashlytics is not served.
package com.ixvonix.lib;

public class DataCollectionPolicy {
}
