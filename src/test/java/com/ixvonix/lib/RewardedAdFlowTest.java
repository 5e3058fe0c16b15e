package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rewarded-ad flow of an unlock (TaskDetailDialogFactory.createRewardedAd): when the rewarded
 * ad does not load in time and the loaded fallback ad then fails to show, the gift comes down and
 * the result callback hears 2 (no ad), as when no ad was loaded at all.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdFlowTest {

    @After
    public void clearAdSettings() {
        System.clearProperty("stub.ads.fail");
    }

    @Test
    public void aFallbackAdThatFailsToShowEndsTheFlow() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fallback interstitial loads now; to show, it loads a fresh ad, which fails below, as
        // does the unlock space's rewarded ad (the one the task list passes).
        AdManager fallback = new AdManager("test_space", new ArrayList<>(Collections.singletonList(new InterstitialAd2("fallback", true))), new FrequencyRewardItem(1), null, new BooleanHolder(false));
        fallback.load(activity, null);
        ShadowLooper.idleMainLooper();
        System.setProperty("stub.ads.fail", "true");
        View gift = new View(activity);
        List<Object> results = new ArrayList<>();
        TaskDetailDialogFactory.createRewardedAd(activity, activity, AdControllers.createPrimary(), fallback, gift, 1, null, value -> results.add(value)).start();
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(Collections.singletonList(2), results);
        assertEquals(View.GONE, gift.getVisibility());
    }
}
