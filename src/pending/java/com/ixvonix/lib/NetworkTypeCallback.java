/*
 * TelephonyCallback that, on each display-info change, reduces the override network type to one of
 * two codes and passes it with its owner to NetworkTypeMonitor.updateNetworkType.
 */
package com.ixvonix.lib;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeMonitor owner;

    public NetworkTypeCallback(NetworkTypeMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        boolean is5G = false;
        final int overrideType = info.getOverrideNetworkType();
        // Override types 3, 4 and 5 are reported as 5G.
        switch (overrideType) {
            case 3:
                // fall through
            case 4:
                // fall through
            case 5:
                is5G = true;
        }

        // Example: override type 4 yields 10; types 0, 1 or 2, or any value outside 3 to 5, yield
        // 5.
        final int result = is5G ? 10 : 5;
        NetworkTypeMonitor.updateNetworkType(result, owner);
    }
}
