/*
 * Exercises the app-open ad manager's per-key cache through loadAd and isAdAvailable. Each
 * callback is recorded in a shared event list, so the number of entries equals the number of
 * completed loads. The first test loads, loads again while the ad is fresh and expects no second
 * event, then back-dates the cached entry to age it out. The second test turns load failures on
 * through a system property, which the After method clears so that later tests load normally.
 */
package com.norsalix.art.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixvonix.lib.AdCallback;
import com.ixvonix.lib.AppOpenAdHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** App-open ads: loaded once into the cache, not requested again while fresh (4 h), failures reported. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onAdLoaded(Object ad) {
            events.add("loaded");
        }

        @Override
        public void onAdFailed(String error) {
            events.add("failed");
        }
    };

    @After
    public void tearDown() {
        System.clearProperty("stub.ads.fail");
    }

    @Test
    public void loadsOnceAndReloadsOnlyWhenTheCachedAdIsOld() {
        AppOpenManager manager = new AppOpenManager((Application) RuntimeEnvironment.getApplication());
        assertFalse(manager.isAdAvailable("open-1"));

        manager.loadAd(callback, "open-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events);
        assertTrue(manager.isAdAvailable("open-1"));

        manager.loadAd(callback, "open-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no request while the cached ad is fresh", 1, events.size());

        AppOpenAdHolder cached = manager.getAdCache().get("open-1");
        // Replaces the holder with the same ad stamped 5 h ago: 5 × 3 600 000 ms = 18 000 000 ms,
        // which is past the 4 h (14 400 000 ms) window. isAdAvailable then turns false, and the
        // next loadAd makes a new request.
        manager.getAdCache().put("open-1", new AppOpenAdHolder(cached.ad, System.currentTimeMillis() - 5 * 3600_000L));
        assertFalse(manager.isAdAvailable("open-1"));
        manager.loadAd(callback, "open-1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "loaded"), events);
    }

    @Test
    public void aFailedLoadLeavesNoAd() {
        System.setProperty("stub.ads.fail", "true");
        AppOpenManager manager = new AppOpenManager((Application) RuntimeEnvironment.getApplication());
        manager.loadAd(callback, "open-2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), events);
        assertFalse(manager.isAdAvailable("open-2"));
    }
}
