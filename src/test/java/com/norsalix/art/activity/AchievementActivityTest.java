package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.text.SpannedString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AchievementRegistry;
import com.norsalix.art.R;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.SaveGameAchievementData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The achievement screen lists each achievement with its progress as the database holds it, and a
 * reached level can be claimed once.
 * The first commit defines no concrete achievement (Achievement is abstract, no subclass and no
 * titles or targets exist in the files), so AchievementRegistry stays empty in the app; this test
 * registers one achievement of its own and records its progress through the code's own path (a
 * restored saved game writes the achievement_info rows through AchievementDao).
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest {
    private static final int ID = 901;

    /** Two levels: 2 and 5 items, rewarded with 3 and 6 hints. */
    static final class RecordedAchievement extends Achievement {
        RecordedAchievement() {
            super(ID);
        }

        @Override public int getTitleResId() { return R.string.add_n; }
        @Override public int getBadgeResId() { return 0; }
        @Override public List<Integer> getBadgeLevelResIds() { return Arrays.asList(0, 0); }
        @Override public Spanned getSubtitleHighlight(Context context, int achieveLevel) { return new SpannedString(""); }
        @Override public String getSubtitleWithAppend(Context context, int achieveLevel, int resId) { return ""; }
        @Override public List<Integer> getTargetAmount() { return Arrays.asList(2, 5); }
        @Override public List<Integer> getTargetRewardCount() { return Arrays.asList(3, 6); }
        @Override public int getTargetRewardType() { return REWARD_TYPE_HINT; }
    }

    @Test
    public void listsProgressFromDatabaseAndClaimsOnce() throws InterruptedException {
        RecordedAchievement achievement = new RecordedAchievement();
        AchievementRegistry.achievements.add(achievement);
        ArrayList<AchievementInfo> saved = new ArrayList<>();
        saved.add(new AchievementInfo(ID, "a, b", 0));
        // The saved game is applied on a worker thread, as the code marks it.
        onWorker(() -> new SaveGameAchievementData(saved).applyToLocal(RuntimeEnvironment.getApplication()));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AchievementActivity.class);
        AchievementActivity screen = Robolectric.buildActivity(AchievementActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.achievement_list);
        // The list is read from the database on the repository's own thread.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() <= 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(1);
        assertEquals("2/2", ((TextView) row.findViewById(R.id.tv_progress)).getText().toString());
        TextView get = row.findViewById(R.id.tv_get);
        assertTrue(get.isEnabled());

        get.performClick();
        assertEquals(1, achievement.getCollectedLevel());
        get.performClick();
        assertEquals(1, achievement.getCollectedLevel());

        // The claim is saved: the stored row now holds the collected level.
        int[] stored = {-1};
        for (int i = 0; i < 100 && stored[0] != 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            onWorker(() -> {
                for (Object o : PaintingDataBase.PROVIDER.getDatabase().achievementDao().loadAchievements()) {
                    if (((AchievementInfo) o).id == ID) stored[0] = ((AchievementInfo) o).collectLevel;
                }
            });
        }
        assertEquals(1, stored[0]);
        layout(list);
        assertFalse(((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_get)).isEnabled());
    }

    private static void onWorker(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 4000);
    }
}
