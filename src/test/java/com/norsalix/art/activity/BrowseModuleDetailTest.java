package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.paging.PagedList;

import com.ixvonix.lib.BadgeDialogFactory;
import com.ixvonix.lib.WatchAdDialog;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.Module;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Browse: after a start from the launcher, the module theme screen (as the library's "Themes" title
 * opens it) and a tap on its first theme (Flowers) open the module detail screen, which shows the
 * pictures the stand-in server holds for that theme as soon as its list holds them, and a tap on a
 * picture takes the unlock path the code picks.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseModuleDetailTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void moduleThemeListsItsPictures() throws Exception {
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        Module module = new Module("Themes", "Themes", 1, null, null, 24, null);
        ModuleThemeActivity themes = Robolectric.buildActivity(ModuleThemeActivity.class, BadgeDialogFactory.createThemeIntent(main, module, null)).setup().get();
        MyWorksTest.waitFor(() -> !themes.listAdapter.tasks.isEmpty());
        MyWorksTest.tapAt(themes.taskList.getChildAt(0));
        Intent intent = shadowOf(themes).getNextStartedActivity();
        ModuleDetailActivity activity = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
        // One main-thread task at a time, to the one that gives the adapter its pictures.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && activity.paintingTaskAdapter.getItemCount() == 0; i++) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        PagedList<PaintingTaskBrief> shown = activity.paintingTaskAdapter.getCurrentList();
        assertNotNull(shown);
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : shown) {
            ids.add(brief.getId());
        }
        assertEquals(Arrays.asList("t_rose01", "t_tulip01"), ids);
        // The pictures show as soon as the adapter holds them, not hidden behind the empty view.
        assertEquals(View.VISIBLE, activity.rvTaskList.getVisibility());
        assertEquals(View.GONE, activity.emptyView.getVisibility());

        // The screen settles (its one reload after the first answer) before the finger comes.
        PaintPictureTest.idle(10);
        PaintPictureTest.layOut(activity.getWindow().getDecorView());
        MyWorksTest.tapAt(activity.rvTaskList.getChildAt(0));
        // The module's pictures are ad-locked (remote "ad_special_card", on by default) and no unlock
        // ad is ready under the stand-ins: the code offers the watch-ad unlock dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("watch_ad_to_unlock") instanceof WatchAdDialog);
    }
}
