// Stand-in for an ad SDK's internal IAB TCF consent manager, as the project's preference listener names it; the SDK is
// not served. It holds the consent store and the preference keys it follows; no SDK listens for changes here.
package com.ixvonix.lib;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ConsentManager {
    public final ConsentStore consentStore = new ConsentStore();
    public final Set<String> trackedKeys = new HashSet<>(Arrays.asList("IABTCF_TCString", "IABTCF_gdprApplies"));

    public void onConsentChanged() {
    }
}
