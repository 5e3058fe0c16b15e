// Stand-in for Google Mobile Ads' com.google.ads.mediation.AbstractAdViewAdapter: the AdMob adapter
// that mediation listeners are told about; the stand-in has no ad of its own.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
}
