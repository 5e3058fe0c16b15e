/*
 * Builds the module theme screen with the intent that BadgeDialogFactory.createThemeIntent
 * produces for a module, and waits until the list adapter's tasks fill from the server. It then
 * checks the theme ids in order, and checks that clicking the first row starts the module detail
 * screen carrying that theme's id and the module's type.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixvonix.lib.BadgeDialogFactory;
import com.ixvonix.lib.ModuleThemeListAdapter;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.Module;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Browse: the module theme screen, opened as the library's "Themes" title opens it
 * (BadgeDialogFactory.createThemeIntent with the module ModuleTitleHolder builds), lists the themes
 * the stand-in server holds for the module, and a tap on one opens its module detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseModuleThemeTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void themesModuleListsItsThemes() throws Exception {
        // The test expects the 1 passed here to reach the detail screen's intent as
        // extra_module_type.
        Module module = new Module("Themes", "Themes", 1, null, null, 24, null);
        Intent intent = BadgeDialogFactory.createThemeIntent(RuntimeEnvironment.getApplication(), module, null);
        ModuleThemeActivity activity = Robolectric.buildActivity(ModuleThemeActivity.class, intent).setup().get();
        ModuleThemeListAdapter adapter = activity.listAdapter;
        // Polls for at most 50 rounds of 100 ms looper time plus a 100 ms sleep. If tasks never
        // fill, the id list comes out empty and the order assertion fails.
        for (int i = 0; i < 50 && adapter.tasks.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        List<String> ids = new ArrayList<>();
        // Each entry is cast to PaintingTaskBrief, and a theme's key is read back through getId.
        for (Object brief : adapter.tasks) {
            ids.add(((PaintingTaskBrief) brief).getId());
        }
        assertEquals(Arrays.asList("flowers", "animals"), ids);
        assertEquals(View.VISIBLE, activity.taskList.getVisibility());

        // Rows exist only after layout, so the decor view is measured and laid out at an exact 540
        // by 960 before the first child is clicked.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        activity.taskList.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModuleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("flowers", next.getStringExtra("extra_module_theme_id"));
        // A default of -1 makes a missing extra fail this check instead of passing quietly as some
        // other value.
        assertEquals(1, next.getIntExtra("extra_module_type", -1));
    }
}
