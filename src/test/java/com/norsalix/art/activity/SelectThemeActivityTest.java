package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TaskFinishedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Browse: the skin theme preview, opened as the Theme tab opens it for the default theme
 * (ThemeFragment.launchThemeSelection, "extra_theme_type"), shows that theme; choosing it (the
 * current theme) keeps it and closes. Opened without the extra it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectThemeActivityTest {
    @Test
    public void showsTheThemeAndChoosingCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectThemeActivity.class)
                .putExtra("extra_theme_type", "Mystic Bloom");
        SelectThemeActivity activity = Robolectric.buildActivity(SelectThemeActivity.class, intent).setup().get();
        assertEquals("Mystic Bloom", ((TextView) activity.findViewById(ResourceIds.tv_title)).getText().toString());
        assertFalse(activity.isFinishing());

        activity.findViewById(ResourceIds.tv_choose).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("Mystic Bloom", TaskFinishedViewModel.getSkinThemeData(activity).skinThemeType);

        assertTrue(Robolectric.buildActivity(SelectThemeActivity.class).create().get().isFinishing());
    }
}
