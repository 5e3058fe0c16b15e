// Stand-in for the BidMachine SDK's Google Ad Manager loader (io.bidmachine.ads.networks.gam.GAMLoader).
// No ad network is reached here, so c() gives the pending ad back unloaded.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.NetworkAdUnit;

public final class GAMLoader {
    private GAMLoader() {
    }

    public static Object c(NetworkAdUnit adUnit, InternalGAMAd pendingAd) {
        return pendingAd;
    }
}
