package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.paging.PagedList;

import com.ixvonix.lib.ModuleDetailLogTag;
import com.ixvonix.lib.WatchAdDialog;
import com.norsalix.art.ContentServerRule;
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
 * Browse: the module detail screen, opened with the intent a theme tap on the module theme screen
 * builds (ModuleDetailLogTag.newIntent: module type 1, module key, the theme's brief), lists the
 * pictures the stand-in server holds for that theme, and a tap takes the unlock path the code picks.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseModuleDetailTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void moduleThemeListsItsPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaintingTaskBrief theme = new PaintingTaskBrief("flowers", "Flowers", null, null, null);
        Intent intent = ModuleDetailLogTag.newIntent(app, 1, "Themes", theme);
        ModuleDetailActivity activity = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && (activity.paintingTaskAdapter.getCurrentList() == null
                || activity.paintingTaskAdapter.getCurrentList().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        PagedList<PaintingTaskBrief> shown = activity.paintingTaskAdapter.getCurrentList();
        assertNotNull(shown);
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : shown) {
            ids.add(brief.getId());
        }
        assertEquals(Arrays.asList("t_rose01", "t_tulip01"), ids);

        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        activity.rvTaskList.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The module's pictures are ad-locked (remote "ad_special_card", on by default) and no unlock
        // ad is ready under the stand-ins: the code offers the watch-ad unlock dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("watch_ad_to_unlock") instanceof WatchAdDialog);
    }
}
