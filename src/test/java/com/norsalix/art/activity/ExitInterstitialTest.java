package com.norsalix.art.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvonix.lib.AdPlacements;
import com.norsalix.art.ContentServerRule;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The painting screen's exit interstitial (its unit from the config's interstitial order): leaving
 * an unfinished picture within 30 s of opening it shows no ad and closes at once; leaving after
 * 30 s shows the loaded ad, and the screen closes only when the ad closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitInterstitialTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void theExitAdShowsOnlyAfterThirtySecondsOnTheScreen() throws Exception {
        Intent open = PaintPictureTest.openFromList();
        PaintingTaskActivity early = PaintPictureTest.openPainting(open);
        idle(10);
        assertTrue("the exit ad is loaded", AdPlacements.exitInterstitialAd.isLoaded());
        early.finish();
        assertTrue("within 30 s the screen closes at once", early.isFinishing());
        assertTrue("no ad was taken", AdPlacements.exitInterstitialAd.isLoaded());

        PaintingTaskActivity late = PaintPictureTest.openPainting(open);
        idle(10);
        // The screen measures its time on screen by the wall clock: it opened 31 s ago.
        Field createTime = PaintingTaskActivity.class.getDeclaredField("createTime");
        createTime.setAccessible(true);
        createTime.setLong(late, System.currentTimeMillis() - 31_000L);
        late.finish();
        assertFalse("the ad is showing", AdPlacements.exitInterstitialAd.isLoaded());
        assertFalse("the screen waits for the ad", late.isFinishing());
        idle(5);
        assertTrue("closing the ad closes the screen", late.isFinishing());
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
