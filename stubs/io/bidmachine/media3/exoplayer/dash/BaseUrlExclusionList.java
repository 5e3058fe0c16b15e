// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.dash.BaseUrlExclusionList (BidMachine SDK,
// not served): a() orders two base URLs by priority, the lower value first.
package io.bidmachine.media3.exoplayer.dash;

import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl;

public class BaseUrlExclusionList {
    public static int a(BaseUrl first, BaseUrl second) {
        return Integer.compare(first.priority, second.priority);
    }
}
