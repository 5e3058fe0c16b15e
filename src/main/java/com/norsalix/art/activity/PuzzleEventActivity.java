/*
 * Runs a puzzle event screen with six task tiles, a grid of six puzzle-piece and lock slots, a
 * poster preview and a color button. onCreate reads the event id from the "id" extra, finishing at
 * once without it, then builds the view models and observes that event's live data. bindTasks
 * spreads a task list over the tiles, records finished tasks in the event's save info, and makes
 * the last task the current one before refreshing the slots, preview and color button. Clicks on a
 * tile or the poster go through onTaskClicked, which either shows a detail dialog, starts an ad
 * load, or opens the painting screen through openTask. The view fields, eventInfo and
 * billingViewModel are shared state: reading an unassigned view field ends in an exception, while
 * a null eventInfo makes most methods return early.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.AdState;
import com.ixvonix.lib.ImageLoader;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.TaskDetailDialogFactory;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.CallbackWrapper;
import com.ixvonix.lib.CollectionJoinUtil;
import com.ixvonix.lib.CollectionUtils;
import com.ixvonix.lib.CommonUtils;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.EventViewModel;
import com.ixvonix.lib.EventViewModel2;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.FileUtils;
import com.ixvonix.lib.GlobalConfig;
import com.ixvonix.lib.ImageLoadTask;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.LogUtils;
import com.ixvonix.lib.ModuleDetailLogTag;
import com.ixvonix.lib.ImageLoadTask;
import com.ixvonix.lib.PuzzleEventClickListener;
import com.ixvonix.lib.PuzzleEventStateObserver;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.TaskDetailDialog;
import com.ixvonix.lib.TaskTracker;
import com.ixvonix.lib.TrackerHelper;
import com.ixvonix.lib.ViewModelFactory2;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PuzzleEventInfo;
import com.norsalix.art.view.PuzzleEventTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class PuzzleEventActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * The view fields start out null and are read through explicit null checks, each of which
     * throws when the field is still unassigned, so they must be set before any method here reads
     * them.
     */
    public ConstraintLayout clRoot;
    public AppCompatImageView ivBack;
    public AppCompatImageView ivBanner;
    public AppCompatImageView ivTitle;
    public ConstraintLayout clTasks;
    /**
     * bindTasks fills these in list order: list index 0 goes to taskView1 and index 5 to
     * taskView6.
     */
    public PuzzleEventTaskView taskView1;
    public PuzzleEventTaskView taskView2;
    public PuzzleEventTaskView taskView3;
    public PuzzleEventTaskView taskView4;
    public PuzzleEventTaskView taskView5;
    public PuzzleEventTaskView taskView6;
    public ConstraintLayout clPuzzle;
    public AppCompatImageView ivPuzzleBg;
    /**
     * Lock overlays for slots 0 to 5, reached by index through getLockImage; updatePreview shows
     * them over slots that are still locked.
     */
    public AppCompatImageView ivLock1;
    public AppCompatImageView ivLock2;
    public AppCompatImageView ivLock3;
    public AppCompatImageView ivLock4;
    public AppCompatImageView ivLock5;
    public AppCompatImageView ivLock6;
    /**
     * Puzzle pieces for slots 0 to 5, reached through getPuzzleImage; updatePreview shows one for
     * each slot that is earned.
     */
    public AppCompatImageView ivPuzzle1;
    public AppCompatImageView ivPuzzle2;
    public AppCompatImageView ivPuzzle3;
    public AppCompatImageView ivPuzzle4;
    public AppCompatImageView ivPuzzle5;
    public AppCompatImageView ivPuzzle6;
    /**
     * Poster image; showPostPreview clears it and then loads a new picture into it.
     */
    public AppCompatImageView ivPostPreview;
    public AppCompatImageView ivColorButton;
    public AppCompatImageView ivPoster;
    /**
     * Set in onCreate only when an event id is present.
     */
    public EventViewModel2 eventListViewModel;
    /**
     * The shown methods ask the static BillingViewModel2.isSubscribed(this) and use this field
     * only in a null check, which throws if onCreate has not assigned it.
     */
    public BillingViewModel2 billingViewModel;
    /**
     * Created in the constructor, told about pause, resume and destroy, and asked for an ad when a
     * locked task is clicked.
     */
    public final AdManager adManager;
    public EventViewModel mediaHelper;
    /**
     * Every method that reads this returns early while it is null, and onResume only asks for a
     * refresh once it is set.
     */
    public PuzzleEventInfo eventInfo;
    public View loadingView;
    /**
     * onTaskClicked and openTask both look up the task id here; a listed id only produces a log
     * line, so no dialog or painting screen opens for it.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();
    /**
     * The last task of the most recent bindTasks list. Its images drive the poster preview and the
     * color button state, and a click on it skips the ad gate.
     */
    public PaintingTaskBrief currentTask;
    /**
     * Tasks the user has already unlocked. With AdState.adsEnabled, any task whose id appears
     * here opens directly and skips the ad gate.
     */
    public List unlockTasks = new ArrayList();
    /**
     * A single listener instance shared by all six task views.
     */
    public final PuzzleEventClickListener taskClickListener;

    /**
     * Runs before onCreate, so adManager already exists when the lifecycle callbacks pass it on.
     */
    public PuzzleEventActivity() {
        Lazy adConfig = TrackerHelper.instance;
        this.adManager = TrackerHelper.createAdManager();
        this.taskClickListener = new PuzzleEventClickListener(this, 3);
    }

    /**
     * Maps slot 0 to 5 onto ivLock1 to ivLock6; for example, index 4 returns ivLock5. Any other
     * index returns null, which the callers in updatePreview check for, while a known index whose
     * field is unset throws.
     */
    public final AppCompatImageView getLockImage(int index) {
        if (index == 0) {
            AppCompatImageView lockImage = this.ivLock1;
            if (lockImage != null) {
                return lockImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivLock1");
            throw null;
        } else if (index == 1) {
            AppCompatImageView lockImage = this.ivLock2;
            if (lockImage != null) {
                return lockImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivLock2");
            throw null;
        } else if (index == 2) {
            AppCompatImageView lockImage = this.ivLock3;
            if (lockImage != null) {
                return lockImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivLock3");
            throw null;
        } else if (index == 3) {
            AppCompatImageView lockImage = this.ivLock4;
            if (lockImage != null) {
                return lockImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivLock4");
            throw null;
        } else if (index != 4) {
            if (index != 5) {
                return null;
            }
            AppCompatImageView lockImage = this.ivLock6;
            if (lockImage != null) {
                return lockImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivLock6");
            throw null;
        } else {
            AppCompatImageView lockImage = this.ivLock5;
            if (lockImage != null) {
                return lockImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivLock5");
            throw null;
        }
    }

    /**
     * Same mapping as getLockImage but for the piece images: index 0 gives ivPuzzle1 and index 5
     * gives ivPuzzle6, any other index gives null, and an unset field throws.
     */
    public final AppCompatImageView getPuzzleImage(int index) {
        if (index == 0) {
            AppCompatImageView puzzleImage = this.ivPuzzle1;
            if (puzzleImage != null) {
                return puzzleImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivPuzzle1");
            throw null;
        } else if (index == 1) {
            AppCompatImageView puzzleImage = this.ivPuzzle2;
            if (puzzleImage != null) {
                return puzzleImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivPuzzle2");
            throw null;
        } else if (index == 2) {
            AppCompatImageView puzzleImage = this.ivPuzzle3;
            if (puzzleImage != null) {
                return puzzleImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivPuzzle3");
            throw null;
        } else if (index == 3) {
            AppCompatImageView puzzleImage = this.ivPuzzle4;
            if (puzzleImage != null) {
                return puzzleImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivPuzzle4");
            throw null;
        } else if (index != 4) {
            if (index != 5) {
                return null;
            }
            AppCompatImageView puzzleImage = this.ivPuzzle6;
            if (puzzleImage != null) {
                return puzzleImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivPuzzle6");
            throw null;
        } else {
            AppCompatImageView puzzleImage = this.ivPuzzle5;
            if (puzzleImage != null) {
                return puzzleImage;
            }
            Intrinsics.throwUninitializedPropertyAccessException("ivPuzzle5");
            throw null;
        }
    }

    /**
     * Final step before the painting screen opens; every open path in onTaskClicked ends here.
     */
    public final void openTask(PaintingTaskBrief paintingTaskBrief) {
        String id = paintingTaskBrief.getId();
        if (this.processingTaskIds.contains(id)) {
            LogUtils.log("Task ", id, " is in processing.", "PuzzleEventActivity");
            return;
        }
        boolean flag = FeatureFlags3.enabled;
        int requestCode = PaintingTaskActivity.INITIAL_STATE;
        // The intent is tagged with the source "puzzle_event" and is started through the wrapper
        // below, not through startActivity directly.
        safedkStartActivity(this, ModuleDetailLogTag.createTaskIntent(this, paintingTaskBrief, "puzzle_event"));
    }

    /**
     * The poster opens only when both currentTask and eventInfo are set and either every task is
     * finished or the user is subscribed; otherwise the click does nothing.
     */
    public final void onPosterClick() {
        PaintingTaskBrief paintingTaskBrief = this.currentTask;
        if (paintingTaskBrief != null) {
            PuzzleEventInfo puzzleEventInfo = this.eventInfo;
            if (puzzleEventInfo == null) {
                return;
            }
            if (!puzzleEventInfo.isFinishedAllTasks()) {
                BillingViewModel2 billingViewModel2 = this.billingViewModel;
                if (billingViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                } else if (!BillingViewModel2.isSubscribed(this)) {
                    return;
                }
            }
            // Goes through the same path as a tile click. Because this is the current task,
            // onTaskClicked opens it without the ad gate, or shows the dialog when it is done.
            onTaskClicked(paintingTaskBrief);
            String id = puzzleEventInfo.getId();
            if (id == null) {
                return;
            }
            // The analytics event is logged only after the task was handed on, and only when the
            // event has an id.
            String str = AnalyticsConstants.TAG;
            CommonUtils.logBundleEvent("eventKey", id, "button", "color", "PuzzleEvent_GiftPoster_onClick");
        }
    }

    /**
     * Routes a tile click. A done task shows the detail dialog. A task that is not done opens
     * directly when ads are off, when it is already in unlockTasks, when it is the current task,
     * or when the debug flag is set. It also opens directly when the save info's unlockFirstPic
     * flag is false. Otherwise subscribers open it and non-subscribers get a loading view and an
     * ad load. The three analytics events at the end fire on every path after the eventInfo check,
     * including the processing-skip case.
     */
    public final void onTaskClicked(PaintingTaskBrief paintingTaskBrief) {
        PuzzleEventInfo puzzleEventInfo = this.eventInfo;
        if (puzzleEventInfo == null) {
            return;
        }
        if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
            String id = paintingTaskBrief.getId();
            if (this.processingTaskIds.contains(id)) {
                LogUtils.log("Task ", id, " is in processing.", "PuzzleEventActivity");
            } else {
                int dialogStyle = TaskDetailDialog.DEFAULT_VALUE;
                TaskDetailDialog newPaintingFragment = TaskDetailDialogFactory.newPaintingFragment(paintingTaskBrief, id);
                // The dialog cannot be dismissed by Back or by an outside touch, so it has to
                // close itself.
                newPaintingFragment.setCancelable(false);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                newPaintingFragment.show(supportFragmentManager, "task_detail_dialog");
            }
        } else {
            if (AdState.adsEnabled) {
                Iterable iterable = this.unlockTasks;
                // Tasks that were already unlocked open directly
                boolean alreadyUnlocked = false;
                // An empty collection skips the scan at once; an iterable that is not a Collection
                // is always iterated.
                boolean isCollection = iterable instanceof Collection;
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Matching is on taskId against the brief's id, and the first match stops
                        // the scan.
                        if (Intrinsics.areEqual(((UnlockTaskInfo) it.next()).taskId, paintingTaskBrief.getId())) {
                            alreadyUnlocked = true;
                            break;
                        }
                    }
                }
                if (alreadyUnlocked) {
                    openTask(paintingTaskBrief);
                } else {
                    String id2 = paintingTaskBrief.getId();
                    PaintingTaskBrief paintingTaskBrief2 = this.currentTask;
                    // With no current task, the brief's id is compared with null.
                    if (!Intrinsics.areEqual(id2, paintingTaskBrief2 != null ? paintingTaskBrief2.getId() : null) && !EventItem.Companion.getDebuggingAllPuzzleEvent()) {
                        // When this flag is false the branch below records the unlock and opens
                        // the task for free, so only later tasks reach the subscription and ad
                        // check.
                        if (puzzleEventInfo.getPuzzleEventSaveInfo().getUnlockFirstPic()) {
                            BillingViewModel2 billingViewModel2 = this.billingViewModel;
                            if (billingViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                                throw null;
                            } else if (!BillingViewModel2.isSubscribed(this)) {
                                // The loading view is made visible before the ad request starts,
                                // and the task travels with the callback.
                                View loading = this.loadingView;
                                if (loading != null) {
                                    loading.setVisibility(View.VISIBLE);
                                    this.adManager.load(this, new CallbackWrapper(4, this, paintingTaskBrief));
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                                    throw null;
                                }
                            } else {
                                puzzleEventInfo.recordUnlockFirstPic();
                                openTask(paintingTaskBrief);
                            }
                        } else {
                            puzzleEventInfo.recordUnlockFirstPic();
                            openTask(paintingTaskBrief);
                        }
                    } else {
                        openTask(paintingTaskBrief);
                    }
                }
            } else {
                openTask(paintingTaskBrief);
            }
        }
        // The log calls are the same for all click outcomes: a source bundle, an image-click
        // record, and a card-name bundle keyed by the task id.
        String str = AnalyticsConstants.TAG;
        Bundle imageClickParams = new Bundle();
        imageClickParams.putString("from", "puzzle_event");
        AnalyticsLogger.logEvent(imageClickParams, "Image_onClick");
        AnalyticsLogger.logImageClick(paintingTaskBrief.getId());
        Bundle eventClickParams = new Bundle();
        eventClickParams.putString("cardName", paintingTaskBrief.getId());
        AnalyticsLogger.logEvent(eventClickParams, "Event_Image_onClick");
    }

    /**
     * Clearing the image first keeps the previous poster from showing while the new one loads. The
     * load is posted to the view's message queue, so it runs after the current UI work and not
     * inside this call.
     */
    public final void showPostPreview(int taskType, String url) {
        AppCompatImageView imageView = this.ivPostPreview;
        if (imageView != null) {
            imageView.setImageResource(0);
            imageView.post(new ImageLoadTask(imageView, taskType, url, false, 0));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivPostPreview");
        throw null;
    }

    /**
     * The button is enabled when every task is finished and the current task is not done, where a
     * missing current task counts as not done. In every other case it is enabled only for
     * subscribers. Example: all tasks finished, current task Done and no subscription gives a
     * disabled button with the "unable" image.
     */
    public final void updateColorButton() {
        boolean z;
        PuzzleEventInfo puzzleEventInfo = this.eventInfo;
        if (puzzleEventInfo == null) {
            return;
        }
        PaintingTaskBrief paintingTaskBrief = this.currentTask;
        if (puzzleEventInfo.isFinishedAllTasks()
                && (paintingTaskBrief != null ? paintingTaskBrief.getExecuteStatus() : null) != ExecuteStatus.Done) {
            z = true;
        } else {
            BillingViewModel2 billingViewModel2 = this.billingViewModel;
            if (billingViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                throw null;
            }
            z = BillingViewModel2.isSubscribed(this);
        }
        AppCompatImageView appCompatImageView = this.ivColorButton;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivColorButton");
            throw null;
        }
        appCompatImageView.setEnabled(z);
        // A null image URL leaves whatever image the button already shows.
        String puzzleColorButton = z ? puzzleEventInfo.getPuzzleColorButton() : puzzleEventInfo.getPuzzleColorButtonUnable();
        if (puzzleColorButton != null) {
            AppCompatImageView appCompatImageView2 = this.ivColorButton;
            if (appCompatImageView2 != null) {
                TaskTracker.loadImage(appCompatImageView2, puzzleColorButton);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ivColorButton");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Without an "id" extra the activity finishes before any view model exists, so the later
        // null checks would throw if they were reached.
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_puzzle_event);
        Intent intent = getIntent();
        String eventId = intent != null ? intent.getStringExtra("id") : null;
        if (eventId != null) {
            Application application = getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "application");
            ViewModelFactory2 viewModelFactory = new ViewModelFactory2(application);
            // The event view model comes from a factory that takes the application, while the
            // billing view model uses the default provider.
            this.eventListViewModel = new ViewModelProvider(this, viewModelFactory).get(EventViewModel2.class);
            this.billingViewModel = (BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class);
            if (this.eventListViewModel != null) {
                // The live data for this event id is observed with the activity as lifecycle
                // owner, so delivery stops when the activity is destroyed.
                com.ixvonix.lib.PuzzleEventListener.getEventLiveData(eventId).observe(this, new ObserverWrapper(9, new PuzzleEventStateObserver(this, eventId)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventListViewModel");
                throw null;
            }
        } else {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Forwards destroy to the ad manager after the platform callback.
        this.adManager.notifyDestroyed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.adManager.notifyPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Subscription or progress may have changed while the screen was hidden, so the slots,
        // preview and button are recomputed; both methods return early on the first resume, before
        // event data exists.
        this.adManager.notifyResumed(this);
        updatePreview();
        updateColorButton();
        // Back on a shown event (from the painting screen, or opened again), the event is fetched
        // again, as the badge screen does: that brings its pictures' saved states to the tiles.
        if (this.eventInfo != null) {
            ((com.ixvonix.lib.PuzzleEventListener) TaskTracker.puzzleCache.get(getIntent().getStringExtra("id"))).refresh(true);
        }
    }

    /**
     * Decides which puzzle slots show a piece and which show a lock, then picks the poster image.
     * With every task finished or with a subscription, all locks become INVISIBLE and all pieces
     * GONE. Otherwise the first n slots show pieces, where n is the finished-task count. Example:
     * 2 tasks finished without a subscription shows pieces in slots 0 and 1 and locks in slots 2
     * to 5.
     */
    public final void updatePreview() {
        PuzzleEventInfo puzzleEventInfo = this.eventInfo;
        if (puzzleEventInfo == null) {
            return;
        }
        BillingViewModel2 billingViewModel2 = this.billingViewModel;
        if (billingViewModel2 != null) {
            // In the partial branch below the user is never subscribed, so there the count is
            // always the finished-task set size; the resource-list size only matters for the
            // branch where every slot is cleared.
            int size = BillingViewModel2.isSubscribed(this) ? puzzleEventInfo.getResList().size() : puzzleEventInfo.getPuzzleEventSaveInfo().getFinishedTaskIdSet().size();
            boolean z = true;
            if (!puzzleEventInfo.isFinishedAllTasks()) {
                BillingViewModel2 billingViewModel22 = this.billingViewModel;
                if (billingViewModel22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                    throw null;
                } else if (!BillingViewModel2.isSubscribed(this)) {
                    z = false;
                }
            }
            if (z) {
                for (int slot = 0; slot < 6; slot++) {
                    AppCompatImageView lockImage = getLockImage(slot);
                    if (lockImage != null) {
                        // INVISIBLE keeps the lock's space in the layout, whereas the pieces use
                        // GONE.
                        lockImage.setVisibility(View.INVISIBLE);
                    }
                    AppCompatImageView puzzleImage = getPuzzleImage(slot);
                    if (puzzleImage != null) {
                        puzzleImage.setVisibility(View.GONE);
                    }
                }
            } else {
                for (int slot = 0; slot < 6; slot++) {
                    if (slot < size) {
                        AppCompatImageView lockImage = getLockImage(slot);
                        if (lockImage != null) {
                            lockImage.setVisibility(View.INVISIBLE);
                        }
                        AppCompatImageView puzzleImage = getPuzzleImage(slot);
                        if (puzzleImage != null) {
                            puzzleImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        AppCompatImageView lockImage = getLockImage(slot);
                        if (lockImage != null) {
                            lockImage.setVisibility(View.VISIBLE);
                        }
                        AppCompatImageView puzzleImage = getPuzzleImage(slot);
                        if (puzzleImage != null) {
                            puzzleImage.setVisibility(View.GONE);
                        }
                    }
                }
            }
            PaintingTaskBrief paintingTaskBrief = this.currentTask;
            if (paintingTaskBrief == null) {
                return;
            }
            // Until all tasks are finished the poster always shows the plain preview; after that
            // the image depends on the current task's status.
            if (puzzleEventInfo.isFinishedAllTasks()) {
                ExecuteStatus executeStatus = paintingTaskBrief.getExecuteStatus();
                switch (executeStatus) {
                    case None:
                        showPostPreview(paintingTaskBrief.getTaskType(), paintingTaskBrief.getPreview(false, false));
                        return;
                    case Processing: {
                        // For a task in progress, a preview file saved on disk wins over the plain
                        // preview, which is the fallback when the file is absent.
                        String previewPath = PaintingTask.Companion.getPreviewPath(this, paintingTaskBrief.getId());
                        if (FileUtils.exists(previewPath)) {
                            // Always true here, because this case only runs for Processing.
                            boolean inProgress = paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Processing;
                            int taskType = paintingTaskBrief.getTaskType();
                            AppCompatImageView imageView = this.ivPostPreview;
                            if (imageView != null) {
                                imageView.setImageResource(0);
                                imageView.post(new ImageLoadTask(imageView, taskType, previewPath, inProgress, 0));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("ivPostPreview");
                            throw null;
                        }
                        showPostPreview(paintingTaskBrief.getTaskType(), paintingTaskBrief.getPreview(false, false));
                        return;
                    }
                    case Done: {
                        // A done task shows its finished image, falling back to the plain preview
                        // when there is none.
                        String previewFinish = paintingTaskBrief.getPreviewFinish();
                        if (previewFinish == null) {
                            previewFinish = paintingTaskBrief.getPreview(false, false);
                        }
                        showPostPreview(paintingTaskBrief.getTaskType(), previewFinish);
                        return;
                    }
                    // Any other status leaves the poster unchanged.
                    default:
                        return;
                }
            }
            showPostPreview(paintingTaskBrief.getTaskType(), paintingTaskBrief.getPreview(false, false));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
        throw null;
    }

    /**
     * Needs eventInfo, and does nothing while it is null; a null list leaves everything as it was.
     * Tasks past the sixth get no tile, but they still count for the id list, the done records and
     * the choice of current task. For example, with seven tasks the seventh becomes current
     * without a tile.
     */
    public final void bindTasks(List list) {
        PuzzleEventInfo puzzleEventInfo = this.eventInfo;
        if (puzzleEventInfo == null) {
            return;
        }
        if (list != null) {
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index only goes negative if the count wraps past the int range, and then the
                // launcher's overflow error is raised.
                if (index < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                    throw null;
                }
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) next;
                // A done task is recorded once: it is skipped when it is the poster or already in
                // the finished set, so the poster never counts toward the unlocked pieces.
                if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done && !Intrinsics.areEqual(paintingTaskBrief.getId(), puzzleEventInfo.getPosterId()) && !puzzleEventInfo.getPuzzleEventSaveInfo().getFinishedTaskIdSet().contains(paintingTaskBrief.getId())) {
                    puzzleEventInfo.recordTaskDone(paintingTaskBrief.getId());
                }
                PuzzleEventTaskView taskView = null;
                if (index == 0) {
                    taskView = this.taskView1;
                    if (taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView1");
                        throw null;
                    }
                } else if (index == 1) {
                    taskView = this.taskView2;
                    if (taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView2");
                        throw null;
                    }
                } else if (index == 2) {
                    taskView = this.taskView3;
                    if (taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView3");
                        throw null;
                    }
                } else if (index == 3) {
                    taskView = this.taskView4;
                    if (taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView4");
                        throw null;
                    }
                } else if (index == 4) {
                    taskView = this.taskView5;
                    if (taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView5");
                        throw null;
                    }
                } else if (index == 5) {
                    taskView = this.taskView6;
                    if (taskView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskView6");
                        throw null;
                    }
                }
                // Each tile gets both the task and the event, plus the shared click listener.
                if (taskView != null) {
                    taskView.setTask(paintingTaskBrief);
                    taskView.setPuzzleEvent(puzzleEventInfo);
                    taskView.setOnClickListener(this.taskClickListener);
                }
                index = nextIndex;
            }
        }
        if (list != null) {
            Iterable iterable = list;
            // The ids keep the list order, including tasks past the sixth.
            ArrayList taskIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                taskIds.add(((PaintingTaskBrief) iterator.next()).getId());
            }
            puzzleEventInfo.updateTaskIdList(taskIds);
        }
        if (list != null) {
            PaintingTaskBrief lastTask = (PaintingTaskBrief) CollectionJoinUtil.lastOrNull(list);
            if (lastTask != null) {
                // Assigned before the two refreshes below because both read currentTask; an empty
                // list keeps the previous current task.
                this.currentTask = lastTask;
                updatePreview();
                updateColorButton();
            }
        }
        if (list != null) {
            PaintingTaskBrief firstTask = (PaintingTaskBrief) CollectionJoinUtil.firstOrNull(list);
            if (firstTask != null) {
                int taskType = firstTask.getTaskType();
                // The background follows the first task's type: 0 picks the square image, 1 picks
                // the wallpaper image, and any other type picks none, which leaves the current
                // background.
                String tasksBackground = taskType != 0 ? taskType != 1 ? null : puzzleEventInfo.getPuzzleBgAreaWallpaper() : puzzleEventInfo.getPuzzleBgAreaSquare();
                if (tasksBackground != null) {
                    ConstraintLayout tasksLayout = this.clTasks;
                    if (tasksLayout != null) {
                        TaskTracker.loadImage(tasksLayout, tasksBackground);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clTasks");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Every activity start here goes through this wrapper: it logs, ignores a null intent, and
     * passes the intent to the ad-click check before starting it.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * Each touch is reported to the touch detector first; the normal dispatch result is returned
     * unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
