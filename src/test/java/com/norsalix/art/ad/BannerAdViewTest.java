package com.norsalix.art.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvonix.lib.AdType;
import com.ixvonix.lib.BannerAdView;
import com.ixvonix.lib.ResourceIds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The banner of the finished-task screen: built on a screen, it inflates its frame, loads its
 * placement's ads through the app's banner loader and the network stand-ins, and shows the first
 * one in its placeholder; when every load fails it stops its loading indicator and shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {
    @After
    public void tearDown() {
        System.clearProperty("stub.ads.fail");
        BannerAdView.adsEnabled = true;
    }

    @Test
    public void loadsAndShowsTheNativeBannerAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FinishBannerAdView banner = new FinishBannerAdView(activity);
        shadowOf(Looper.getMainLooper()).idle();

        View shown = banner.getAdView();
        assertTrue("a native ad view in the placeholder: " + shown, shown instanceof NativeAdView);
        assertEquals(AdType.AD_TYPE_ADMOB_NATIVE_AD, banner.currentAd.adType);
        NativeAd ad = (NativeAd) banner.nativeAd;
        TextView title = shown.findViewById(ResourceIds.ad_title);
        assertEquals(ad.getHeadline(), title.getText().toString());
        assertEquals(ad.getCallToAction(), ((TextView) shown.findViewById(ResourceIds.ad_button)).getText().toString());
        assertEquals(View.GONE, banner.loadingIndicator.getVisibility());
    }

    @Test
    public void aFailedLoadShowsNoAdAndStopsLoading() {
        System.setProperty("stub.ads.fail", "true");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FinishBannerAdView banner = new FinishBannerAdView(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(banner.getAdView());
        assertNull(banner.currentAd);
        assertEquals(View.GONE, banner.loadingIndicator.getVisibility());
    }
}
