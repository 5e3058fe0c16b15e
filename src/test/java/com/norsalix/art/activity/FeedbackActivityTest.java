/*
 * Opens the feedback screen, lays its reason list out at a fixed size so rows exist as child
 * views, then drives a click on one reason and a submit, checking the button state, the toast and
 * the stored reward flag.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.StringResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback screen as settings opens it: with no reason checked the submit button refuses the
 * feedback; checking a reason enables it, and a submit thanks the user (toast) and records the
 * one-time feedback reward.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Test
    public void emptyFeedbackIsRefusedAndACheckedReasonIsSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class);
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        RecyclerView list = screen.findViewById(ResourceIds.rv_item_list);
        // RecyclerView creates row views only during measure and layout, so without this the child
        // count would be zero; 2000 px is tall enough for every item to become a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 2000);
        assertEquals(FeedbackActivity.feedbackItems.size(), list.getChildCount());

        View submit = screen.findViewById(ResourceIds.tv_submit);
        assertFalse("nothing checked: feedback is refused", submit.isEnabled());

        // Index 2 assumes the list holds at least three reasons.
        list.getChildAt(2).performClick();
        // Runs the work posted by the click so the button state is updated before it is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(submit.isEnabled());

        submit.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen.getString(StringResources.feedback_submit_toast), ShadowToast.getTextOfLatestToast());
        // The default false means a true result can only come from the submit having written the
        // flag.
        assertTrue(AnalyticsLogger.getBoolean(screen, "pref_feedback_rewarded", false));
    }
}
