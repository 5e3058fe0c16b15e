package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TabInfoManager;
import com.ixvonix.lib.ThemeFragment;
import com.norsalix.art.view.ThemeItemView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Browse: the Theme tab of the main screen. The main screen makes the tab's fragment from the class
 * name PaintingTabInfo holds (PaintingTaskListActivity.switchTab). The tab is in the bar only when
 * skins are on (FeatureFlags.enableSkin, off in this build), so the test hands the main screen a tab
 * list holding it, as TabInfoManager does. The tab lists the skin themes from the stored skin data
 * (no server content): the default theme selected, the later ones locked, the last one coming soon;
 * a tap on the default theme opens its preview, a tap on a locked one only tells how to unlock it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeTabTest {
    @Test
    public void themeTabListsTheThemes() {
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TabInfoManager.INSTANCE.getTabsLive().setValue(Arrays.asList(PaintingTabInfo.DEFAULT, PaintingTabInfo.TAB_INFO_THEME, PaintingTabInfo.TAB_INFO_MY_WORK));
        ShadowLooper.idleMainLooper();
        main.findTabView(PaintingTabInfo.TAB_INFO_THEME).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(PaintingTabInfo.TAB_INFO_THEME, main.currentTab);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        assertTrue(shown instanceof ThemeFragment);
        View page = shown.getView();
        ThemeItemView fantasy = page.findViewById(ResourceIds.view_theme_fantasy);
        ThemeItemView sea = page.findViewById(ResourceIds.view_theme_sea);
        ThemeItemView sky = page.findViewById(ResourceIds.view_theme_sky);
        ThemeItemView future = page.findViewById(ResourceIds.view_theme_future);
        // The default theme ("Mystic Bloom") is the selected one and unlocked.
        assertEquals(View.VISIBLE, fantasy.selectedView.getVisibility());
        assertEquals(View.GONE, fantasy.lockGrayView.getVisibility());
        // With no finished pictures the next themes are locked; the last tier shows its lock icon.
        assertEquals(View.GONE, sea.selectedView.getVisibility());
        assertEquals(View.VISIBLE, sea.lockGrayView.getVisibility());
        assertEquals(View.VISIBLE, sky.lockView.getVisibility());
        assertEquals("Coming soon ...", future.maxProgressText.getText().toString());

        // A tap on a locked theme only shows how to unlock it.
        sea.getPreview().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(com.ixvonix.lib.StringResources.unlock_theme_tips), ShadowToast.getTextOfLatestToast());
        // A tap on the default theme opens its preview.
        fantasy.getPreview().performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectThemeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Mystic Bloom", next.getStringExtra("extra_theme_type"));
    }
}
