// The native ad the AdLoader stand-in delivers: a headline naming its ad unit, a body and a
// call to action; no icon.
package com.google.android.gms.ads.nativead;

public final class StubNativeAd extends NativeAd {
    private final String adUnitId;

    public StubNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getHeadline() {
        return "Stand-in ad " + adUnitId;
    }

    @Override
    public String getBody() {
        return "A native ad of the stand-in network.";
    }

    @Override
    public String getCallToAction() {
        return "Install";
    }

    @Override
    public Image getIcon() {
        return null;
    }

    @Override
    public void destroy() {
    }
}
