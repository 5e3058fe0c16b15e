/*
 * Fills in the puzzle event screen of PuzzleEventActivity, or closes it, once a task result
 * arrives. It is a one-argument Kotlin lambda that holds the activity and the event key. On status
 * ordinal 1 it shows a failure toast, passes true to any listener stored under the key in
 * TaskTracker.listeners, and finishes the activity. On ordinal 0 it looks up the event, logs where
 * the screen was opened from, binds the screen's views into activity fields, loads the event's
 * images, wires three click handlers and starts observing two activity-scoped view models. Views
 * must be bound first, because the image loads, listeners and margin setup all read the fields
 * just assigned.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.R;
import com.norsalix.art.activity.PuzzleEventActivity;
import com.norsalix.art.model.PuzzleEventInfo;
import com.norsalix.art.view.PuzzleEventTaskView;

import java.util.List;

public final class PuzzleEventStateObserver extends Lambda implements UnaryFunction {
    public final PuzzleEventActivity activity;
    public final String eventKey;

    public PuzzleEventStateObserver(PuzzleEventActivity activity, String eventKey) {
        // The arity of 1 passed to Lambda matches the single task result that invoke receives; the
        // activity and key are fixed here and read on every call.
        super(1);
        this.activity = activity;
        this.eventKey = eventKey;
    }

    @Override
    public final Object invoke(Object o) {
        // The branch is chosen by the status constant's position in its enum, not by the constant
        // itself, so reordering that enum changes the path taken: position 0 fills the screen, 1
        // is the failure path, and any later position returns without touching the activity.
        int status = ((TaskResult) o).status.ordinal();
        // Stays null and is only used as the task list handed to bindTasks when the activity has
        // no eventInfo at the end.
        List noTasks = null;
        PuzzleEventActivity activity = this.activity;
        String eventKey = this.eventKey;
        if (status != 0) {
            if (status == 1) {
                int toastSetting = Constants2.value;
                ToastUtils.makeText(activity, StringResources.toast_message_failed_to_fetch_picture, 1).show();
                // The failure path expects the activity to have set eventListViewModel before a
                // failed result arrives; if it is still null, the uninitialised-property helper is
                // called with that field's name.
                if (activity.eventListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListViewModel");
                }

                Intrinsics.checkNotNullParameter(eventKey, "key");
                // The listener is found with the same key this observer was built with, and it
                // gets true before the activity closes; when no entry exists under the key, the
                // callback is skipped and the screen still finishes.
                PuzzleEventListener listener = (PuzzleEventListener) TaskTracker.listeners.get(eventKey);
                if (listener != null) {
                    listener.onResult(true);
                }

                activity.finish();
            }
        } else {
            // The event is looked up by key each time a success result arrives, and the result
            // replaces the activity's eventInfo; a null lookup closes the screen without binding
            // any view.
            activity.eventInfo = PuzzleEventInfo.Companion.getEvent(eventKey);
            if (activity.eventInfo == null) {
                activity.finish();
            } else {
                // The PuzzleEvent_show analytics event is sent only when the launching intent
                // carried extra_from, and it pairs the event key with that origin value.
                String from = activity.getIntent().getStringExtra("extra_from");
                if (from != null) {
                    String tag = AnalyticsConstants.TAG;
                    CommonUtils.logBundleEvent("eventKey", eventKey, "from", from, "PuzzleEvent_show");
                }

                PuzzleEventInfo info = activity.eventInfo;
                if (info != null) {
                    // Runs once per successful result, before any view is bound, so the event is
                    // marked as having shown its guide even if a later step here throws.
                    info.recordShownGuideDialog();

                    // Each lookup is null-checked, then cast to the widget type its activity field
                    // expects; if the layout changes the type behind an id, the cast throws
                    // ClassCastException at that line.
                    View view = activity.findViewById(R.id.cl_container);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cl_container)");
                    activity.clRoot = (ConstraintLayout) view;
                    view = activity.findViewById(R.id.iv_banner);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_banner)");
                    activity.ivBanner = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_title);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_title)");
                    activity.ivTitle = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_description);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_description)");
                    // The iv_description view is stored in ivPuzzleBg, and that field later
                    // receives the getPuzzleImgDesc image.
                    activity.ivPuzzleBg = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.cl_tasks);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cl_tasks)");
                    activity.clTasks = (ConstraintLayout) view;
                    view = activity.findViewById(R.id.puzzle_event_task_1);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.puzzle_event_task_1)");
                    activity.taskView1 = (PuzzleEventTaskView) view;
                    view = activity.findViewById(R.id.puzzle_event_task_2);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.puzzle_event_task_2)");
                    activity.taskView2 = (PuzzleEventTaskView) view;
                    view = activity.findViewById(R.id.puzzle_event_task_3);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.puzzle_event_task_3)");
                    activity.taskView3 = (PuzzleEventTaskView) view;
                    view = activity.findViewById(R.id.puzzle_event_task_4);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.puzzle_event_task_4)");
                    activity.taskView4 = (PuzzleEventTaskView) view;
                    view = activity.findViewById(R.id.puzzle_event_task_5);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.puzzle_event_task_5)");
                    activity.taskView5 = (PuzzleEventTaskView) view;
                    view = activity.findViewById(R.id.puzzle_event_task_6);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.puzzle_event_task_6)");
                    activity.taskView6 = (PuzzleEventTaskView) view;
                    view = activity.findViewById(R.id.cl_poster);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cl_poster)");
                    // The cl_poster container goes into clPuzzle and iv_poster_border into
                    // ivPoster; the poster area and overall border images are loaded into those
                    // fields further down.
                    activity.clPuzzle = (ConstraintLayout) view;
                    view = activity.findViewById(R.id.iv_poster_border);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_poster_border)");
                    activity.ivPoster = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_lock_1);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_lock_1)");
                    activity.ivLock1 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_lock_2);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_lock_2)");
                    activity.ivLock2 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_lock_3);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_lock_3)");
                    activity.ivLock3 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_lock_4);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_lock_4)");
                    activity.ivLock4 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_lock_5);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_lock_5)");
                    activity.ivLock5 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_lock_6);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_lock_6)");
                    activity.ivLock6 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_puzzle_1);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_puzzle_1)");
                    activity.ivPuzzle1 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_puzzle_2);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_puzzle_2)");
                    activity.ivPuzzle2 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_puzzle_3);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_puzzle_3)");
                    activity.ivPuzzle3 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_puzzle_4);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_puzzle_4)");
                    activity.ivPuzzle4 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_puzzle_5);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_puzzle_5)");
                    activity.ivPuzzle5 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_puzzle_6);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_puzzle_6)");
                    activity.ivPuzzle6 = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_post_preview);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_post_preview)");
                    // The preview view, the iv_button view (stored as ivColorButton) and the
                    // iv_close view (stored as ivBack) are the three views that get click handlers
                    // below.
                    activity.ivPostPreview = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_button);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_button)");
                    activity.ivColorButton = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.iv_close);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_close)");
                    activity.ivBack = (AppCompatImageView) view;
                    view = activity.findViewById(R.id.loading);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.loading)");
                    activity.loadingView = view;
                    // Each optional image URL is loaded only when it is non-null, and a null URL
                    // leaves that view as it is; containers use the two-argument loadImage, while
                    // image views use the three-argument form with null as its last argument.
                    String url = info.getPuzzleBg();
                    AppCompatImageView imageView;
                    if (url != null) {
                        ConstraintLayout container = activity.clRoot;
                        if (container == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clContainer");
                        }

                        // The whole-screen background goes onto the root container found at
                        // cl_container.
                        TaskTracker.loadImage(container, url);
                    }

                    url = info.getPuzzleTopBg();
                    if (url != null) {
                        imageView = activity.ivBanner;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivBanner");
                        }

                        TaskTracker.loadImage(imageView, url, null);
                    }

                    url = info.getPuzzleImgTitleDate();
                    if (url != null) {
                        imageView = activity.ivTitle;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivTitle");
                        }

                        TaskTracker.loadImage(imageView, url, null);
                    }

                    url = info.getPuzzleImgDesc();
                    if (url != null) {
                        imageView = activity.ivPuzzleBg;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivDescription");
                        }

                        TaskTracker.loadImage(imageView, url, null);
                    }

                    url = info.getPuzzleBgArea();
                    if (url != null) {
                        ConstraintLayout poster = activity.clPuzzle;
                        if (poster == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("clPoster");
                        }

                        TaskTracker.loadImage(poster, url);
                    }

                    url = info.getPuzzleImgBorderOverall();
                    if (url != null) {
                        imageView = activity.ivPoster;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivPosterBorder");
                        }

                        TaskTracker.loadImage(imageView, url, null);
                    }

                    // Even slots take the left pieces, odd slots the right ones
                    for (int index = 0; index < 7; index++) {
                        // In each pass, one mask image is loaded into the lock view from
                        // getLockImage(index) and one unlocked piece into the puzzle view from
                        // getPuzzleImage(index); a null URL or a null view from either getter
                        // skips that load. For example, index 3 loads getPuzzleMaskRight2 into
                        // lock slot 3 and getPuzzleUnlockRight2 into puzzle slot 3.
                        String maskUrl;
                        switch (index) {
                            case 0:
                                maskUrl = info.getPuzzleMaskLeft1();
                                break;
                            case 1:
                                maskUrl = info.getPuzzleMaskRight1();
                                break;
                            case 2:
                                maskUrl = info.getPuzzleMaskLeft2();
                                break;
                            case 3:
                                maskUrl = info.getPuzzleMaskRight2();
                                break;
                            case 4:
                                maskUrl = info.getPuzzleMaskLeft3();
                                break;
                            case 5:
                                maskUrl = info.getPuzzleMaskRight3();
                                break;
                            default:
                                // Index 6 falls through to here, so no mask is loaded on the
                                // loop's last pass.
                                maskUrl = null;
                        }

                        if (maskUrl != null) {
                            AppCompatImageView lockImage = activity.getLockImage(index);
                            if (lockImage != null) {
                                TaskTracker.loadImage(lockImage, maskUrl, null);
                            }
                        }

                        // Starting at null means an index with no case below, which is 5 or 6,
                        // loads no unlocked piece.
                        String unlockUrl = null;
                        switch (index) {
                            case 0:
                                unlockUrl = info.getPuzzleUnlockLeft1();
                                break;
                            case 1:
                                unlockUrl = info.getPuzzleUnlockRight1();
                                break;
                            case 2:
                                unlockUrl = info.getPuzzleUnlockLeft2();
                                break;
                            case 3:
                                unlockUrl = info.getPuzzleUnlockRight2();
                                break;
                            case 4:
                                unlockUrl = info.getPuzzleUnlockLeft3();
                                break;
                        }

                        if (unlockUrl != null) {
                            AppCompatImageView puzzleImage = activity.getPuzzleImage(index);
                            if (puzzleImage != null) {
                                TaskTracker.loadImage(puzzleImage, unlockUrl, null);
                            }
                        }
                    }

                    // eventInfo is read again from the activity, not taken from the local info,
                    // and its resource list becomes the task list that bindTasks spreads over the
                    // six task views.
                    PuzzleEventInfo currentInfo = activity.eventInfo;
                    activity.bindTasks(currentInfo != null ? currentInfo.getResList() : null);
                    imageView = activity.ivBack;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
                    }

                    // One listener class serves all three views and is told apart by its second
                    // argument: 0 on the close view, 1 on the colour button, 2 on the preview.
                    imageView.setOnClickListener(new PuzzleEventClickListener(activity, 0));
                    AppCompatImageView button = activity.ivColorButton;
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivColorButton");
                    }

                    button.setOnClickListener(new PuzzleEventClickListener(activity, 1));
                    button = activity.ivPostPreview;
                    if (button == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPostPreview");
                    }

                    button.setOnClickListener(new PuzzleEventClickListener(activity, 2));
                    // A ViewModelProvider scoped to the activity gives back the same
                    // ProcessingTaskSetViewModel instance for that activity, so this observer
                    // joins shared state instead of creating new state; with the activity as
                    // lifecycle owner, updates stop when it is destroyed.
                    ProcessingTaskSetViewModel activityViewModel = new ViewModelProvider(activity).get(ProcessingTaskSetViewModel.class);
                    // EventSetUpdater is built with mode 0 for the processing-task set here and
                    // with mode 1 for the unlock tasks below; each is wrapped in an
                    // ObserverWrapper before being attached.
                    EventSetUpdater updater = new EventSetUpdater(activity, 0);
                    ObserverWrapper observer = new ObserverWrapper(9, updater);

                    activityViewModel.processingTaskSet.observe(activity, observer);
                    EventViewModel eventViewModel = (EventViewModel) new ViewModelProvider(activity).get(EventViewModel.class);
                    // The event view model is also kept on the activity as mediaHelper, so code
                    // outside this lambda can reach the same instance.
                    activity.mediaHelper = eventViewModel;
                    LiveData liveData = eventViewModel.getUnlockTasks();
                    EventSetUpdater eventUpdater = new EventSetUpdater(activity, 1);

                    liveData.observe(activity, new ObserverWrapper(9, eventUpdater));
                    AppCompatImageView closeView = activity.ivBack;
                    if (closeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
                    }

                    // The status-bar margin is applied to the close view last, after its click
                    // listener is set.
                    activity.setStateBarMargin(closeView);
                }

                // This call runs whenever an event was found, right after the population block, so
                // bindTasks gets the current resource list again, or null through noTasks if
                // eventInfo is missing.
                info = activity.eventInfo;
                activity.bindTasks(info != null ? info.getResList() : noTasks);
            }
        }

        // Unit is returned on every path, as the Kotlin function type requires.
        return Unit.INSTANCE;
    }
}
