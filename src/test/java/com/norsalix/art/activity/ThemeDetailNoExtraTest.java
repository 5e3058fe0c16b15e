/*
 * Builds the theme screen from an intent with no extras and runs only create(). It then checks
 * isFinishing, which reports that finish() was already called.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Browse: the theme screen opened without "extra_theme_id" finishes at once, as its onCreate says. */
@RunWith(RobolectricTestRunner.class)
public class ThemeDetailNoExtraTest {
    @Test
    public void closesWithoutThemeId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeDetailActivity.class);
        // Neither start nor resume is run, so the finish can only come from onCreate itself.
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).create().get();
        assertTrue(activity.isFinishing());
    }
}
