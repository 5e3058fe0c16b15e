package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.ixvonix.lib.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The questionnaire screen, opened as the gallery opens a Google Docs link (AppFragment.openUrl ->
 * createIntent, "extra_url"): its web view loads the form with JavaScript on (the answers are sent
 * by the form page itself), and the close button leaves the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireActivityTest {
    @Test
    public void loadsTheFormAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        String url = "https://docs.google.com/forms/d/e/survey/viewform";
        QuestionnaireActivity activity = Robolectric.buildActivity(QuestionnaireActivity.class,
                QuestionnaireActivity.createIntent(app, url)).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(url, shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());

        activity.findViewById(ResourceIds.iv_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
