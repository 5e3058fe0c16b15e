// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl (BidMachine SDK,
// not served): one base URL of a DASH manifest and its priority.
package io.bidmachine.media3.exoplayer.dash.manifest;

public final class BaseUrl {
    public final String url;
    public final int priority;

    public BaseUrl(String url, int priority) {
        this.url = url;
        this.priority = priority;
    }
}
