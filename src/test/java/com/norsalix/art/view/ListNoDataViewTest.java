/*
 * Builds the empty-list view on a started activity and sets a click counter as its button
 * listener. It then clicks the try-again text and expects exactly one call and the label "Try
 * again".
 */
package com.norsalix.art.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The empty state that the picture lists show: its try-again button reaches the list's listener. */
@RunWith(RobolectricTestRunner.class)
public class ListNoDataViewTest {
    @Test
    public void tryAgainCallsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ListNoDataView view = new ListNoDataView(activity, null);
        // An array holds the count so the lambda can change it.
        int[] clicks = {0};
        view.setButtonOnClickListener(v -> clicks[0]++);
        view.tryAgainText.performClick();
        assertEquals(1, clicks[0]);
        assertEquals("Try again", view.tryAgainText.getText().toString());
    }
}
