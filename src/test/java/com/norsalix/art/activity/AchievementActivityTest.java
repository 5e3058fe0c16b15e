package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.DispatchingHandler;
import com.ixvonix.lib.ObservableSource;
import com.ixvonix.lib.PaintingTabInfo;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.ResultCallback3;
import com.ixvonix.lib.ResultObserver;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.R;
import com.norsalix.art.model.Achievement;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Achievements: finishing a picture advances the painting achievement; reaching its first target
 * opens the achievement-finish screen, whose reward is granted once; My Works → the achievement
 * row then lists every achievement with its stored progress.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementActivityTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void finishingAPictureReachesATargetWhoseRewardIsGrantedOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = PaintPictureTest.openFromList();
        // Two pictures were finished before: the painting achievement stands at 2 of its first
        // target, 3.
        Achievement painting = Achievement.Companion.getByAchievementLabel("painting");
        painting.notifyAchieve(app, "t_dog01", null, null);
        painting.notifyAchieve(app, "t_owl01", null, null);
        PaintPictureTest.idle(10);

        // The bundled t_cat01: colour 1 top left, colour 2 top right and bottom left, colour 3
        // bottom right. Filling them all finishes it.
        PaintingTaskActivity paintingScreen = PaintPictureTest.openPainting(open);
        PaintPictureTest.selectColour(paintingScreen, 1);
        PaintPictureTest.tap(paintingScreen, 225, 75);
        PaintPictureTest.tap(paintingScreen, 75, 225);
        PaintPictureTest.selectColour(paintingScreen, 0);
        PaintPictureTest.tap(paintingScreen, 75, 75);
        PaintPictureTest.selectColour(paintingScreen, 0);
        PaintPictureTest.tap(paintingScreen, 225, 225);
        Intent finish = null;
        for (int i = 0; i < 100 && finish == null; i++) {
            PaintPictureTest.idle(1);
            Intent next = shadowOf(paintingScreen).getNextStartedActivity();
            if (next != null && AchievementFinishActivity.class.getName().equals(next.getComponent().getClassName())) {
                finish = next;
            }
        }
        assertNotNull("the achievement-finish screen opens", finish);
        assertEquals(painting.getAchievementId(), finish.getIntExtra("extra_achievement_id", 0));
        assertEquals(3, painting.getCompletedCount());

        // The finish screen pays the level's reward (2 hints) once.
        AchievementFinishActivity finishScreen = Robolectric.buildActivity(AchievementFinishActivity.class, finish).setup().get();
        assertEquals("Painter", ((TextView) finishScreen.findViewById(R.id.tv_achievement_name)).getText().toString());
        TextView get = finishScreen.findViewById(R.id.tv_get);
        assertEquals("+2", get.getText().toString());
        int hints = AnalyticsLogger.getPrefInt(app, "prefRewardHintCount");
        get.performClick();
        get.performClick();
        assertEquals(hints + 2, AnalyticsLogger.getPrefInt(app, "prefRewardHintCount"));
        assertTrue(finishScreen.isFinishing());
        PaintPictureTest.idle(10);

        // My Works → the achievement row opens the achievement screen.
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        main.findTabView(PaintingTabInfo.TAB_INFO_MY_WORK).performClick();
        ShadowLooper.idleMainLooper();
        Fragment myWorks = main.getSupportFragmentManager().findFragmentById(ResourceIds.content);
        myWorks.requireView().findViewById(ResourceIds.cl_achievement_badge_list).performClick();
        Intent achievements = shadowOf(main).getNextStartedActivity();
        assertEquals(AchievementActivity.class.getName(), achievements.getComponent().getClassName());
        AchievementActivity screen = Robolectric.buildActivity(AchievementActivity.class, achievements).setup().get();
        RecyclerView list = screen.findViewById(R.id.achievement_list);
        // The list is read from the database on the repository's own thread.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() <= 1; i++) {
            PaintPictureTest.idle(1);
        }
        PaintPictureTest.layOut(screen.getWindow().getDecorView());
        assertEquals(4, list.getAdapter().getItemCount());
        // The painting achievement: level 1 collected, so its progress counts to the next target.
        assertRow(list, 1, "Painter", "3/10", false);
        assertRow(list, 2, "Daily painter", "0/3", false);
        assertRow(list, 3, "Welcome back", "0/1", false);
    }

    @Test
    public void theAchievementIdListHoldsTheStoredAchievements() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class).setup();
        PaintPictureTest.idle(20);
        // One picture finished and one return: the painting and the return-day achievements are
        // stored.
        Achievement.Companion.getByAchievementLabel("painting").notifyAchieve(app, "t_dog01", null, null);
        Achievement.Companion.getByAchievementLabel("return_day").notifyAchieve(app, "day_1", null, null);
        PaintPictureTest.idle(10);

        // The achievement id list (the handler's default kind) reads the database off the main
        // thread, as the app's sources do.
        Object[] outcome = new Object[1];
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            worker.submit(() -> new ObservableSource(new DispatchingHandler(3), 0).subscribeCallback(new ResultObserver() {
                @Override
                public void onSubscribe(ResultCallback3 subscription) {
                }

                @Override
                public void onSuccess(Object value) {
                    outcome[0] = value;
                }

                @Override
                public void onError(Throwable error) {
                    outcome[0] = error;
                }
            })).get(10, TimeUnit.SECONDS);
        } finally {
            worker.shutdown();
        }
        assertEquals(Arrays.asList(1, 3), outcome[0]);
    }

    private static void assertRow(RecyclerView list, int position, String title, String progress, boolean canClaim) {
        View row = list.getLayoutManager().findViewByPosition(position);
        assertEquals(title, ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(progress, ((TextView) row.findViewById(R.id.tv_progress)).getText().toString());
        assertEquals(canClaim, row.findViewById(R.id.tv_get).isEnabled());
    }

}
