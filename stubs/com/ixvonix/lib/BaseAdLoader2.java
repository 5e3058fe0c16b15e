// Stand-in for the base of Unity Ads' Google (SCAR) ad adapters (renamed in the app's package; the
// Unity SDK is not part of this build): kind tells interstitial (0) or other ads apart.
package com.ixvonix.lib;

public class BaseAdLoader2 {
    public final int kind;

    public BaseAdLoader2(int kind) {
        this.kind = kind;
    }
}
