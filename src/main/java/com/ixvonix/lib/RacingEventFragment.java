/*
 * Runs the event dialog: a date range, six slots whose lock and puzzle icons show how many tasks
 * are finished, a color button and a preview of the current painting. onViewCreated binds the
 * views, formats the dates passed as arguments and subscribes to the task list, the activity-wide
 * processing set and the unlocked-task list. onResume, which follows onViewCreated, then
 * recomputes the slots and the button from subscription status and the shared
 * FuriousRacingEventInfo record. onTaskClicked decides whether a task opens at once, after an ad,
 * or as a detail dialog, and adHelper is kept in step with the fragment's lifecycle.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.FuriousRacingEventInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.FuriousRacingTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Build it with newRacingEventDialog so the date and source arguments exist; without them
 * onViewCreated falls back to built-in dates and onCreate logs no show event.
 */
public final class RacingEventFragment extends BaseDialogFragment {

    public static final String TAG = RacingEventFragment.class.getSimpleName();

    /**
     * Taken from TrackerHelper.d() once per fragment; onCreate preloads with no callback,
     * onTaskClicked loads with a callback when an ad must come before a task, and onPause,
     * onResume and onDestroyView forward the lifecycle to it.
     */
    public final AdManager adHelper;

    /**
     * Kind code 0; onViewCreated builds separate handlers with kinds 1, 2 and 3 for the close
     * button, the color button text and the preview.
     */
    public final ClickHandler2 clickHandler;

    /**
     * Ids of tasks that must not be opened again; startTaskActivity and the Done path of
     * onTaskClicked only log and return when the id is present. Insertion order is kept and
     * duplicates collapse.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet<>();

    /**
     * Scanned in onTaskClicked, casting each entry to UnlockTaskInfo and matching on taskId; an
     * empty list means no task counts as unlocked.
     */
    public List unlockedTasks = new ArrayList<>();

    public BillingViewModel2 billingViewModel;
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance other fragments of
     * that activity get; its unlock list is observed in onViewCreated.
     */
    public EventViewModel eventViewModel;

    /**
     * While null, refreshTaskViews stops after the slot icons and updateColorButton treats the
     * task as not Done, so the button is enabled once all tasks are finished.
     */
    public PaintingTaskBrief currentTask = null;

    public AppCompatTextView tvDate;

    public FuriousRacingTaskView racingTask1;
    public FuriousRacingTaskView racingTask2;
    public FuriousRacingTaskView racingTask3;
    public FuriousRacingTaskView racingTask4;
    public FuriousRacingTaskView racingTask5;
    public FuriousRacingTaskView racingTask6;

    /**
     * Slots are addressed as 0 to 5 through getLockIcon; each field is null until onViewCreated
     * binds it.
     */
    public AppCompatImageView lockIcon1;
    public AppCompatImageView lockIcon2;
    public AppCompatImageView lockIcon3;
    public AppCompatImageView lockIcon4;
    public AppCompatImageView lockIcon5;
    public AppCompatImageView lockIcon6;

    /**
     * Shown in a slot in place of its lock once that slot counts as finished; read through
     * getPuzzleIcon.
     */
    public AppCompatImageView puzzleIcon1;
    public AppCompatImageView puzzleIcon2;
    public AppCompatImageView puzzleIcon3;
    public AppCompatImageView puzzleIcon4;
    public AppCompatImageView puzzleIcon5;
    public AppCompatImageView puzzleIcon6;

    /**
     * Made visible only by refreshTaskViews, when the event reports all tasks finished and
     * currentTask is set; clicks go to a kind-3 ClickHandler2.
     */
    public AppCompatImageView postPreview;

    public AppCompatTextView colorButtonText;
    public LottieAnimationView colorButtonAnimation;

    public AppCompatImageView closeButton;

    /**
     * Made visible before an ad load in onTaskClicked and hidden again by hideLoading.
     */
    public View loadingView;

    /**
     * Fields are set here because the fragment manager may recreate the fragment through this
     * no-argument constructor.
     */
    public RacingEventFragment() {
        adHelper = TrackerHelper.d();
        clickHandler = new ClickHandler2(this, 0);
    }

    /**
     * Maps slot index 0 to 5 onto the six lock fields; any other index yields null, which
     * refreshTaskViews checks before touching the view.
     */
    public final AppCompatImageView getLockIcon(int index) {
        switch(index){
            case 0:
                return lockIcon1;
            case 1:
                return lockIcon2;
            case 2:
                return lockIcon3;
            case 3:
                return lockIcon4;
            case 4:
                return lockIcon5;
            case 5:
                return lockIcon6;
            default:
                return null;
        }
    }

    /**
     * Same mapping as getLockIcon for the puzzle fields, with null outside 0 to 5.
     */
    public final AppCompatImageView getPuzzleIcon(int index) {
        switch(index){
            case 0:
                return puzzleIcon1;
            case 1:
                return puzzleIcon2;
            case 2:
                return puzzleIcon3;
            case 3:
                return puzzleIcon4;
            case 4:
                return puzzleIcon5;
            case 5:
                return puzzleIcon6;
            default:
                return null;
        }
    }

    /**
     * Opens the painting screen for a task, labelled with the source string furious_racing.
     * Without an activity, as after detach, nothing happens.
     */
    public final void startTaskActivity(PaintingTaskBrief brief) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        String taskId = brief.getId();
        // A task already being processed is only logged and not opened again.
        if (processingTaskIds.contains(taskId)) {
            LogUtils.log("Task ", taskId, " is in processing.", TAG);
            return;
        }

        Intent intent = ModuleDetailLogTag.createTaskIntent(activity, brief, "furious_racing");
        startActivityWithCheck(activity, intent);
    }

    /**
     * Counterpart to the VISIBLE set in onTaskClicked before an ad load; loadingView is bound in
     * onViewCreated, so calling this earlier throws NullPointerException.
     */
    public final void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Routes a tap on a task by status: an unfinished task opens directly or after an ad, a Done
     * task opens a detail dialog. Returns without effect when the fragment has no activity.
     */
    public final void onTaskClicked(PaintingTaskBrief brief) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (brief.getExecuteStatus() != ExecuteStatus.Done) {
            // With ads disabled the unlocked list is not scanned, since needWatchAd is false
            // whatever it holds.
            boolean needShowAd = AdState.adsEnabled;
            boolean isTaskUnlocked = false;
            if (needShowAd) {
                for (Object unlockedTask : unlockedTasks) {
                    if (Objects.equals(((UnlockTaskInfo) unlockedTask).taskId, brief.getId())) {
                        isTaskUnlocked = true;
                        break;
                    }
                }
            }

            PaintingTaskBrief taskBrief = brief;
            // This task never asks for an ad
            boolean isNoAdTask = Objects.equals(taskBrief.getId(), "4GAiqBUUQQ");

            // Example: ads on, id absent from unlockedTasks and not the exempt id gives true; ads
            // off, or an id found in the list, gives false and the task opens directly.
            boolean needWatchAd = !isTaskUnlocked && needShowAd && !isNoAdTask;
            if (needWatchAd) {
                FuriousRacingEventInfo.Companion companion = FuriousRacingEventInfo.Companion;
                FuriousRacingEventInfo info = companion.getFuriousRacingEventInfo();

                boolean unlockFirstPic = info.getUnlockFirstPic();
                // An ad is loaded only when getUnlockFirstPic() is true and the user is not
                // subscribed; the callback receives the activity and the brief.
                if (unlockFirstPic) {
                    if (!BillingViewModel2.isSubscribed(activity)) {
                        FragmentActivity parentActivity = getActivity();
                        if (parentActivity == null) {
                            return;
                        }
                        // Shown before the load starts; the method returns here and does not open
                        // the task itself.
                        loadingView.setVisibility(View.VISIBLE);
                        SwitchingCallback callback = new SwitchingCallback(8, this, parentActivity, brief);

                        adHelper.load(parentActivity, callback);
                        return;
                    }
                }

                // Reached when getUnlockFirstPic() is false or the user is subscribed:
                // recordUnlockFirstPic() runs and the task then opens without an ad.
                FuriousRacingEventInfo.Companion companion1 = FuriousRacingEventInfo.Companion;
                FuriousRacingEventInfo companionInfo = companion1.getFuriousRacingEventInfo();
                companionInfo.recordUnlockFirstPic();
            }

            startTaskActivity(taskBrief);
            return;
        }

        String taskId = brief.getId();
        // The detail dialog needs the child fragment manager, and getChildFragmentManager throws
        // IllegalStateException on a fragment that is not attached, so this check comes first.
        if (!isAdded()) {
            return;
        }

        boolean isProcessing = processingTaskIds.contains(taskId);
        if (isProcessing) {
            LogUtils.log("Task ", taskId, " is in processing.", TAG);
            return;
        }

        TaskDetailDialog taskDetailFragment = TaskDetailDialogFactory.newPaintingFragment(brief, taskId);
        // Not cancelable, so back and outside taps do not dismiss it; it lives in this fragment's
        // child manager under the tag task_detail_dialog.
        taskDetailFragment.setCancelable(false);

        FragmentManager childFragmentManager = getChildFragmentManager();
        taskDetailFragment.show(childFragmentManager, "task_detail_dialog");
    }

    /**
     * Loads a task picture into postPreview through an ImageLoadTask posted to the view, with the
     * finished flag false.
     */
    public final void showPostPreview(int taskType, String preview) {
        AppCompatImageView imageView = postPreview;

        // Clearing first means that when the check below fails the view stays empty rather than
        // showing the previous picture.
        imageView.setImageResource(0); // Clear image
        Context context = imageView.getContext();
        boolean isValid = com.facebook.appevents.g.y(context);
        // Only when g.y(context) returns true is a load posted.
        if (isValid) {
            ImageLoadTask loadTask = new ImageLoadTask(
                    imageView,
                    taskType,
                    preview,
                    false,
                    1
            );
            // post queues the load on the UI thread, so it runs after the work currently in
            // progress there.
            imageView.post(loadTask);
        }
    }

    /**
     * Enables the color button when the event has all tasks finished but currentTask is not Done,
     * or when the user is subscribed. Example: all finished and current task Processing gives
     * enabled; all finished, current task Done and not subscribed gives disabled.
     */
    public final void updateColorButton() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        boolean enabled = false;
        boolean isFinished = FuriousRacingEventInfo.Companion.getFuriousRacingEventInfo().isFinishedAllTasks();
        boolean isDone = currentTask != null && currentTask.getExecuteStatus() == ExecuteStatus.Done;
        if (isFinished && !isDone) {
            enabled = true;
        } else {
            boolean unlocked = BillingViewModel2.isSubscribed(activity);
            if (unlocked) {
                enabled = true;
            }
        }

        colorButtonText.setEnabled(enabled);
        if (enabled) {
            // The static drawable is cleared before the Lottie asset is set so the disabled image
            // does not remain under the animation.
            colorButtonAnimation.setImageResource(0);
            colorButtonAnimation.setAnimation("furious_racing_event_button_animation.json");
            colorButtonAnimation.playAnimation();
            return;
        }

        // Disabled state: stop any running animation and show the static disabled drawable.
        colorButtonAnimation.cancelAnimation();
        colorButtonAnimation.setImageResource(DrawableIds3.bg_furious_racing_event_button_animation_disable);
    }

    /**
     * Redraws the six slots and, once the event is finished, the post preview. Subscribers count
     * as having all six slots finished; others use the size of the event's finished-task id set.
     */
    public final void refreshTaskViews() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        int finishedCount = 0;
        boolean unlocked = BillingViewModel2.isSubscribed(activity);
        if (unlocked) {
            finishedCount = 6;
        } else {
            FuriousRacingEventInfo.Companion companion = FuriousRacingEventInfo.Companion;
            FuriousRacingEventInfo cachedInfo = companion.getFuriousRacingEventInfo();
            finishedCount = cachedInfo.getFinishedTaskIdSet().size();
        }

        // Example: three finished ids show puzzle icons in slots 0 to 2 and locks in 3 to 5; a set
        // larger than six shows puzzles everywhere, and zero shows locks everywhere.
        for (int index = 0; index < 6; index++) {
            boolean shouldShowProgress = (index < finishedCount);
            if (shouldShowProgress) {
                View view = (View) getLockIcon(index);
                if (view != null) {
                    // INVISIBLE, not GONE, keeps the lock's space in the layout while the puzzle
                    // piece shows.
                    view.setVisibility(View.INVISIBLE);
                }

                View puzzleView = (View) getPuzzleIcon(index);
                if (puzzleView != null) {
                    puzzleView.setVisibility(View.VISIBLE);
                }
                continue;
            }

            View view = (View) getLockIcon(index);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            View puzzleView = (View) getPuzzleIcon(index);
            if (puzzleView != null) {
                puzzleView.setVisibility(View.GONE);
            }
        }

        // Without a current task there is nothing to preview, so the preview is left as it is.
        if (currentTask == null) {
            return;
        }

        FuriousRacingEventInfo.Companion companion2 = FuriousRacingEventInfo.Companion;
        FuriousRacingEventInfo info = companion2.getFuriousRacingEventInfo();
        boolean isFinished = info.isFinishedAllTasks();
        // The preview appears only after all tasks are finished; before that this method does not
        // touch it.
        if (isFinished) {
            View postPreviewView = (View) postPreview;

            postPreviewView.setVisibility(View.VISIBLE);
            PaintingTaskBrief task = currentTask;
            ExecuteStatus status = task.getExecuteStatus();
            String preview = null;
            // The image source depends on progress: None uses the plain preview, Processing
            // prefers the saved work file if it exists, and Done prefers the finished preview.
            switch (status) {
                case None:
                    {
                        preview = task.getPreview(false, false);
                        showPostPreview(task.getTaskType(), preview);
                        break;
                    }
                case Processing:
                    {
                        PaintingTask.Companion companion3 = PaintingTask.Companion;
                        String postPreviewPath = companion3.getPreviewPath(activity, task.getId());
                        // The saved work path comes from PaintingTask for this activity and task
                        // id; when no file exists there, the plain preview is used instead.
                        boolean hasPostPreview = FileUtils.exists(postPreviewPath);
                        if (hasPostPreview) {
                            boolean finish = task.getExecuteStatus() == ExecuteStatus.Processing;
                            int taskType = task.getTaskType();
                            AppCompatImageView imageView = postPreview;
                            preview = postPreviewPath;

                            imageView.setImageResource(0); // Clear image
                            Context context = imageView.getContext();
                            boolean isValid = com.facebook.appevents.g.y(context);
                            if (isValid) {
                                // Same load as showPostPreview, but with the file path and a
                                // finished flag taken from the current status.
                                ImageLoadTask loadTask = new ImageLoadTask(
                                        imageView,
                                        taskType,
                                        preview,
                                        finish,
                                        1
                                );
                                imageView.post(loadTask);
                            }
                        } else {
                            preview = task.getPreview(false, false);
                            showPostPreview(task.getTaskType(), preview);
                        }
                        break;
                    }
                case Done:
                    {
                        String previewFinish = task.getPreviewFinish();
                        preview = previewFinish;
                        // A null finished preview falls back to the plain one.
                        if (previewFinish == null) {
                            preview = task.getPreview(false, false);
                        }

                        int taskType = task.getTaskType();
                        showPostPreview(taskType, preview);
                        break;
                    }
                // Any other status leaves the preview visible with whatever image it already had.
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, StyleResources.TransparentTheme);
        initDialog();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Loads with a null callback; nothing here reacts to the result.
            adHelper.load(activity, null);
        }

        Bundle args = getArguments();
        String paramsName = "extra_from";
        String from = args != null ? args.getString(paramsName) : null;
        // The show event is logged only when the caller supplied extra_from.
        if (from != null) {
            String paramsValue = from;
            String eventName = "RacingEvent_show";
            Analytics2.logEvent("from", paramsValue, eventName);
        }
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            LayoutRes.fragment_furious_racing_event,
            container,
            false
        );
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The other two lifecycle states are forwarded to adHelper by onPause and onResume below.
        adHelper.notifyDestroyed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        adHelper.notifyPaused();

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Both run on each resume, so progress made in the painting screen appears when the user
        // comes back; the views they touch already exist because onViewCreated precedes onResume.
        refreshTaskViews();
        updateColorButton();

        FragmentActivity activity = getActivity();
        if (activity != null) {
            adHelper.notifyResumed(activity);
        }
    }

    @Override
    public final void onViewCreated(
        View view,
        Bundle savedInstanceState
    ) {
        // Binds every view field, formats the date range, wires the clicks and subscribes to three
        // LiveData sources; the view fields are null before this runs.
        super.onViewCreated(view, savedInstanceState);
        billingViewModel = (BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class);

        View dateView = view.findViewById(ResourceIds.tv_date);
        tvDate = (AppCompatTextView) dateView;

        View imagePuzzleView = view.findViewById(ResourceIds.iv_puzzle);
        AppCompatImageView imagePuzzle = (AppCompatImageView) imagePuzzleView;

        View racingTask1View = view.findViewById(ResourceIds.furious_racing_task_1);
        racingTask1 = (FuriousRacingTaskView)racingTask1View;

        View racingTask2View = view.findViewById(ResourceIds.furious_racing_task_2);
        racingTask2 = (FuriousRacingTaskView)racingTask2View;

        View racingTask3View = view.findViewById(ResourceIds.furious_racing_task_3);
        racingTask3 = (FuriousRacingTaskView)racingTask3View;

        View racingTask4View = view.findViewById(ResourceIds.furious_racing_task_4);
        racingTask4 = (FuriousRacingTaskView)racingTask4View;

        View racingTask5View = view.findViewById(ResourceIds.furious_racing_task_5);
        racingTask5 = (FuriousRacingTaskView)racingTask5View;

        View racingTask6View = view.findViewById(ResourceIds.furious_racing_task_6);
        racingTask6 = (FuriousRacingTaskView)racingTask6View;

        View lockIcon1View = view.findViewById(ResourceIds.iv_lock_1);
        lockIcon1 = (AppCompatImageView)lockIcon1View;

        View lockIcon2View = view.findViewById(ResourceIds.iv_lock_2);
        lockIcon2 = (AppCompatImageView)lockIcon2View;

        View lockIcon3View = view.findViewById(ResourceIds.iv_lock_3);
        lockIcon3 = (AppCompatImageView)lockIcon3View;

        View lockIcon4View = view.findViewById(ResourceIds.iv_lock_4);
        lockIcon4 = (AppCompatImageView)lockIcon4View;

        View lockIcon5View = view.findViewById(ResourceIds.iv_lock_5);
        lockIcon5 = (AppCompatImageView)lockIcon5View;

        View lockIcon6View = view.findViewById(ResourceIds.iv_lock_6);
        lockIcon6 = (AppCompatImageView)lockIcon6View;

        View puzzleIcon1View = view.findViewById(ResourceIds.iv_puzzle_1);
        puzzleIcon1 = (AppCompatImageView)puzzleIcon1View;

        View puzzleIcon2View = view.findViewById(ResourceIds.iv_puzzle_2);
        puzzleIcon2 = (AppCompatImageView)puzzleIcon2View;

        View puzzleIcon3View = view.findViewById(ResourceIds.iv_puzzle_3);
        puzzleIcon3 = (AppCompatImageView)puzzleIcon3View;

        View puzzleIcon4View = view.findViewById(ResourceIds.iv_puzzle_4);
        puzzleIcon4 = (AppCompatImageView)puzzleIcon4View;

        View puzzleIcon5View = view.findViewById(ResourceIds.iv_puzzle_5);
        puzzleIcon5 = (AppCompatImageView)puzzleIcon5View;

        View puzzleIcon6View = view.findViewById(ResourceIds.iv_puzzle_6);
        puzzleIcon6 = (AppCompatImageView)puzzleIcon6View;

        View postPreviewView = view.findViewById(ResourceIds.iv_post_preview);
        postPreview = (AppCompatImageView)postPreviewView;

        View colorButtonTextView = view.findViewById(ResourceIds.tv_color_button);
        colorButtonText = (AppCompatTextView)colorButtonTextView;

        View colorButtonAnimationView = view.findViewById(ResourceIds.lottie_color_button);

        colorButtonAnimation = (LottieAnimationView)colorButtonAnimationView;

        View closeButtonView = view.findViewById(ResourceIds.iv_close);
        closeButton = (AppCompatImageView)closeButtonView;

        View loadingViewView = view.findViewById(ResourceIds.loading);
        loadingView = loadingViewView;

        // Each date comes from the arguments, with a built-in default used when the bundle, the
        // key or its value is missing.
        String paramsName = "extra_start_date";
        Bundle args = getArguments();
        String start = "2023/6/15";
        if (args != null) {
            String resultInfo = args.getString(paramsName);
            if (resultInfo != null) {
                start = resultInfo;
            }
        }


        paramsName = "extra_end_date";
        args = getArguments();
        String end = "2023/6/22";
        if (args != null) {
            String resultInfo = args.getString(paramsName);
            if (resultInfo != null) {
                end = resultInfo;
            }
        }

        // Dates come as year/month/day
        String sep = "/";
        String[] pattern = new String[]{sep};
        // Parsing assumes three numeric parts: a non-numeric part throws NumberFormatException,
        // and fewer than three parts make get(2) throw IndexOutOfBoundsException.
        List startDateParts = StringUtils.split(start, pattern, 0, 6);
        List parsedDate = new ArrayList(CollectionUtils.collectionSizeOrDefault(startDateParts, 10));
        Iterator info = ((Iterable)startDateParts).iterator();
        while(info.hasNext()) {
            String startDatePartName = (String)info.next();
            Integer startDatePart = Integer.parseInt(startDatePartName);
            parsedDate.add(startDatePart);
        }

        // Index 0, the year, is parsed but not shown; only month and day go to the text.
        int startMonth = ((Number)parsedDate.get(1)).intValue();
        int startDay = ((Number)parsedDate.get(2)).intValue();
        List endDateParts = StringUtils.split(end, new String[]{"/"}, 0, 6);
        // The end date is parsed the same way, reusing parsedDate and info.
        parsedDate = new ArrayList(CollectionUtils.collectionSizeOrDefault(endDateParts, 10));
        info = ((Iterable)endDateParts).iterator();
        while(info.hasNext()) {
            String endDatePartName = (String)info.next();
            Integer endDatePart = Integer.parseInt(endDatePartName);
            parsedDate.add(endDatePart);
        }

        int endMonth = ((Number)parsedDate.get(1)).intValue();
        int endDay = ((Number)parsedDate.get(2)).intValue();
        // The easter_date string takes start month, start day, end month and end day in that
        // order.
        tvDate.setText(getString(StringResources.easter_date, startMonth, startDay, endMonth, endDay));
        closeButton.setOnClickListener(new ClickHandler2(this, 1));
        colorButtonText.setOnClickListener(new ClickHandler2(this, 2));
        postPreview.setOnClickListener(new ClickHandler2(this, 3));

        // Without an activity no LiveData is observed, so the slots and lists keep their defaults.
        FragmentActivity parentActivity = getActivity();
        if (parentActivity != null) {
            String eventName = "4BDahcVw_g";
            String mluid = "gallery";
            boolean isCatlyst = false;
            Application application = parentActivity.getApplication();
            // The task list comes from a factory given a fixed event id, the string gallery and
            // false; this ViewModel is scoped to the fragment.
            EventGalleryViewModelFactory factory = new EventGalleryViewModelFactory(application, eventName, mluid, isCatlyst);
            ViewModelProvider taskListWithYearProvider = new ViewModelProvider(this, factory);
            TaskListViewModel2 taskListWithYear = (TaskListViewModel2) taskListWithYearProvider.get(TaskListViewModel2.class);
            int source = 3;
            // Observed with the fragment as lifecycle owner; SwitchedLiveDataObserver takes source
            // code 3 plus the fragment and the activity.
            taskListWithYear.loadTasks().observe(this, new SwitchedLiveDataObserver(source, this, parentActivity));

            // The processing set and the unlock list come from activity-scoped ViewModels, so
            // every screen of the activity shares them; each is observed through an
            // ObserverWrapper with code 12 around a ViewModelStateLambda, code 0 for the
            // processing set and 1 for the unlock list.
            ViewModelProvider activityProvider = new ViewModelProvider(parentActivity);
            ProcessingTaskSetViewModel activityViewModel = activityProvider.get(ProcessingTaskSetViewModel.class);
            source = 0;
            ViewModelStateLambda activityViewModelState = new ViewModelStateLambda(this, source);
            ObserverWrapper observer = new ObserverWrapper(12, activityViewModelState);
            activityViewModel.processingTaskSet.observe(this, observer);

            ViewModelProvider eventProvider = new ViewModelProvider(parentActivity);
            eventViewModel = (EventViewModel) eventProvider.get(EventViewModel.class);
            LiveData events = eventViewModel.getUnlockTasks();
            source = 1;
            ViewModelStateLambda summary = new ViewModelStateLambda(this, source);
            observer = new ObserverWrapper(12, summary);
            events.observe(this, observer);
        }
    }

    /**
     * Logs a fixed message, then drops a null intent; otherwise hands the intent to
     * BrandSafetyUtils.detectAdClick and starts it from the given context.
     */
    public static void startActivityWithCheck(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /** The racing event dialog of this event, with its dates; from names where it was opened. */
    public static RacingEventFragment newRacingEventDialog(com.norsalix.art.model.EventItem item, String from) {
        // The keys match those read in onCreate and onViewCreated; a null start or end date is
        // read back as null, and onViewCreated then uses its default.
        RacingEventFragment dialog = new RacingEventFragment();
        Bundle arguments = new Bundle();
        arguments.putString("extra_start_date", item.getStartDate());
        arguments.putString("extra_end_date", item.getEndDate());
        arguments.putString("extra_from", from);
        dialog.setArguments(arguments);
        return dialog;
    }
}
