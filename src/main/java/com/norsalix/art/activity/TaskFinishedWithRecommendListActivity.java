/*
 * Shows a finished picture with its actions and a grid of recommended pictures, and routes the
 * user onward. With an "extra_id", onCreate starts two independent flows. loadTask reads the task
 * off the main thread, renders its preview on the io scheduler and hands it back to
 * onAnimationGeneratorReady, which plays the animation and shows the share button.
 * observeRecommendations fills the grid through updateRecommendList. Outside callbacks change the
 * screen's public fields and static setters, and pendingTaskAction defers one action until the
 * views exist. Navigation always finishes this activity: showTaskBrief opens the painting screen,
 * and goBack returns to PaintingTaskListActivity.
 */
package com.norsalix.art.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.RemoveWatermarkDialogFragment;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.BannerAdView;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.ActionSource;
import com.ixvonix.lib.CallbackRunner;
import com.ixvonix.lib.ConstantsHolder2;
import com.ixvonix.lib.DialogHandle;
import com.ixvonix.lib.ImageLoader;
import com.ixvonix.lib.LottieCache;
import com.ixvonix.lib.PaintingRepository;
import com.ixvonix.lib.RecommendAnimationCallback;
import com.ixvonix.lib.ScheduledCompletable;
import com.ixvonix.lib.SchedulerFactory;
import com.ixvonix.lib.SwitchCallback;
import com.ixvonix.lib.TaskExecutor;
import com.ixvonix.lib.TaskListViewModel2;
import com.ixvonix.lib.TaskResult;
import com.ixvonix.lib.DiamondViewModel;
import com.ixvonix.lib.PaintingBitmapRenderer;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.ResultCallback11;
import com.ixvonix.lib.ResultCallback3;
import com.ixvonix.lib.RoomQueryCallable;
import com.ixvonix.lib.TaskFinishedActivityAction;
import com.ixvonix.lib.TaskFinishedClickListener;
import com.ixvonix.lib.TaskFinishedClickListener2;
import com.norsalix.art.R;
import com.norsalix.art.model.Group;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.LoadingView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The screen shown after a picture is finished: the finished picture on top, its save, share and
 * done buttons, and a list of recommended pictures below. It is opened with the intent that
 * {@link com.ixvonix.lib.TaskFinishedIntentFactory} builds.
 */
public final class TaskFinishedWithRecommendListActivity extends BaseActivity {
    /** Companion flags that the callbacks read; none of them changes the flow but continueGoHome. */
    public static boolean isActive;
    public static boolean DEBUG;
    public static boolean sessionFlag;
    public static boolean companionFlag;
    public static boolean flag;
    public static boolean sharedFlag;
    public static boolean recommendEnabled;
    public static boolean isRecommendEnabled;
    public static boolean isEnabled;
    public static boolean isDoubleReward;
    public static boolean isNavigationBarAdded;
    public static boolean isRunning;
    public static boolean isShowing;
    /** Set while an ad runs before going home; the ad's close callback goes on home. */
    public static boolean continueGoHome;

    // Views looked up in onCreate.
    public AppCompatImageView imageView;
    public View backgroundView;
    public RecyclerView rvFinishWithRecommendTaskList;
    public View loadingView;
    public LoadingView loadingAdView;
    public View shareButton;
    public AppCompatImageView playButton;
    public View panelView;
    public View watermarkView;
    public View watermarkLayout;
    public View waterMarkAdView;
    public View actionView;
    public View headerView;
    public View footerView;
    public View backToTopView;
    public ProgressBar progressView;
    public View fadeView;
    public View overlayView;
    public View contentView;
    public View congratsView;
    public View collapsingView;
    public View shadowView;
    public View hintView;
    public View badgeQuestGuide;
    public View questGuideOverlay;
    public LottieAnimationView lottieAnimationView;
    public ItemClickCollectView collectAnimation;
    public BannerAdView bannerAdView;

    // State the callbacks share with the screen.
    public int sourceType;
    public int entranceType;
    public int listStyle;
    public int displayMode;
    public int backgroundMode;
    public int currentState;
    public int retryCount;
    public String moduleId;
    /**
     * Same value as the "from" extra that showTaskBrief sends to the painting screen.
     */
    public String shareSource = "finishedpage";
    public PaintingTaskBrief taskBrief;
    public PaintingTaskBrief currentTask;
    public PaintingTaskBrief selectedBrief;
    public PaintingTaskBrief nextTask;
    public Group currentGroup;
    public PaintingTask paintingTask;
    public List<PaintingTaskBrief> recommendList;
    public ArrayList<UnlockTaskInfo> unlockedTasks = new ArrayList<>();
    public PaintingTaskAdapter paintingTaskAdapter;
    public PaintingBitmapRenderer bitmapRenderer;
    public PaintingBitmapRenderer animationGenerator;
    /**
     * Soft references let the system reclaim these bitmaps under memory pressure, so every reader
     * must handle get() returning null.
     */
    public SoftReference<Bitmap> bitmapRef;
    public SoftReference<Bitmap> cachedBitmapRef;
    public SoftReference<Bitmap> finishImageRef;
    public ResultCallback3 disposable;
    public ResultCallback3 downloadDisposable;
    public ResultCallback3 shareDisposable;
    public Function0 pendingAction;
    /**
     * An action queued before onCreate finished; onCreate runs it once at its end and then clears
     * it, so it never runs twice from there.
     */
    public Function0 pendingTaskAction;
    public BillingViewModel mBillingViewModel;
    public DiamondViewModel diamondViewModel;
    public AdTicketViewModel adTicketViewModel;
    public AdManager adManager;
    public AdManager backupAdManager;
    public AdManager watermarkRewardAd;
    public AdManager closeAd;
    public AdManager unlockAd;
    public AdManager portraitUnlockAd;
    public DialogFragment activeDialog;
    /** Ids of the recommended pictures whose unlock is still running. */
    public final HashSet<String> processingTaskIds = new HashSet<>();
    /**
     * True only between onResume and onPause, so callbacks can tell whether the screen is in
     * front.
     */
    public boolean isResumed;
    public boolean isViewReady;
    public boolean isPlaying;
    public boolean isPremium;
    public boolean isActionHidden;
    public boolean videoReady;
    public boolean animationEnded;
    public boolean continueReady;
    public boolean lottieLoaded;
    public boolean rewardAdShowing;
    public boolean watermarkRemoved;
    public boolean waterMarkAdClosed;
    public boolean ticketUsed;
    public boolean unlockAdShown;
    public boolean recommendListScrolled;
    public boolean isPuzzleEventDialogShown;
    public boolean isRacingEventDialogShown;
    /**
     * The reward fields below are private and are written only through the static setters
     * setRewardTask and setRewardState.
     */
    private PaintingTaskBrief rewardTask;
    private int rewardState;
    private int pageIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_finished_with_recommend_list);
        Intent intent = getIntent();
        // Defaults to 0; only 1 changes anything shown here, making getEventPrefix return "Daily".
        sourceType = intent.getIntExtra("extra_type", 0);
        moduleId = intent.getStringExtra("extra_module_key");
        imageView = findViewById(R.id.iv_finished);
        lottieAnimationView = findViewById(R.id.lottie_preview_animation);
        backgroundView = findViewById(R.id.v_finished_bg);
        loadingView = findViewById(R.id.v_loading);
        loadingAdView = findViewById(R.id.v_loading_ad);
        shareButton = findViewById(R.id.btn_share);
        panelView = findViewById(R.id.cl_panel);
        watermarkView = findViewById(R.id.iv_watermark);
        watermarkLayout = findViewById(R.id.lyt_watermark_close);
        actionView = findViewById(R.id.btn_action);
        backToTopView = findViewById(R.id.iv_back_to_top);
        rvFinishWithRecommendTaskList = findViewById(R.id.rv_finish_with_recommend_task_list);
        // Two pictures a row: the list has no header or footer rows (TaskListSpanSizeLookup widens those).
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvFinishWithRecommendTaskList.setLayoutManager(layoutManager);
        // Action kind 5 builds the adapter, and invoke returns it as an Object, so the cast
        // assumes that kind always yields a PaintingTaskAdapter.
        paintingTaskAdapter = (PaintingTaskAdapter) new TaskFinishedActivityAction(this, 5).invoke();
        rvFinishWithRecommendTaskList.setAdapter(paintingTaskAdapter);
        // Button numbers are the actions of TaskFinishedClickListener2.
        findViewById(R.id.btn_home).setOnClickListener(new TaskFinishedClickListener2(this, 0));
        findViewById(R.id.btn_save).setOnClickListener(new TaskFinishedClickListener2(this, 2));
        shareButton.setOnClickListener(new TaskFinishedClickListener2(this, 10));
        findViewById(R.id.btn_done).setOnClickListener(new TaskFinishedClickListener2(this, 12));
        watermarkLayout.setOnClickListener(new TaskFinishedClickListener2(this, 15));
        // Without an id, nothing is loaded, no recommendations are observed and the action button
        // gets no listener.
        String taskId = intent.getStringExtra("extra_id");
        if (taskId != null) {
            actionView.setOnClickListener(new TaskFinishedClickListener(this, taskId, 2));
            loadTask(taskId);
            observeRecommendations(taskId);
        }
        // Set after the adapter is attached to the list, so the adapter exists whenever this
        // listener is read.
        paintingTaskAdapter.listener = new DialogHandle(this);
        mBillingViewModel = BillingViewModel.getInstance(getApplication());
        new TaskFinishedActivityAction(this, 6).performAction();
        // Marked ready before the deferred action runs, so that action sees the views already
        // looked up.
        isViewReady = true;
        if (pendingTaskAction != null) {
            pendingTaskAction.invoke();
            pendingTaskAction = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Does nothing until imageView is looked up or when there is no path; Glide ties the load to
     * this activity's lifecycle.
     */
    public static void showImage(TaskFinishedWithRecommendListActivity activity, String imagePath) {
        if (activity.imageView != null && imagePath != null) {
            Glide.with(activity).load(imagePath).into(activity.imageView);
        }
    }

    public static void prepareTransition(TaskFinishedWithRecommendListActivity activity) {
        // Postponing and then starting at once means the enter transition is never held back
        // waiting for the image.
        activity.supportPostponeEnterTransition();
        activity.supportStartPostponedEnterTransition();
    }

    public static void resetTransition(TaskFinishedWithRecommendListActivity activity) {
        // overlayView is only hidden when something has set it; otherwise this call has no effect.
        if (activity.overlayView != null) {
            activity.overlayView.setVisibility(View.GONE);
        }
    }

    public static void finishTransition(TaskFinishedWithRecommendListActivity activity) {
        showRecommendList(activity);
    }

    public static void showRecommendList(TaskFinishedWithRecommendListActivity activity) {
        // Makes the grid visible and reapplies the stored recommendList, so a list saved earlier
        // through setRecommendList reaches the adapter here.
        if (activity.rvFinishWithRecommendTaskList != null) {
            activity.rvFinishWithRecommendTaskList.setVisibility(View.VISIBLE);
        }
        activity.updateRecommendList(activity.recommendList);
    }

    public final void updateRecommendList(List<PaintingTaskBrief> list) {
        // The list is stored even when it is null, but the adapter only receives non-null lists,
        // so a null list leaves the rows already shown.
        recommendList = list;
        if (paintingTaskAdapter != null && list != null) {
            paintingTaskAdapter.applyOriginList(list);
        }
    }

    public static void setRecommendList(TaskFinishedWithRecommendListActivity activity, List<PaintingTaskBrief> list) {
        // Stores the list without touching the adapter; the rows change only on the next
        // showRecommendList or updateRecommendList.
        activity.recommendList = list;
    }

    public static void setRecommendTasks(TaskFinishedWithRecommendListActivity activity, List<PaintingTaskBrief> list) {
        // Unlike setRecommendList, this pushes the list to the adapter at once.
        activity.updateRecommendList(list);
    }

    public static void setLayoutType(TaskFinishedWithRecommendListActivity activity, int type) {
        activity.listStyle = type;
    }

    public static void setPageIndex(TaskFinishedWithRecommendListActivity activity, int index) {
        activity.pageIndex = index;
    }

    /** Shows the banner ad under the list, if one is set. */
    public static void setAD(TaskFinishedWithRecommendListActivity activity) {
        if (activity.bannerAdView != null) {
            activity.bannerAdView.setVisibility(View.VISIBLE);
        }
    }

    public static void loadRecommendations(TaskFinishedWithRecommendListActivity activity) {
        // Loads nothing new; it redisplays whatever recommendList holds now.
        showRecommendList(activity);
    }

    public static void setRewardTask(TaskFinishedWithRecommendListActivity activity, PaintingTaskBrief task) {
        activity.rewardTask = task;
    }

    public static void setRewardState(TaskFinishedWithRecommendListActivity activity, int state) {
        activity.rewardState = state;
    }

    public static void refreshRewardViews(TaskFinishedWithRecommendListActivity activity) {
        activity.refreshView();
    }

    /** Goes back to the main list, clearing the screens above it. */
    public static void continueToHome(TaskFinishedWithRecommendListActivity activity) {
        activity.goBack();
    }

    public final void goBack() {
        // CLEAR_TOP with SINGLE_TOP removes the activities above an existing list screen and
        // passes it this intent instead of creating a new one; finish then removes this screen as
        // well.
        startActivity(new Intent(this, PaintingTaskListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    public final String getEventPrefix() {
        // For example, sourceType 1 gives "Daily", while 0, the default when the extra is missing,
        // gives "TaskFinish".
        return sourceType == 1 ? "Daily" : "TaskFinish";
    }

    public final void setLoading(boolean loading) {
        showLoading(loading);
    }

    public final void showLoading(boolean loading) {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    public final void showLoading() {
        showLoading(true);
    }

    public final void startLoading() {
        showLoading(true);
    }

    public final void showPanel(boolean show) {
        setPanelVisible(show);
    }

    public final void setPanelVisible(boolean visible) {
        if (panelView != null) {
            panelView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public final void applyState(int state) {
        // The state is stored before refreshView runs, but refreshView only reads the watermark
        // and premium flags.
        currentState = state;
        refreshView();
    }

    /** Shows or hides the watermark after the purchase or reward state changed. */
    public final void refreshView() {
        // Either a removed watermark or a premium user hides both the watermark image and its
        // close control together.
        boolean noWatermark = watermarkRemoved || isPremium;
        if (watermarkView != null) {
            watermarkView.setVisibility(noWatermark ? View.GONE : View.VISIBLE);
        }
        if (watermarkLayout != null) {
            watermarkLayout.setVisibility(noWatermark ? View.GONE : View.VISIBLE);
        }
    }

    public final void refreshContent() {
        // Updates the watermark first, then makes the grid visible and rebinds the stored list.
        refreshView();
        showRecommendList(this);
    }

    public final void onAdFlowFinished() {
        // The loader is hidden on every path, whether or not the screen then goes home.
        showLoading(false);
        if (continueGoHome) {
            // The flag is cleared before navigating, so a second finished callback cannot start
            // the home screen twice.
            continueGoHome = false;
            continueToHome(this);
        }
    }

    public final void handleSave(boolean share) {
        // Delegates the save to action kind 3 of TaskFinishedActivityAction.
        new TaskFinishedActivityAction(this, 3).performAction();
    }

    public final void handleUpgrade() {
        startActivity(new Intent(this, BillingActivity.class));
    }

    public final void handleDone() {
        continueToHome(this);
    }

    public final void handleDefaultAction() {
        showRecommendList(this);
    }

    /** Continue: the next picture to colour (see proceedToNext). */
    public final void onActionClick() {
        proceedToNext();
    }

    public final void prepareContinue() {
        // continueReady is cleared before moving on, so a later continue has to set it again
        // first.
        continueReady = false;
        proceedToNext();
    }

    /** Opens the page's next task, else the first recommended picture not yet done; with none it goes home. */
    public final void proceedToNext() {
        // An explicit next task wins; the recommended list is searched only when nextTask is null.
        PaintingTaskBrief next = nextTask;
        if (next == null && recommendList != null) {
            for (PaintingTaskBrief brief : recommendList) {
                // A picture is skipped when it is Done or has no id, since showTaskBrief needs the
                // id. For example, with nextTask null and the list [A Done, B with a null id, C
                // not done], C opens.
                if (brief.getExecuteStatus() != ExecuteStatus.Done && brief.getId() != null) {
                    next = brief;
                    break;
                }
            }
        }
        if (next != null) {
            showTaskBrief(next);
        } else {
            // With no candidate, including a null or empty list, the screen goes home instead.
            continueToHome(this);
        }
    }

    public final void startPainting(PaintingTaskBrief brief) {
        showTaskBrief(brief);
    }

    public final void showRecommendedTask(PaintingTaskBrief brief) {
        showTaskBrief(brief);
    }

    /** Opens the painting screen for a picture of the list. */
    public final void showTaskBrief(PaintingTaskBrief brief) {
        // The brief must be non-null, because its id is read for the extra.
        selectedBrief = brief;
        startActivity(new Intent(this, PaintingTaskActivity.class).putExtra("extra_id", brief.getId()).putExtra("from", "finishedpage"));
        // Finishing here keeps back navigation from the painting screen from returning to this
        // finished page.
        finish();
    }

    public final void shareVideo(String path) {
        // The path is parsed as a Uri for EXTRA_STREAM, and the chooser is shown with no title.
        Intent send = new Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(path));
        startActivity(Intent.createChooser(send, null));
    }

    public final void onAnimationGeneratorReady(PaintingTask task) {
        // The task is stored first, so the callbacks started below can read it through
        // paintingTask.
        paintingTask = task;
        loadAnimation(task.getId());
        // videoReady and the visible share button together let the share action go ahead.
        videoReady = true;
        if (shareButton != null) {
            shareButton.setVisibility(View.VISIBLE);
        }
        // The finished image of the task is read off the main thread and shown (LoadFinishImageTask).
        new CallbackRunner(27, this, task.getId()).run();
    }

    /** The task's animation, when it has one, plays over the finished picture (ResultCallback11 kind 0); its parse is cached under the id. */
    public final void loadAnimation(String id) {
        try {
            // Opening the animation data file throws FileNotFoundException when the task has no
            // animation, which the catch below handles.
            FileInputStream stream = new FileInputStream(PaintingTask.Companion.getAnimData(this, id));
            String animImagesFolder = PaintingTask.Companion.getAnimImagesFolder(this, id);
            lottieAnimationView.setImageAssetDelegate(new com.facebook.k(animImagesFolder, 2));
            // The composition is cached under the task id, and its result reaches ResultCallback11
            // together with the folder the image assets come from.
            LottieCache.fromStream(id, new RoomQueryCallable(stream, id)).addListener(new ResultCallback11(0, this, animImagesFolder)::onResult);
        } catch (FileNotFoundException e) {
            // A picture without an animation is shown as it is.
        }
    }

    /**
     * Reads the finished task off the main thread (its brief, from the loaded lists or the database, names it), then draws its preview on
     * the io scheduler; the preview's renderer hands the task to the screen (RecommendAnimationCallback).
     */
    public final void loadTask(String taskId) {
        // The lookup may hit the database, so it runs on the shared executor instead of the main
        // thread.
        TaskExecutor.executor.execute(() -> {
            // The loaded in-memory lists are checked first; the repository is used only when they
            // lack the id.
            PaintingTaskBrief found = ImageLoader.findBriefById(taskId);
            PaintingTaskBrief brief = found != null ? found : PaintingRepository.getPaintingTaskBrief(taskId);
            // With no brief or no title, the task id is used as the title.
            String title = brief != null && brief.getTitle() != null ? brief.getTitle() : taskId;
            PaintingTask task = new PaintingTask(getApplication(), taskId, title);
            // Everything that touches views or the activity's fields is posted back to the main
            // thread.
            runOnUiThread(() -> {
                if (brief != null) {
                    // When no brief is found, the current task keeps its previous value.
                    currentTask = brief;
                }
                // The preview is drawn at a size of 512, and it is drawn blind only when a brief
                // exists and its blind value is non-zero.
                PaintingBitmapRenderer renderer = new PaintingBitmapRenderer(task, 512, brief != null && brief.getBlind() != 0);
                bitmapRenderer = renderer;
                // The rendering step is subscribed on the io scheduler, and the next line moves
                // its completion to the main thread before RecommendAnimationCallback runs.
                ScheduledCompletable source = new ActionSource(new SwitchCallback(14, renderer, this)).runOn(ConstantsHolder2.ioScheduler);
                new ScheduledCompletable(source, SchedulerFactory.mainThread(), 0).subscribe(new RecommendAnimationCallback(this, renderer, task));
            });
        });
    }

    /** The server's recommendations for the finished picture (TaskListViewModel2's holder of its id) fill the list. */
    public final void observeRecommendations(String taskId) {
        // Observing with this activity as the LifecycleOwner delivers updates only while the
        // screen is active and stops them once it is destroyed.
        TaskListViewModel2.liveDataFor(taskId).observe(this, value -> {
            TaskResult result = (TaskResult) value;
            // A null result or non-list data leaves the current recommendations as they are.
            RecTaskBriefList list = result != null ? (RecTaskBriefList) result.data : null;
            if (list != null) {
                updateRecommendList(list.getFullList());
            }
        });
    }

    /** The remove-watermark dialog while it is open. */
    public RemoveWatermarkDialogFragment removeWatermarkDialog;

    /** The part of the recommended list seen at first, when the layout marks one; the guide scrolls by its height. */
    public View seenViewport;
    /** The unlocked tasks (event unlocks and diamond unlocks are stored through it), like the other view models of this screen. */
    public com.ixvonix.lib.EventViewModel unlockTaskViewModel;

    /** Rebinds the screen to another task: its id is the screen's extra and the action button opens it. */
    public static void bindTask(TaskFinishedWithRecommendListActivity activity, String taskId) {
        // A null id leaves both the intent and the button unchanged.
        if (taskId == null) {
            return;
        }
        // Rewriting the extra means later reads of getIntent() see the new id.
        activity.getIntent().putExtra("extra_id", taskId);
        if (activity.actionView != null) {
            // The action button is rebound only when it has been looked up, so before onCreate
            // only the intent changes.
            activity.actionView.setOnClickListener(new TaskFinishedClickListener(activity, taskId, 2));
        }
    }
}
