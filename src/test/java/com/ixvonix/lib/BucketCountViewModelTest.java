/*
 * Creates the bucket view model through the task factory and checks that each increment adds to
 * the stored global count rather than replacing it.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Bucket: buckets earned are added to the stored global bucket count (one bucket to start with). */
@RunWith(RobolectricTestRunner.class)
public class BucketCountViewModelTest {

    @Test
    public void incrementAddsToStoredCount() {
        Application app = RuntimeEnvironment.getApplication();
        BucketCountViewModel viewModel = (BucketCountViewModel) new TaskViewModelFactory(app).create(BucketCountViewModel.class);
        viewModel.incrementBucketCount(2);
        // Idling the main looper runs any posted work, so the preference is current before it is
        // read.
        ShadowLooper.idleMainLooper();
        // The read falls back to 1 when the key is unset, so the first increment gives 1 + 2 = 3
        // and the next gives 3 + 1 = 4.
        assertEquals(3, AnalyticsLogger.getIntPref(app, 1, "prefGlobalBucketCount"));
        viewModel.incrementBucketCount(1);
        ShadowLooper.idleMainLooper();
        assertEquals(4, AnalyticsLogger.getIntPref(app, 1, "prefGlobalBucketCount"));
    }
}
