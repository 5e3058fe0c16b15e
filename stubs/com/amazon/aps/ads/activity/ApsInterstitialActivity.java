// Stand-in for Amazon APS's com.amazon.aps.ads.activity.ApsInterstitialActivity: the screen an
// APS interstitial is shown in. No APS ad is shown here.
package com.amazon.aps.ads.activity;

import android.app.Activity;

public class ApsInterstitialActivity extends Activity {
}
