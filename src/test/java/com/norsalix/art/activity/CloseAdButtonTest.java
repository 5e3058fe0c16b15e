package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.norsalix.art.ContentServerRule;
import com.norsalix.art.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The painting screen's close-ad button, on the Library's first picture opened from the program's
 * start: the day's first painting screen shows it at the banner's end, a tap on it hides it and
 * the banner, and the picture opened again the same day shows it no more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CloseAdButtonTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void theDaysFirstPaintingShowsItAndATapHidesItAndTheBannerForTheDay() throws Exception {
        Intent open = PaintPictureTest.tapFirstLibraryPicture(MyWorksTest.startFromLauncher());
        PaintingTaskActivity painting = PaintPictureTest.openPainting(open);
        View close = painting.clContent.findViewWithTag(painting.getString(R.string.view_tag_iv_ad_close));
        PaintPictureTest.layOut(painting.getWindow().getDecorView());
        assertEquals(View.VISIBLE, close.getVisibility());
        assertEquals(View.VISIBLE, painting.adView.getVisibility());
        // The loading cover takes every touch until it goes.
        MyWorksTest.waitFor(() -> !painting.isLoadingVisible());
        MyWorksTest.tapAt(close);
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(View.GONE, painting.adView.getVisibility());

        PaintingTaskActivity again = PaintPictureTest.openPainting(open);
        assertEquals(View.GONE, again.clContent.findViewWithTag(again.getString(R.string.view_tag_iv_ad_close)).getVisibility());
    }
}
