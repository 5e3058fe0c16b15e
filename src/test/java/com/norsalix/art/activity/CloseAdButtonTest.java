package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ixvonix.lib.AdState;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The painting screen's close-ad button, on a picture opened as PaintPictureTest opens it: after
 * ads go off and on again, the button shows at the banner's end, and a tap on it hides it and the
 * banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloseAdButtonTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void afterAdsOffAndOnTheButtonShowsAndATapHidesItAndTheBanner() throws Exception {
        PaintingTaskActivity painting = PaintPictureTest.openPainting(PaintPictureTest.openFromList());
        // Ads go off and on as billing's VIP observer turns them (BillingActivity's subscription
        // state, ActivityCallback kind 2); no screen the painting screen opens reaches that switch.
        AdState.setAdsEnabled(false);
        AdState.setAdsEnabled(true);

        View close = painting.clContent.findViewWithTag(painting.getString(R.string.view_tag_iv_ad_close));
        PaintPictureTest.layOut(painting.getWindow().getDecorView());
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.VISIBLE, painting.adView.getVisibility());
        // The loading cover takes every touch until it goes.
        MyWorksTest.waitFor(() -> !painting.isLoadingVisible());
        MyWorksTest.tapAt(close);
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(View.GONE, painting.adView.getVisibility());
    }
}
