// Stand-in for sg.bigo.ads.ad.interstitial.e.b.a, a row of the Bigo Ads SDK's interstitial layout.
package sg.bigo.ads.ad.interstitial.e.b;

import android.content.Context;
import android.widget.LinearLayout;

public class a extends LinearLayout {
    public a(Context context) {
        super(context);
    }
}
