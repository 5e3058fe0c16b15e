package com.norsalix.art.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** An Easter check-in day: a missed day is made up through an ad; once checked in it is done. */
@RunWith(RobolectricTestRunner.class)
public class EasterCheckInDayViewTest {
    @Test
    public void missedDayIsMadeUpOnceThenShowsCheckedIn() {
        Application app = RuntimeEnvironment.getApplication();
        app.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        EasterCheckInDayView day = new EasterCheckInDayView(app, null);
        List<Boolean> checkIns = new ArrayList<>();
        day.setListener((view, isAd) -> checkIns.add(isAd));

        // March 1st lies before the tests' clock (it is not today), so it is a make-up day.
        assertEquals(0, day.getStatus());
        day.performClick();
        assertEquals(Collections.singletonList(true), checkIns);

        app.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE).edit()
                .putStringSet("pref2024EasterCheckInDateSet", new HashSet<>(Collections.singleton(day.getDate()))).commit();
        day.refresh();
        assertEquals(1, day.getStatus());
        day.performClick();
        assertEquals(1, checkIns.size());
    }
}
