package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.ixvonix.lib.EventViewModel2;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.ModuleDetailLogTag;
import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.PuzzleEventDialog;
import com.ixvonix.lib.TaskFinishedIntentFactory;
import com.ixvonix.lib.TaskResult;
import com.ixvonix.lib.ViewModelFactory2;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.view.PuzzleEventTaskView;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The puzzle event screen, opened as the event list opens a puzzle event (its id), on the puzzle
 * event of the stand-in server: the tiles show its pictures with their states, and the one finished
 * picture reveals the first puzzle piece while the other pieces stay locked. The other pictures then
 * finished (the finished-picture screen opened as the painting screen opens it) end with the
 * finished-all puzzle gift dialog, which shows the event's first picture from the event's data.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleEventActivityTest {
    @ClassRule
    public static final ContentServerRule server = new ContentServerRule();

    @Test
    public void aFinishedPictureRevealsItsPuzzlePiece() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executors.newSingleThreadExecutor().submit(() -> PaintingRepository.insertExecuteState("t_cat01", "", ExecuteStatus.Done, 4, 10, false)).get();
        Intent intent = ModuleDetailLogTag.createPuzzleEventIntent(app, new EventItem("spring_puzzle", 2), "event");
        ActivityController<PuzzleEventActivity> controller = Robolectric.buildActivity(PuzzleEventActivity.class, intent).setup();
        PuzzleEventActivity activity = controller.get();
        for (int i = 0; i < 200 && activity.currentTask == null && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertFalse("the screen closed", activity.isFinishing());
        assertNotNull("the event never arrived", activity.eventInfo);
        assertEquals("spring_puzzle", activity.eventInfo.getId());

        String[] pictures = {"t_cat01", "t_dog01", "t_owl01", "t_rose01", "t_tulip01", "t_house01"};
        PuzzleEventTaskView[] tiles = {activity.taskView1, activity.taskView2, activity.taskView3,
                activity.taskView4, activity.taskView5, activity.taskView6};
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(pictures[i], tiles[i].getTaskBrief().getId());
            assertEquals(i == 0 ? ExecuteStatus.Done : ExecuteStatus.None, tiles[i].getTaskBrief().getExecuteStatus());
        }
        // The poster is the last picture; one finished picture shows piece 1, the rest stay locked (unpaid).
        assertEquals("t_house01", activity.currentTask.getId());
        assertEquals(1, activity.eventInfo.getPuzzleEventSaveInfo().getFinishedTaskIdSet().size());
        assertEquals(View.VISIBLE, activity.getPuzzleImage(0).getVisibility());
        assertEquals(View.INVISIBLE, activity.getLockImage(0).getVisibility());
        for (int i = 1; i < 6; i++) {
            assertEquals(View.GONE, activity.getPuzzleImage(i).getVisibility());
            assertEquals(View.VISIBLE, activity.getLockImage(i).getVisibility());
        }
        assertFalse("the colour button opens before every picture is finished", activity.ivColorButton.isEnabled());

        // The event tab is on by remote config (its forced value, as the developer menu sets it).
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefFirebaseForceValue_event_tab_show_enable", "true").commit();
        PuzzleEventDialog gift = null;
        for (int i = 1; i < 5; i++) {
            gift = finishPicture(pictures[i]);
            assertNotNull("no puzzle dialog for " + pictures[i], gift);
            assertEquals(i == 4, gift.isFinishedAll);
        }
        // Back on the puzzle screen its tiles read the finished pictures Done.
        controller.pause().resume();
        for (int i = 0; i < 100 && tiles[4].getTaskBrief().getExecuteStatus() != ExecuteStatus.Done; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        for (int i = 0; i < 5; i++) {
            assertEquals(ExecuteStatus.Done, tiles[i].getTaskBrief().getExecuteStatus());
        }
        assertEquals(ExecuteStatus.None, tiles[5].getTaskBrief().getExecuteStatus());
        Request shown = new DrawableImageViewTarget(gift.ivPreview).getRequest();
        assertNotNull("the gift dialog never got the event", shown);
        ImageView expected = new ImageView(app);
        Glide.with(expected).load(activity.eventInfo.getResList().get(0).getPreview(false, false)).into(expected);
        assertTrue("the gift dialog shows another picture", shown.isEquivalentTo(new DrawableImageViewTarget(expected).getRequest()));
    }

    /** Stores the picture as finished and opens the finished-picture screen; its puzzle dialog, if any. */
    private static PuzzleEventDialog finishPicture(String id) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Executors.newSingleThreadExecutor().submit(() -> PaintingRepository.insertExecuteState(id, "", ExecuteStatus.Done, 4, 10, false)).get();
        Intent open = TaskFinishedIntentFactory.create(app, id, "puzzle_event", 0, "", "", "", "", "");
        open.putExtra("extra_is_can_show_unlock_dialog", true);
        TaskFinishedWithRecommendListActivity finished = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, open).setup().get();
        EventViewModel2 events = new ViewModelProvider(finished, new ViewModelFactory2(app)).get(EventViewModel2.class);
        for (int i = 0; i < 100 && !(events.getEventData().getValue() instanceof TaskResult
                && ((TaskResult) events.getEventData().getValue()).status == LoadState.SUCCESS); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        return (PuzzleEventDialog) finished.getSupportFragmentManager().findFragmentByTag("puzzle_event_finish");
    }

    @Test
    public void withoutAnEventIdTheScreenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleEventActivity.class);
        assertTrue(Robolectric.buildActivity(PuzzleEventActivity.class, intent).setup().get().isFinishing());
    }
}
