package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvonix.lib.BadgeInfo;
import com.ixvonix.lib.BadgeQuestDialog;
import com.ixvonix.lib.BadgeQuestListFragment;
import com.ixvonix.lib.BadgeQuestRewardFragment;
import com.ixvonix.lib.FragmentStarterB;
import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.TaskExecutor;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.R;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * A badge of the badge quests, from the Library's badge-quest icon: its detail dialog lists the
 * badge's pictures from the server, and a picture the user has started, tapped there, opens after
 * its rewarded ad, its unlock stored so that it opens without an ad from then on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class BadgeQuestDetailTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void aStartedPictureOpensAfterItsAd() throws Exception {
        BadgeQuestActivity quests = openQuests(MyWorksTest.startFromLauncher(), 2);
        BadgeQuestListFragment page = (BadgeQuestListFragment) quests.getSupportFragmentManager().findFragmentByTag("f0");
        // The user has started the dog, a picture of the Pets badge, as painting it records.
        TaskExecutor.executor.submit(() -> PaintingRepository.addInProgressTaskToBadge(PaintingRepository.getBadgeInfo("b_pets"), "t_dog01"))
                .get(10, TimeUnit.SECONDS);
        PaintPictureTest.layOut(quests.getWindow().getDecorView());
        PaintPictureTest.tapAt(page.rvList.getChildAt(page.listAdapter.items.indexOf(badge(page.listAdapter.items, "b_pets"))));

        BadgeQuestDialog dialog = (BadgeQuestDialog) quests.getSupportFragmentManager().findFragmentByTag("badge_quest_detail");
        assertNotNull(dialog);
        View window = dialog.getDialog().getWindow().getDecorView();
        for (int i = 0; i < 100 && dialog.adapter.getItemCount() < 3; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The badge's pictures follow its header.
        assertEquals(Arrays.asList("t_cat01", "t_dog01"), Arrays.asList(dialog.adapter.getBriefAt(1).getId(), dialog.adapter.getBriefAt(2).getId()));
        assertEquals(View.GONE, dialog.loadingView.getVisibility());
        assertTrue("the dialog's window, at the width it takes by itself, is narrow", window.getWidth() > 540 / 2);

        for (int i = 0; i < 3; i++) {
            PaintPictureTest.layOut(window);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // The server's remote config has the event ad space show its ad every time (its default,
        // 0, shows none, and the picture opens at once).
        dialog.primaryAdManager.config.amount = 1;
        View dog = dialog.rvList.findViewHolderForAdapterPosition(2).itemView;
        PaintPictureTest.tapAt(dog);
        Intent opened = waitForStart(quests);
        assertNotNull("nothing opened", opened);
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t_dog01", opened.getStringExtra("extra_id"));
        // The unlock is stored, so the picture opens without an ad from now on.
        List<String> unlocked = new ArrayList<>();
        for (int i = 0; i < 50 && unlocked.isEmpty(); i++) {
            Thread.sleep(50);
            for (UnlockTaskInfo info : TaskExecutor.executor.submit(() -> PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().getAll()).get(10, TimeUnit.SECONDS)) {
                unlocked.add(info.taskId);
            }
        }
        assertEquals(Arrays.asList("t_dog01"), unlocked);
    }

    /**
     * The cat, a picture of the Pets badge, painted to the end from the Library by a new user,
     * counts in its badge on the Badge Quest screen opened afterwards (1 of 2); its Collected page,
     * nothing collected yet, says so, and its explore-more button goes back to the pictures. The dog
     * painted to the end too, Pets is collected: its hint reward, tapped in its dialog, tells and
     * grants its count, and a tap closes the reward dialog.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPicturePaintedInTheLibraryCountsInItsBadge() throws Exception {
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        // The Library's first list starts with the cat.
        Intent open = PaintPictureTest.tapFirstLibraryPicture(main);
        assertEquals("t_cat01", open.getStringExtra("extra_id"));
        MyWorksTest.paintToTheEnd(MyWorksTest.paintOneRegionAndLeave(open));

        BadgeQuestActivity quests = openQuests(main, 2);
        BadgeQuestListFragment page = (BadgeQuestListFragment) quests.getSupportFragmentManager().findFragmentByTag("f0");
        assertTrue("Pets reads 1", MyWorksTest.waitFor(() -> {
            PaintPictureTest.layOut(quests.getWindow().getDecorView());
            View pets = page.rvList.getChildAt(page.listAdapter.items.indexOf(badge(page.listAdapter.items, "b_pets")));
            return "1".equals(((TextView) pets.findViewById(R.id.tv_progress_complete)).getText().toString())
                    && ((ProgressBar) pets.findViewById(R.id.progress_bar)).getMax() == 2;
        }));

        PaintPictureTest.tapAt(quests.tvTabCollected);
        PaintPictureTest.idle(10);
        PaintPictureTest.layOut(quests.getWindow().getDecorView());
        View collected = quests.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        assertEquals(View.VISIBLE, collected.findViewById(R.id.cl_no_data).getVisibility());
        assertEquals("No badges collected yet", ((TextView) collected.findViewById(R.id.tv_no_data_title)).getText().toString());
        PaintPictureTest.tapAt(collected.findViewById(R.id.cl_explore_more_button));
        assertEquals(PaintingTaskListActivity.class.getName(), shadowOf(quests).getNextStartedActivity().getComponent().getClassName());
        assertTrue(quests.isFinishing());

        // The dog, the badge's other picture, painted to the end: the Collected page lists Pets,
        // its name under its image on the screen.
        Intent dog = PaintPictureTest.tapLibraryPicture(main, 1);
        assertEquals("t_dog01", dog.getStringExtra("extra_id"));
        // The dog's nine regions, three of each colour.
        MyWorksTest.paintToTheEnd(dog, new int[][] { { 50, 50, 250, 150, 150, 250 }, { 150, 50, 50, 150, 250, 250 }, { 250, 50, 150, 150, 50, 250 } });
        // Pets, collected, leaves the All page.
        BadgeQuestActivity again = openQuests(main, 1);
        PaintPictureTest.tapAt(again.tvTabCollected);
        FragmentStarterB collectedPage = (FragmentStarterB) again.getSupportFragmentManager().findFragmentByTag("f1");
        assertTrue("Pets collected, its image shown", MyWorksTest.waitFor(() -> {
            PaintPictureTest.layOut(again.getWindow().getDecorView());
            View first = collectedPage.recyclerView.getChildAt(0);
            return collectedPage.adapter.getItemCount() == 1 && first != null && ((ImageView) first.findViewById(R.id.iv_badge)).getDrawable() != null;
        }));
        PaintPictureTest.layOut(again.getWindow().getDecorView());
        View tile = collectedPage.recyclerView.getChildAt(0);
        TextView name = tile.findViewById(R.id.tv_title);
        int[] at = new int[2];
        name.getLocationInWindow(at);
        assertEquals("Pets", name.getText().toString());
        assertTrue("name on screen", name.getHeight() > 0 && at[1] + name.getHeight() <= 960);

        // Its hint reward opens the reward dialog, which tells the count; a tap closes it, and the
        // hints have grown by that count.
        PaintPictureTest.tapAt(tile);
        BadgeQuestDialog detail = (BadgeQuestDialog) again.getSupportFragmentManager().findFragmentByTag("badge_quest_detail");
        assertTrue("header", MyWorksTest.waitFor(() -> detail.adapter.item != null && detail.rvList.getChildCount() > 0));
        PaintPictureTest.layOut(detail.getDialog().getWindow().getDecorView());
        int hints = Integer.parseInt(again.tvHintCount.getText().toString());
        PaintPictureTest.tapAt(detail.rvList.getChildAt(0).findViewById(R.id.cl_reward_hint));
        PaintPictureTest.idle(5);
        BadgeQuestRewardFragment reward = (BadgeQuestRewardFragment) again.getSupportFragmentManager().findFragmentByTag("badge_reward");
        assertEquals("+2", reward.tvRewardCount.getText().toString());
        PaintPictureTest.tapAt(reward.clContainer);
        PaintPictureTest.idle(5);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("badge_reward"));
        assertEquals(String.valueOf(hints + 2), again.tvHintCount.getText().toString());
    }

    /** Taps the main screen's Badge Quest icon; the screen it opens, once its All page lists the given number of badges. */
    private static BadgeQuestActivity openQuests(PaintingTaskListActivity main, int badges) throws InterruptedException {
        PaintPictureTest.layOut(main.getWindow().getDecorView());
        PaintPictureTest.tapAt(main.findViewById(R.id.library_badge_quest));
        BadgeQuestActivity quests = Robolectric.buildActivity(BadgeQuestActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertTrue("badges listed", MyWorksTest.waitFor(() -> {
            Fragment f = quests.getSupportFragmentManager().findFragmentByTag("f0");
            return f instanceof BadgeQuestListFragment && ((BadgeQuestListFragment) f).listAdapter.items.size() == badges;
        }));
        PaintPictureTest.layOut(quests.getWindow().getDecorView());
        return quests;
    }

    private static BadgeInfo badge(List items, String id) {
        for (Object item : items) {
            if (id.equals(((BadgeInfo) item).id)) return (BadgeInfo) item;
        }
        return null;
    }

    private static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            opened = shadowOf(activity).getNextStartedActivity();
        }
        return opened;
    }
}
