package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

/** Diamonds: added ones are stored and shown; an unlock spends them only when the balance covers it. */
@RunWith(RobolectricTestRunner.class)
public class DiamondViewModelTest {
    @Test
    public void addAndSpend() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.contextRef = new WeakReference<>(app);
        AnalyticsLogger.putInt(app, 0, "prefDiamondCount"); // this test's application, no diamonds yet
        DiamondViewModel model = new DiamondViewModel(app);

        model.addDiamonds(10);
        assertEquals(Integer.valueOf(10), model.diamondCount.getValue());
        assertTrue(model.canAfford(10));
        assertTrue(model.consume(4));
        assertEquals(6, AnalyticsLogger.preferences().getInt("prefDiamondCount", 0));
        assertFalse(model.consume(7));
        assertEquals(Integer.valueOf(6), model.diamondCount.getValue());
    }
}
