package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Hint: earned hints are stored, using one (as the hint button does) takes one off for good, and
 * hints granted elsewhere (HintRewardManager: a purchase, a reward) show in the model's count.
 */
@RunWith(RobolectricTestRunner.class)
public class HintRewardViewModelTest {

    @Test
    public void usingAHintTakesOneOff() {
        Application app = RuntimeEnvironment.getApplication();
        HintRewardViewModel viewModel = new HintRewardViewModelFactory(app).create(HintRewardViewModel.class);
        viewModel.addHints(3);
        assertEquals(Integer.valueOf(3), viewModel.hintCount.getValue());
        viewModel.updateHintCount(viewModel.hintCount.getValue() - 1);
        HintRewardViewModel reopened = new HintRewardViewModelFactory(app).create(HintRewardViewModel.class);
        assertEquals(Integer.valueOf(2), reopened.hintCount.getValue());
        assertEquals(Boolean.FALSE, reopened.unlimitedHintsData.getValue());
        HintRewardManager.grantRewardHints(5);
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(7), reopened.hintCount.getValue());
    }
}
