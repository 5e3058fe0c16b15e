/*
 * Forwards network type changes from NetworkTypeObserver to a bandwidth meter: mode 0 treats the
 * stored meter as a DefaultBandwidthMeter, and any other mode treats it as an
 * ExperimentalBandwidthMeter, passing the new type to that class's static a.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.exoplayer.upstream.DefaultBandwidthMeter;
import io.bidmachine.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class BandwidthTypeListener implements NetworkTypeObserver.Listener {

    public final int mode;
    public final Object meter;

    public BandwidthTypeListener(Object meter, int mode) {
        super();
        this.mode = mode;
        this.meter = meter;
    }

    @Override
    public final void onNetworkTypeChanged(int arg3) {
        int mode1;
        Object meter1;

        mode1 = this.mode;
        meter1 = this.meter;
        switch (mode1) {
        case 0: {
            // The meter's type must match the mode, or this callback throws ClassCastException.
            DefaultBandwidthMeter.a((DefaultBandwidthMeter) meter1, arg3);
            break;
        }
        default: {
            ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) meter1, arg3);
            break;
        }
        }
    }
}
