/*
 * Shows the detail dialog of one painting task named by the "extra_id" argument: an animated
 * preview, actions to continue, restart, delete, share, download an image or a rendered video, set
 * a wallpaper, and an optional grid of recommended tasks. onCreate loads ads and wires view models
 * and observers, onCreateView picks a layout by task type, and onViewCreated binds views and click
 * handlers. Download and wallpaper actions are parked in pendingAction and run through
 * showAdThenAction, and permission requests use codes 1001 to 1004 that onRequestPermissionsResult
 * replays. Teardown releases the five ad managers, refreshes TaskTracker caches holding the task,
 * stops the preview timer and recycles bitmaps.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieTask;
import com.google.android.material.appbar.AppBarLayout;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.HintControlInterface;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.WallpaperRecommendListGridLayoutManager;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * The view fields below stay null until onViewCreated binds them. Methods that read them through
 * the uninitialized-property check throw if they run before binding, so callers such as click
 * handlers and LiveData observers must only fire after onViewCreated.
 */
public final class TaskDetailDialog extends BaseDialogFragment implements HintControlInterface {
    /**
     * Fallback used by getTaskType and isBlindMode when no cached brief matches the task id. Its
     * value 0 is neither the wallpaper type (1) nor the blind state (1), so a missing brief gives
     * a normal, non-blind dialog.
     */
    public static final int DEFAULT_VALUE;
    public RecyclerView recommendList;
    public RecommendAdapter recommendAdapter;
    public View wholeScreenMask;
    public ConstraintLayout wallpaperHeaderLayout;
    public View scrollHelperView;
    public ThemeViewModel briefModel;
    public TaskDetailModel model;
    public TaskListViewModel2 recommendViewModel;
    public BillingViewModel2 billingViewModel;
    public AdTicketViewModel skinViewModel;
    public PaintingTask task;
    /**
     * Count of sections already shown by the preview; startPreview only starts the fade animation
     * while it is below the size of the task's executed section list.
     */
    public int sectionProgress;
    /**
     * Set true by downloadVideo when a render starts and cleared by onDestroy and dismissProgress.
     */
    public boolean downloadingVideo;
    public boolean previewRunning;
    /**
     * downloadVideo shares the existing temp video file only when this is true; onPause and the
     * other teardown paths delete the temp file otherwise.
     */
    public boolean videoReady;
    public boolean optionFlag;
    /**
     * Picks between the two content kinds: with it set, download means setWallpaper, share builds
     * an animated GIF, and loadAnimation only shows the Lottie view; without it, download saves an
     * image, share goes through shareImage, and loadAnimation loads the Lottie file.
     */
    public boolean lottiePreview;
    /**
     * Created by startPreview; releasePreview and onDestroy cancel it, purge it and set it back to
     * null so a later preview starts from a fresh timer.
     */
    public Timer previewTimer;
    public PaintingTaskBrief taskBrief;
    public List sectionList;
    public BaseDialogFragment dataSource;
    public boolean initialized;
    /**
     * Held softly so the garbage collector may drop the bitmap under memory pressure.
     * releasePreview puts whatever is still held (or null) back into the preview view, and
     * onDestroy recycles it.
     */
    public SoftReference cachedBitmap;
    public AppCompatImageView ivPreviewAnimation;
    public LottieAnimationView lottiePreviewAnimation;
    public AppCompatImageView tagLabelImage;
    public AppCompatImageView ivWaterMark;
    /**
     * Both this and thumbDisposable are completed through onComplete3 in onDestroy so their
     * pending work stops with the dialog.
     */
    public ResultCallback3 previewDisposable;
    public AppCompatImageView ivVideoController;
    public ResultCallback3 thumbDisposable;
    public ConstraintLayout clShare;
    public AppCompatImageView ivShare;
    public AppCompatTextView tvShare;
    public AppCompatTextView tvContinue;
    public AppCompatImageView ivDownloadVideo;
    public AppCompatTextView tvDownloadVideo;
    public AppCompatImageView ivRestart;
    public AppCompatTextView tvRestart;
    public AppCompatImageView ivDownload;
    public AppCompatTextView tvDownloadImage;
    public AppCompatImageView ivDelete;
    public AppCompatTextView tvDelete;
    public AppCompatImageView ivSetAsWallpaper;
    public AppCompatTextView tvSetAsWallpaper;
    public LoadingView progressView;
    public ProgressBar downloadProgressBar;
    public PaintingBitmapRenderer previewAnimator;
    /**
     * Passed to ThemeViewModel.recordAction when a recommended task is opened; it is empty unless
     * something sets it.
     */
    public String sourceTag = "";
    /**
     * Task ids that startRecommendTask refuses to open again, logging instead; the set keeps
     * insertion order and holds each id once.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet<>();
    /**
     * Banner and interstitial come from shared lazy instances, while splash and app-open are
     * created per dialog. All five receive the pause, resume and release calls below, but onCreate
     * only loads the banner and interstitial.
     */
    public final AdManager bannerAd;
    public final AdManager interstitialAd;
    public final AdManager nativeAd;
    public final AdManager splashAd;
    public final AdManager appOpenAd;
    public final AdapterListener adapterListener;
    /**
     * -1 means not looked up yet; getTaskType fills it from the task's brief on first call.
     * lastTaskType receives the same value.
     */
    public int cachedTaskType;
    public int lastTaskType;
    /**
     * -1 means not looked up yet; isBlindMode fills it from the brief, and only the value 1 counts
     * as blind.
     */
    public int blindState;
    /**
     * When false, downloadImage and setWallpaper run their action at once instead of waiting on
     * the interstitial.
     */
    public boolean adsEnabled;
    /**
     * The action showAdThenAction runs when no ad is shown. After each run it is replaced by an
     * action from AnimationFactory, so a second pass through showAdThenAction does not repeat the
     * same download or wallpaper work.
     */
    public Function0 pendingAction;


    static {
        DEFAULT_VALUE = 0;
    }

    public TaskDetailDialog() {
        new ArrayList<>();
        // The five ad managers are taken from TrackerHelper here, in the constructor, so they
        // exist before any lifecycle callback calls load, pause, resume or release on them.
        TrackerHelper companion = TrackerHelper.Companion;
        this.bannerAd = (AdManager) TrackerHelper.bannerAdLazy.getValue();
        this.interstitialAd = (AdManager) TrackerHelper.interstitialAdLazy.getValue();
        this.nativeAd = (AdManager) TrackerHelper.nativeAdLazy.getValue();
        this.splashAd = TrackerHelper.createSplashAd();
        this.appOpenAd = TrackerHelper.createAppOpenAd();
        this.adapterListener = new AdapterListener(this);
        // The -1 sentinels make getTaskType and isBlindMode do their lookup on first use rather
        // than at construction, when arguments may not be set yet.
        this.cachedTaskType = -1;
        this.lastTaskType = -1;
        this.blindState = -1;
        this.adsEnabled = true;
        this.pendingAction = AnimationFactory.idleAction;
    }

    /**
     * Opens a task tapped in the recommend list. It needs an attached activity and skips ids
     * already in processingTaskIds. Jigsaw briefs open through JigsawLauncher and leave this
     * dialog open; other briefs start the task screen with source "recommend" and then dismiss the
     * dialog.
     */
    public static final void startRecommendTask(TaskDetailDialog dialog, PaintingTaskBrief brief) {
        FragmentActivity activity = dialog.getActivity();
        if (activity != null) {
            String id = brief.getId();
            if (dialog.processingTaskIds.contains(id)) {
                BundleFactory.logMessage("Task ", id, " is in processing.", "qt4");
            } else {
                ThemeViewModel model = dialog.briefModel;
                if (model == null) {
                    // The helper throws, so the following throw null is never reached; it only
                    // ends the branch for the compiler. The same pattern recurs wherever a
                    // late-bound field is read.
                    Intrinsics.throwUninitializedPropertyAccessException("briefModel");
                    throw null;
                }
                // Records the open on the theme view model with action code 4 and the current
                // sourceTag before any screen starts.
                ThemeViewModel.recordAction(model, id, dialog.sourceTag, 4);
                if (brief.isJigsaw()) {
                    brief.getJigsawIsLandscape();
                    JigsawLauncher.openJigsaw(activity, id, "recommend");
                    return;
                }
                boolean flag = FeatureFlags3.alwaysTrue;
                int defaultValue = PaintingTaskActivity.INITIAL_STATE;
                Intent intent = ModuleDetailLogTag.createTaskIntent(activity, brief, "recommend");
                startFragmentActivity(dialog, intent);
                // Dismissed after the new activity is started so the dialog does not stay over the
                // task screen when the user returns.
                dialog.dismissAllowingStateLoss();
            }
        } //end: if (activity != null)
    }


    /**
     * Starts the section-by-section preview. It does nothing without an attached activity, on a
     * low-end device, when the check on the activity fails, or when task is null. The renderer
     * width is 80% of the screen in wallpaper mode, 80% of the preview view otherwise, or 512 when
     * that view is not yet laid out.
     */
    public static final void startPreview(TaskDetailDialog dialog, PaintingTask task) {
        FragmentActivity activity = dialog.getActivity();
        if (activity != null && !PaintingApplication.isLowDevice && com.facebook.appevents.g.y(activity) && task != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            boolean wallpaperMode = dialog.isWallpaperMode();
            DisplayMetrics metrics1 = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics1);
            int widthPixels;
            int targetWidth;
            // Example: a 1080-pixel-wide screen in wallpaper mode gives (int) (1080 * 0.8) = 864;
            // a 600-pixel preview view outside wallpaper mode gives 480; a preview view of width 0
            // gives 512.
            if (wallpaperMode) {
                widthPixels = metrics1.widthPixels;
                targetWidth = (int) (widthPixels * 0.8);
            } else {
                View previewView = dialog.ivPreviewAnimation;
                if (previewView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                    throw null;
                } //end: if (dialog.ivPreviewAnimation == null)
                if (previewView.getWidth() <= 0) {
                    targetWidth = 512;
                } else {
                    View previewView1 = dialog.ivPreviewAnimation;
                    if (previewView1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                        throw null;
                    } else {
                        widthPixels = previewView1.getWidth();
                        targetWidth = (int) (widthPixels * 0.8);
                    }
                }
            } //end: if (wallpaperMode)
            // Jigsaw tasks are not expected on this path; the check throws before any renderer is
            // built, and again below before the section list is read.
            if (task.isJigsaw()) {
                dialog.isBlindMode();
                throw new RuntimeException("Should not be here");
            }
            // The renderer is sized to targetWidth and told whether the task is blind, read from
            // the memoized isBlindMode.
            dialog.previewAnimator = new PaintingBitmapRenderer(task, targetWidth, dialog.isBlindMode());
            PaintingBitmapRenderer previewAnimator = dialog.previewAnimator;
            previewAnimator.drawPreview(activity);
            // previewRunning is set before refreshPreview so the posted view update sees the
            // preview as running.
            dialog.previewRunning = true;
            dialog.refreshPreview();
            dialog.previewTimer = new Timer();
            if (task.isJigsaw()) {
                throw new RuntimeException("Should not be here");
            }
            List<Integer> executedSectionList = task.getExecutedSectionList();
            // The preview animates only while fewer sections have been shown than the task has
            // executed; with sectionProgress not negative, size is at least 1 inside this branch,
            // so the division below cannot be by zero.
            if (dialog.sectionProgress < executedSectionList.size()) {
                int size = executedSectionList.size();
                boolean flag = FeatureFlags3.alwaysTrue;
                // Milliseconds per section step, clamped to 20..100. Example: 10 sections give
                // 3330 / 10 = 333, clamped to 100; 50 give 66; 200 give 16, raised to 20.
                int h = ClampUtils.clamp(3330 / size, 20, 100);
                LifecycleCoroutineScopeImpl impl = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(dialog);
                CoroutineDispatcher dispatcher = Defaults3.primaryDefault;
                // The section progress coroutine runs on the main dispatcher in the fragment's
                // lifecycle scope, so it ends with the fragment's lifecycle.
                CoroutineLauncher.launch(impl, Dispatchers.getMain(), 0, new SectionProgressCoroutine(dialog, null), 2);
                // A 500 ms fade from full to 20% opacity with an accelerating curve; its listener
                // receives the step time h, the executed section list and the task to drive the
                // next stages.
                Animation animation = new AlphaAnimation(1.0F, 0.2F);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setStartOffset(0L);
                animation.setDuration(500L);
                animation.setAnimationListener(new PreviewAnimationListener(dialog, activity, h, executedSectionList, task));
                // The animation is started on the UI thread because startPreview itself may be
                // called from elsewhere.
                activity.runOnUiThread(new TaskRunnable(5, dialog, animation));
            }
        }
    }

    /**
     * Posts the preview view update (kind 0) to the UI thread, so it may be called from any
     * thread; with no activity attached it does nothing. Callers invoke it after every change to
     * previewRunning.
     */
    public final void refreshPreview() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new PaintingTaskViewUpdater(this, 0));
        }
    }

    /**
     * Besides dismissing, hides the progress view only when it was bound (hideProgress would throw
     * otherwise), deletes the temp video file and stops the preview.
     */
    @Override
    public final void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        if (this.progressView != null) {
            hideProgress();
        }
        deleteTempVideo();
        previewRunning = false;
        refreshPreview();
    }

    /**
     * Three gates decide whether an interstitial is shown: this dialog's adsEnabled, the global
     * AdState flag and the interstitial config. If all pass and the ad is loaded, the ad is shown
     * with a cleanup callback and pendingAction is left in place. If the ad is not loaded, or any
     * gate fails, pendingAction runs now and is replaced by adLoadingAction or
     * adUnavailableAction.
     */
    public final void showAdThenAction() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentCleanupTask callback = new FragmentCleanupTask(this, 0);
        if (adsEnabled) {
            if (AdState.adsEnabled) {
                if (interstitialAd.config.shouldShowAd(true)) {
                    if (interstitialAd.isLoaded()) {
                        // pendingAction is not run on this path; the ad is shown with the cleanup
                        // callback instead, and the click is logged as "download".
                        interstitialAd.show(activity, callback);
                        String prefix = AnalyticsConstants.prefix;
                        AnalyticsLogger.logClick("download");
                        return;
                    }
                    pendingAction.invoke();
                    pendingAction = AnimationFactory.adLoadingAction;
                    return;
                } //end: if (interstitialAd.loader.canShow(true))
            }
        } //end: if (adsEnabled)
        pendingAction.invoke();
        pendingAction = AnimationFactory.adUnavailableAction;
    }

    /**
     * Reopens the task for painting. Jigsaw tasks go through JigsawLauncher with source
     * "my_works_continue"; others start the task screen with the theme and module extras from this
     * dialog's arguments, then dismiss the dialog. Nothing happens without an activity or a task.
     */
    public final void continueTask() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
        } else {
            PaintingTask task = this.task;
            if (task != null) {
                if (task.isJigsaw()) {
                    PaintingTaskBrief brief = ImageLoader.findBriefById(task.getId());
                    if (brief != null) {
                        brief.getJigsawIsLandscape();
                    }
                    JigsawLauncher.openJigsaw(activity, task.getId(), "my_works_continue");
                    return;
                }
                boolean flag = FeatureFlags3.alwaysTrue;
                BaseBundle arguments = getArguments();
                String themeKey;
                // Each extra defaults to "" when the arguments or the key are missing, so the
                // intent always receives five non-null strings.
                if (arguments == null || (themeKey = arguments.getString("extra_theme_key")) == null) {
                    themeKey = "";
                }
                BaseBundle arguments1 = getArguments();
                String themeName;
                if (arguments1 == null || (themeName = arguments1.getString("extra_theme_name")) == null) {
                    themeName = "";
                }
                BaseBundle arguments2 = getArguments();
                String themeBrief;
                if (arguments2 == null || (themeBrief = arguments2.getString("extra_theme_brief")) == null) {
                    themeBrief = "";
                }
                BaseBundle arguments3 = getArguments();
                String themePreview;
                // The key must match, character for character, the key used where the arguments
                // are written; any mismatch silently yields "".
                if (arguments3 == null || (themePreview = arguments3.getString("extra_theme_preivew")) == null) {
                    themePreview = "";
                }
                BaseBundle arguments4 = getArguments();
                String moduleKey;
                if (arguments4 == null || (moduleKey = arguments4.getString("extra_module_key")) == null) {
                    moduleKey = "";
                }
                PaintingTaskBrief brief = ImageLoader.findBriefById(task.getId());
                int defaultValue = PaintingTaskActivity.INITIAL_STATE;
                // When no brief for the task id is cached, a new brief built from the task id
                // alone with default fields is passed so the intent can still be created.
                Intent intent = ModuleDetailLogTag.createTaskIntent(activity, brief == null ? new PaintingTaskBrief(task.getId(), null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 0, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -2, 32767, null) : brief, "my_works_continue", themeKey, themeName, themeBrief, themePreview, moduleKey);
                startFragmentActivity(this, intent);
                dismissAllowingStateLoss();
            } //end: if (task != null)
        } //end: if (activity == null)
    }

    /**
     * Deletes the temp video file for this activity if it exists; the delete result is ignored. It
     * runs on create, on dismiss, and on pause when the video is not ready, so a half-written or
     * earlier video is not shared.
     */
    public final void deleteTempVideo() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String videoPath = AnalyticsLogger.getTempVideoPath(activity);
        File file = new File(videoPath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Shares the rendered video if it is ready, otherwise starts rendering it. Without the
     * required permissions it logs the prompt and requests them with code 1003, and
     * onRequestPermissionsResult calls this method again once they are granted.
     */
    public final void downloadVideo() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = PermissionHelper.REQUIRED_PERMISSIONS;
        boolean arePermissionsGranted = PermissionHelper.hasPermissions(activity, permissions);
        if (!arePermissionsGranted) {
            String prefix = AnalyticsConstants.prefix;
            AnalyticsLogger.logEvent("Permissions_show");
            ActivityCompat.requestPermissions(activity, permissions, 1003);
            return;
        }
        String videoPath = AnalyticsLogger.getTempVideoPath(activity);
        // Both conditions are needed: a file left from an unfinished render exists but is not
        // ready, and videoReady alone does not prove the file is still there.
        if ((new File(videoPath).exists()) && videoReady) {
            shareVideo(videoPath);
        } else {
            downloadingVideo = true;
            View progressBar = this.downloadProgressBar;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("downloadProgressBar");
                throw null;
            } else {
                progressBar.setVisibility(View.VISIBLE);
                View videoText = this.tvDownloadVideo;
                if (videoText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
                    throw null;
                } else {
                    // The text is disabled while rendering so a second tap cannot start another
                    // render; onPause and dismissProgress enable it again.
                    videoText.setEnabled(false);
                    FinishedBitmapRenderer renderer = new FinishedBitmapRenderer(this, activity, videoPath, 1);
                    // The renderer runs on the io scheduler and its result is delivered on the
                    // main thread to MultiCallback kind 1, which can touch views.
                    ObservableSchedule observable = new CallableSingle(renderer, 0).m(ConstantsHolder2.ioScheduler);
                    Scheduler scheduler = SchedulerFactory.mainThread();
                    new ObservableSchedule(observable, scheduler, 0).j(new MultiCallback(this, 1));
                } //end: if (tvDownloadVideo == null)
            } //end: if (downloadProgressBar == null)
        }
    }


    /**
     * Saves the finished image, after the permission check with request code 1001. The progress
     * view is shown first and the download is parked in pendingAction for showAdThenAction.
     */
    public final void downloadImage() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = PermissionHelper.REQUIRED_PERMISSIONS;
        boolean arePermissionsGranted = PermissionHelper.hasPermissions(activity, permissions);
        if (!arePermissionsGranted) {
            String prefix = AnalyticsConstants.prefix;
            AnalyticsLogger.logEvent("Permissions_show");
            ActivityCompat.requestPermissions(activity, permissions, 1001);
            return;
        }
        View progress = this.progressView;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        progress.setVisibility(View.VISIBLE);
        DownloadImageAction downloadAction = new DownloadImageAction(this, activity);
        pendingAction = downloadAction;
        // With ads disabled, the download runs at once and pendingAction becomes downloadAction.
        // showAdThenAction then finds adsEnabled false, runs that replacement and sets
        // adUnavailableAction, so the download itself runs only once.
        if (!adsEnabled) {
            downloadAction.invoke();
            pendingAction = AnimationFactory.downloadAction;
        }
        showAdThenAction();
    }

    /**
     * Same flow as downloadImage with request code 1004: the wallpaper action is parked in
     * pendingAction, or run at once with ads disabled, then showAdThenAction decides about the
     * interstitial.
     */
    public final void setWallpaper() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] permissions = PermissionHelper.REQUIRED_PERMISSIONS;
        boolean arePermissionsGranted = PermissionHelper.hasPermissions(activity, permissions);
        if (!arePermissionsGranted) {
            String prefix = AnalyticsConstants.prefix;
            AnalyticsLogger.logEvent("Permissions_show");
            ActivityCompat.requestPermissions(activity, permissions, 1004);
            return;
        }
        View progress = this.progressView;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        } else {
            progress.setVisibility(View.VISIBLE);
            SetWallpaperAction wallpaperAction = new SetWallpaperAction(activity, this);
            pendingAction = wallpaperAction;
            if (!adsEnabled) {
                wallpaperAction.invoke();
                // After the immediate run, pendingAction becomes shareAction, which
                // showAdThenAction runs in its fallback branch instead of setting the wallpaper
                // twice.
                pendingAction = AnimationFactory.shareAction;
            }
            showAdThenAction();
        } //end: if (progressView == null)
    }

    /**
     * Returns the task type from the cached brief of "extra_id", memoized in cachedTaskType. When
     * no brief is found, DEFAULT_VALUE (0) is cached and kept for the dialog's lifetime, even if
     * the brief appears later.
     */
    public final int getTaskType() {
        int cached = this.cachedTaskType;
        int taskType;
        if (cached != -1) {
            taskType = cached;
        } else {
            BaseBundle arguments = getArguments();
            String taskId;
            if (arguments == null || (taskId = arguments.getString("extra_id")) == null) {
                taskId = "";
            }
            PaintingTaskBrief brief = ImageLoader.findBriefById(taskId);
            if (brief != null) {
                taskType = brief.getTaskType();
            } else {
                taskType = DEFAULT_VALUE;
            }
            this.cachedTaskType = taskType;
            this.lastTaskType = taskType;
            boolean flag = FeatureFlags3.alwaysTrue;
        } //end: if (cached != -1)
        return taskType;
    }

    /**
     * Done tasks give "_ShareWindow", any other status "_ContinueWindow", and no loaded task
     * "empty"; the click handlers pass it with "MyWorks" and "_onClick" to concatThree for the
     * event name.
     */
    public final String getAnalyticsSuffix() {
        PaintingTask task = this.task;
        return task != null ? task.getExecuteStatus() == ExecuteStatus.Done ? "_ShareWindow" : "_ContinueWindow" : "empty";
    }

    /**
     * Throws if called before onViewCreated has bound progressView.
     */
    public final void hideProgress() {
        View progress = this.progressView;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        } else {
            progress.setVisibility(View.GONE);
        } //end: if (progressView == null)
    }

    /**
     * Returns true only when the brief's blind value is 1. The lookup runs once and is memoized in
     * blindState; with no brief, DEFAULT_VALUE (0) is stored, so the answer is false from then on.
     */
    public final boolean isBlindMode() {
        int state = this.blindState;
        int DEFAULT_VALUE = TaskDetailDialog.DEFAULT_VALUE;
        boolean result = false;
        if (state == -1) {
            BaseBundle arguments = getArguments();
            String taskId;
            if (arguments == null || (taskId = arguments.getString("extra_id")) == null) {
                taskId = "";
            }
            PaintingTaskBrief brief = ImageLoader.findBriefById(taskId);
            if (brief != null) {
                state = brief.getBlind();
            } else {
                state = DEFAULT_VALUE;
            } //end: if (brief != null)
            this.blindState = state;
        }
        if (state == 1) {
            result = true;
        }
        return result;
    }


    /**
     * Installs a listener for system UI visibility changes on the activity's decor view. Any
     * exception, including requireActivity failing when detached, is swallowed so dialog creation
     * goes on without the listener; onDestroy removes it again.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        try {
            Window window = requireActivity().getWindow();
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "requireActivity().window.decorView");
            decorView.setOnSystemUiVisibilityChangeListener(new FullscreenUiListener(this));
        } catch (Exception ignored ) {
        }
    }

    /**
     * Style 1 is DialogFragment.STYLE_NO_TITLE, combined with a transparent theme. A missing or
     * empty "extra_id" dismisses the dialog at once; with an id but no activity the method returns
     * without setting anything up.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, StyleResources.TransparentTheme);
        BaseBundle arguments = getArguments();
        String taskId;
        if (arguments != null) {
            taskId = arguments.getString("extra_id");
        } else {
            taskId = null;
        }
        if (taskId != null && !TextUtils.isEmpty(taskId) ) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            boolean adFlag = AdState.adsEnabled;
            // Only the banner and interstitial are loaded here, and only when ads are globally
            // enabled.
            if (adFlag) {
                FragmentActivity activity1 = getActivity();
                if (activity1 != null) {
                    bannerAd.load(activity1, null);
                    interstitialAd.load(activity1, null);
                }
            } //end: if (adFlag)

            // Purchase and subscription status are both observed with the fragment as owner, each
            // through SubscriptionWatermarkAction (kinds 0 and 1), so both can change the
            // watermark state while the dialog lives.
            this.billingViewModel = (BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class);
            LiveData purchaseLiveData = billingViewModel.purchaseStatus;
            SubscriptionWatermarkAction purchaseCallback = new SubscriptionWatermarkAction(this, 0);
            purchaseLiveData.observe(this, new ObserverWrapper(24, purchaseCallback));
            BillingViewModel2 billing = this.billingViewModel;
            if (billing == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                throw null;
            } //end: if (billing == null)
            LiveData subscriptionLiveData = billing.subscriptionStatus;
            SubscriptionWatermarkAction subscriptionCallback = new SubscriptionWatermarkAction(this, 1);
            subscriptionLiveData.observe(this, new ObserverWrapper(24, subscriptionCallback));

            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
            ThemeViewModelFactory factory = new ThemeViewModelFactory(application, taskId);
            // The theme view model is keyed by task id through its factory; startRecommendTask
            // relies on it being set here.
            this.briefModel = (ThemeViewModel) new ViewModelProvider(this, factory).get(ThemeViewModel.class);
            // The detail fetch runs on the tertiary default dispatcher in a scope from
            // CoroutineScopes, not in the fragment's lifecycle scope used by startPreview.
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineScopes.defaultContext()), Defaults3.tertiaryDefault, 0, new FetchDetailCoroutine(activity, this, taskId, null), 2);

            Application application1 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application1, "parentActivity.application");
            ViewModelFactory3 diamondFactory = new ViewModelFactory3(application1);
            DiamondViewModel diamondViewModel = new ViewModelProvider(this, diamondFactory).get(DiamondViewModel.class);

            Application application2 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application2, "parentActivity.application");
            AdTicketViewModelFactory adFactory = new AdTicketViewModelFactory(application2);
            this.skinViewModel = (AdTicketViewModel) new ViewModelProvider(this, adFactory).get(AdTicketViewModel.class);

            LiveData data = ((EventViewModel2) new ViewModelProvider(this).get(EventViewModel2.class)).getEventData();
            // App events are observed through DispatchingLambda kind 7, which also receives the
            // activity.
            DispatchingLambda eventCallback = new DispatchingLambda(7, this, activity);
            data.observe(this, new ObserverWrapper(24, eventCallback));

            Application application3 = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application3, "parentActivity.application");
            TaskDetailModelFactory modelFactory = new TaskDetailModelFactory(application3, taskId);
            // The task detail model is created per task id; its content LiveData is observed by
            // SwitchedLiveDataObserver kind 9, which receives the loaded content.
            this.model = (TaskDetailModel) new ViewModelProvider(this, modelFactory).get(TaskDetailModel.class);
            MutableLiveData contentLiveData = (MutableLiveData) model.contentLiveDataLazy.getValue();
            SwitchedLiveDataObserver contentCallback = new SwitchedLiveDataObserver(9, activity, this);
            contentLiveData.observe(this, contentCallback);

            PaintingTaskBrief brief = ImageLoader.findBriefById(taskId);
            ExecuteStatus status;
            if (brief != null) {
                status = brief.getExecuteStatus();
            } else {
                status = null;
            }
            // fromShare is 1 only when the brief's status is Done; it only selects "share" or
            // "continue" for the recommend-list analytics event.
            int fromShare = 0;
            if (status == ExecuteStatus.Done) {
                fromShare = 1;
            }

            // The recommend view model and its LiveData for this task are only set up when the
            // recommend list is enabled, so recommendViewModel stays null otherwise.
            if (PaintingApplication.showRecommendList) {
                Application application4 = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application4, "parentActivity.application");
                EventGalleryViewModelFactory galleryFactory = new EventGalleryViewModelFactory(application4, "", "recommend", false);
                this.recommendViewModel = (TaskListViewModel2) new ViewModelProvider(this, galleryFactory).get(TaskListViewModel2.class);
                LiveData recommendLiveData = TaskListViewModel2.liveDataFor(taskId);
                LiveDataObserver recommendCallback = new LiveDataObserver(this, 4);
                recommendLiveData.observe(this, recommendCallback);
                String prefix = AnalyticsConstants.prefix;
                Bundle eventParams = new Bundle();
                eventParams.putString("from", fromShare != 0 ? "share" : "continue");
                AnalyticsLogger.logBundle(eventParams, "RecommendList_onCreate");
            } //end: if (PaintingApplication.showRecommendList)
            // A temp video left from an earlier dialog is removed before this dialog can offer it.
            deleteTempVideo();
            return;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // The dialog gets a key listener (kind 2) so key presses reach this fragment.
        dialog.setOnKeyListener(new DialogKeyListener(this, 2));
        return dialog;
    }

    /* Inflate the layout for this fragment */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layoutId;
        // Wallpaper mode wins over the recommend flag; outside it, the layout with the recommend
        // list is used only when that list is enabled. This call also fills cachedTaskType, which
        // onViewCreated reads directly.
        if (isWallpaperMode()) {
            boolean flag = FeatureFlags3.alwaysTrue;
            layoutId = LayoutRes.dialog_fragment_wallpaper_task_detail;
        } else {
            AppCompanion appConfig = PaintingApplication.Companion;
            if (PaintingApplication.showRecommendList) {
                layoutId = LayoutRes.dialog_fragment_task_detail_with_recommend_list;
            } else {
                layoutId = LayoutRes.dialog_fragment_task_detail;
            }
        }
        // With the two-argument form the view is attached to container when container is not null.
        return inflater.inflate(layoutId, container);
    }


    /**
     * Stops the preview, then releases its resources. The image view is cleared before the
     * renderer is recycled so it does not keep drawing a recycled bitmap.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.previewRunning = false;
        this.refreshPreview();

        // Cancel stops the timer's thread and pending tasks; purge drops the cancelled tasks from
        // its queue; nulling the field lets a new preview create its own timer.
        Timer timer = this.previewTimer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer1 = this.previewTimer;
        if (timer1 != null) {
            timer1.purge();
        }
        this.previewTimer = null;
        this.downloadingVideo = false;

        AppCompatImageView preview = this.ivPreviewAnimation;
        if (preview != null) {
            if (preview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                throw null;
            }
            preview.setImageBitmap(null);
        } //end: if (ivPreviewAnimation != null)

        PaintingBitmapRenderer renderer = this.previewAnimator;
        if (renderer != null) {
            renderer.recycle();
        }
        this.previewAnimator = null;

        // Pending preview and thumbnail work is completed so its results no longer reach this
        // dialog's views.
        ResultCallback3 previewCallback = this.previewDisposable;
        if (previewCallback != null) {
            previewCallback.onComplete3();
        }
        ResultCallback3 thumbCallback = this.thumbDisposable;
        if (thumbCallback != null) {
            thumbCallback.onComplete3();
        }

        // The soft reference may already be cleared, in which case there is nothing to recycle.
        SoftReference cached = this.cachedBitmap;
        if (cached != null) {
            Bitmap bitmap = (Bitmap) cached.get();
            if (bitmap != null) {
                bitmap.recycle();
            } //end: if (bitmap != null)
        } //end: if (cached != null)
        this.cachedBitmap = null;

        // Removes the listener installed in onActivityCreated so the activity window no longer
        // calls into this fragment.
        Activity activity = getActivity();
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "it.window.decorView");
            decorView.setOnSystemUiVisibilityChangeListener(null);
        }

    }

    /**
     * Clears the detail model, releases all five ad managers, then, when the dialog had a task id,
     * refreshes every shared list, view model and tracker in TaskTracker that holds this id so
     * other screens pick up the task's new state.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        TaskDetailModel detailModel = this.model;
        if (detailModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // Throws if onCreate returned before creating the model, for example when no activity was
        // attached.
        detailModel.clear();

        bannerAd.release();
        interstitialAd.release();
        nativeAd.release();
        splashAd.release();
        appOpenAd.release();

        BaseBundle arguments = getArguments();
        String taskId;
        if (arguments != null) {
            taskId = arguments.getString("extra_id");
        } else {
            taskId = null;
        }
        if (taskId == null || TextUtils.isEmpty(taskId)) {
        } else {

            // The two task list caches are refreshed for lists that hold this task id.
            TaskTracker.refreshListsHolding(TaskTracker.taskListCache, taskId);
            TaskTracker.refreshListsHolding(TaskTracker.taskRepoCache, taskId);

            Map similarCache = TaskTracker.similarCache;
            Collection<SimilarResourcesViewModel> similarCollection = similarCache.values();
            Iterator similarIterator = similarCollection.iterator();
            // Only similar-resource models that contain the task id are refreshed, with false as
            // the refresh argument.
            while (similarIterator.hasNext()) {
                SimilarResourcesViewModel model = (SimilarResourcesViewModel) similarIterator.next();
                if (model.containsId(taskId)) {
                    model.refresh(false);
                }
            }

            Map pendingCache = TaskTracker.pendingCache;
            Iterator pendingIterator = pendingCache.entrySet().iterator();
            if (pendingIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) pendingIterator.next();
                Intrinsics.checkNotNull(entry.getValue());
                throw null;
            } //end: if (pendingIterator.hasNext())

            Map viewModelCache = TaskTracker.viewModelCache;
            Collection<Object> viewModelCollection = viewModelCache.values();
            Iterator viewModelIterator = viewModelCollection.iterator();
            while (viewModelIterator.hasNext()) {
                Object model = viewModelIterator.next();
                model.getClass();
            }

            Map dataSourceCache = TaskTracker.dataSourceCache;
            Collection<DataSourceHolder> dataSourceCollection = dataSourceCache.values();
            Iterator dataSourceIterator = dataSourceCollection.iterator();
            // Data sources, puzzle listeners, badge holders and badge loaders below follow the
            // same rule: only entries that hold this task id refresh, each with true.
            while (dataSourceIterator.hasNext()) {
                DataSourceHolder dataSourceHolder = (DataSourceHolder) dataSourceIterator.next();
                if (dataSourceHolder.containsTaskId(taskId)) {
                    dataSourceHolder.refresh(true);
                }
            }

            Map puzzleCache = TaskTracker.puzzleCache;
            Collection<PuzzleEventListener> puzzleCollection = puzzleCache.values();
            Iterator puzzleIterator = puzzleCollection.iterator();
            while (puzzleIterator.hasNext()) {
                PuzzleEventListener listener = (PuzzleEventListener) puzzleIterator.next();
                if (listener.containsTaskId(taskId)) {
                    listener.refresh(true);
                }
            }

            Map badgeEventCache = TaskTracker.badgeEventCache;
            Collection<BadgeEventHolder> badgeEventCollection = badgeEventCache.values();
            Iterator badgeEventIterator = badgeEventCollection.iterator();
            while (badgeEventIterator.hasNext()) {
                BadgeEventHolder holder = (BadgeEventHolder) badgeEventIterator.next();
                if (holder.containsTask(taskId)) {
                    holder.fetchBadgeEvent2(true);
                }
            }

            Map badgeLoaderCache = TaskTracker.badgeLoaderCache;
            Collection<BadgeLoader> badgeLoaderCollection = badgeLoaderCache.values();
            Iterator badgeLoaderIterator = badgeLoaderCollection.iterator();
            while (badgeLoaderIterator.hasNext()) {
                BadgeLoader loader = (BadgeLoader) badgeLoaderIterator.next();
                if (loader.hasTask(taskId)) {
                    loader.loadBadge(true);
                }
            }

            // isInitialized is checked first so that closing this dialog does not create a tracker
            // no screen has used yet.
            boolean lazyOneInitialized = TaskTracker.trackerOneLazy.isInitialized();
            if (lazyOneInitialized && TaskTracker.trackerOne().hasTask(taskId)) {
                TaskTracker.trackerOne().reset();
            }

            boolean lazyTwoInitialized = TaskTracker.trackerTwoLazy.isInitialized();
            if (lazyTwoInitialized && TaskTracker.trackerTwo().hasTask(taskId)) {
                TaskTracker.trackerTwo().reset();
            }

            boolean lazyThreeInitialized = TaskTracker.trackerThreeLazy.isInitialized();
            if (lazyThreeInitialized && TaskTracker.trackerThree().hasTask(taskId)) {
                TaskTracker.trackerThree().reset();
            }

            boolean lazyFourInitialized = TaskTracker.trackerFourLazy.isInitialized();
            if (lazyFourInitialized && TaskTracker.trackerFour().hasTask(taskId)) {
                TaskTracker.trackerFour().reset();
            }

            boolean lazyFiveInitialized = TaskTracker.trackerFiveLazy.isInitialized();
            if (lazyFiveInitialized && TaskTracker.trackerFive().hasTask(taskId)) {
                // Trackers five and six are refreshed through RepositoryRefresher with argument 2
                // rather than reset.
                RepositoryRefresher.refresh(TaskTracker.trackerFive(), 2);
            }

            boolean lazySixInitialized = TaskTracker.trackerSixLazy.isInitialized();
            if (lazySixInitialized && TaskTracker.trackerSix().hasTask(taskId)) {
                RepositoryRefresher.refresh(TaskTracker.trackerSix(), 2);
            }

            Collection<Object> viewModelCollection2 = TaskTracker.viewModelCache.values();
            Iterator viewModelIterator2 = viewModelCollection2.iterator();
            while (viewModelIterator2.hasNext()) {
                Object viewModelCache2 = viewModelIterator2.next();
                viewModelCache2.getClass();
            }
            // Trackers seven and eight are cleared for any task id, without checking whether they
            // hold it.
            TaskTracker.trackerSeven().clear();
            TaskTracker.trackerEight().clear();
        }
    }

    /**
     * Forwards the pause to every ad manager, drops the temp video unless it is ready, and resets
     * the video progress bar to hidden and 0 with its text enabled, so the dialog comes back to a
     * clean video state. It throws if the views were never bound.
     */
    @Override
    public final void onPause() {
        super.onPause();
        bannerAd.notifyPaused();
        interstitialAd.notifyPaused();
        nativeAd.notifyPaused();
        splashAd.notifyPaused();
        appOpenAd.notifyPaused();
        if (!this.videoReady) {
            deleteTempVideo();
        } //end: if (!this.videoReady)
        View progressBar = this.downloadProgressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadProgressBar");
            throw null;
        } //end: if (downloadProgressBar == null)
        progressBar.setVisibility(View.GONE);

        ProgressBar progressBarView = this.downloadProgressBar;
        if (progressBarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadProgressBar");
            throw null;
        } //end: if (downloadProgressBar == null)
        progressBarView.setProgress(0);

        View videoText = this.tvDownloadVideo;
        if (videoText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
            throw null;
        } //end: if (tvDownloadVideo == null)
        videoText.setEnabled(true);
    }


    /**
     * Replays the action that asked for permission: 1001 download image, 1002 share image, 1003
     * download video, 1004 set wallpaper. Only the first result is checked.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        switch (requestCode) {
            case 1001:
                // The expression is 1 exactly when grantResults is not empty, so the
                // grantResults[0] read below stays in range; an empty array counts as not granted.
                if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0) {
                    // 0 is PackageManager.PERMISSION_GRANTED; a denial does nothing further.
                    if (grantResults[0] == 0) {
                        downloadImage();
                        break;
                    }
                }
                break;
            case 1002:
                if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0) {
                    if (grantResults[0] == 0) {
                        shareImage();
                        break;
                    }
                }
                break;
            case 1003:
                if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0) {
                    if (grantResults[0] == 0) {
                        downloadVideo();
                        break;
                    }
                }
                break;
            case 1004:
                if (((grantResults.length == 0 ? 1 : 0) ^ 1) != 0) {
                    if (grantResults[0] == 0) {
                        setWallpaper();
                        break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resumes every ad manager with the current activity; nothing happens while detached.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            bannerAd.notifyResumed(activity);
            interstitialAd.notifyResumed(activity);
            nativeAd.notifyResumed(activity);
            splashAd.notifyResumed(activity);
            appOpenAd.notifyResumed(activity);
        } //end: if (activity != null)
    }

    /* Called after onCreateView */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BaseBundle arguments = getArguments();
            String taskId;
            if (arguments != null) {
                taskId = arguments.getString("extra_id");
            } else {
                taskId = null;
            }
            if (taskId != null && !TextUtils.isEmpty(taskId)) {
                // The root view gets a touch listener (kind 0) that receives the activity.
                view.setOnTouchListener(new TaskDetailTouchListener(0, this, activity));
                View closeImage = view.findViewById(ResourceIds.iv_close);
                Intrinsics.checkNotNullExpressionValue(closeImage, "view.findViewById(R.id.iv_close)");
                AppCompatImageView closeView = (AppCompatImageView) closeImage;
                // ClickHandler is told apart by its second argument: 0 download icon, 1 download
                // text, 2 restart icon, 3 restart text, 4 video icon, 5 video text, 6 delete icon,
                // 7 delete text, 8 wallpaper icon, 9 wallpaper text, 10 close, 11 and 12
                // watermark. Changing a number changes what the view does.
                closeView.setOnClickListener(new ClickHandler(this, 10));

                boolean flag = FeatureFlags3.alwaysTrue;

                CardView previewContainer = (CardView) view.findViewById(ResourceIds.card_preview_container);
                View previewAnimationImage = view.findViewById(ResourceIds.iv_preview_animation);
                Intrinsics.checkNotNullExpressionValue(previewAnimationImage, "view.findViewById(R.id.iv_preview_animation)");
                this.ivPreviewAnimation = (AppCompatImageView) previewAnimationImage;
                View lottieAnimation = view.findViewById(ResourceIds.lottie_preview_animation);
                Intrinsics.checkNotNullExpressionValue(lottieAnimation, "view.findViewById(R.id.lottie_preview_animation)");
                this.lottiePreviewAnimation = (LottieAnimationView) lottieAnimation;
                Resources resources = getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                // The tag label is found by the resource name "iv_tag_label" through
                // ResourceLookup rather than by an id constant.
                this.tagLabelImage = (AppCompatImageView) ResourceLookup.findViewByName(activity, resources, "iv_tag_label", "id", view);
                View waterMarkImage = view.findViewById(ResourceIds.iv_watermark);
                Intrinsics.checkNotNullExpressionValue(waterMarkImage, "view.findViewById(R.id.iv_watermark)");
                this.ivWaterMark = (AppCompatImageView) waterMarkImage;
                Boolean enableWaterMarkAd = FeatureFlags.enableWaterMarkAD;
                Intrinsics.checkNotNullExpressionValue(enableWaterMarkAd, "enableWaterMarkAD");
                // With the watermark-ad flag on, the watermark gets handler 11 in every mode; with
                // it off, only non-wallpaper mode gets handler 12, and the wallpaper layout's
                // watermark gets no click listener. Both wired cases log the same show event.
                if (enableWaterMarkAd) {
                    View waterMark = this.ivWaterMark;
                    if (waterMark == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                        throw null;
                    } else {
                        int postion = 11;
                        waterMark.setOnClickListener(new ClickHandler(this, postion));
                        String prefix = AnalyticsConstants.prefix;
                        AnalyticsLogger.logEvent("Continue_WaterMark_CloseButton_show");
                    } //end: if (ivWaterMark == null)
                } else if (!isWallpaperMode()) {
                    View waterMark = this.ivWaterMark;
                    if (waterMark == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivWaterMark");
                        throw null;
                    } else {
                        int postion = 12;
                        waterMark.setOnClickListener(new ClickHandler(this, postion));
                        String prefix = AnalyticsConstants.prefix;
                        AnalyticsLogger.logEvent("Continue_WaterMark_CloseButton_show");
                    } //end: if (ivWaterMark == null)
                } //end: if (enableWaterMarkAD)
                AppCompatImageView ivVideoController = (AppCompatImageView) view.findViewById(ResourceIds.iv_video_controller);
                this.ivVideoController = ivVideoController;
                if (ivVideoController != null) {
                    // The video controller's handler (kind 4) receives the activity and the task
                    // id.
                    ivVideoController.setOnClickListener(new ClickActionHandler(4, this, activity, taskId));
                } //end: if (ivVideoController != null)
                // Called after ivPreviewAnimation is bound so the posted update can reach the
                // preview view.
                this.refreshPreview();

                this.clShare = (ConstraintLayout) view.findViewById(ResourceIds.cl_share);
                this.ivShare = (AppCompatImageView) view.findViewById(ResourceIds.iv_share);
                this.tvShare = (AppCompatTextView) view.findViewById(ResourceIds.tv_share);

                // All three share views get the same listener class with the task id; positions 0,
                // 1 and 2 tell them apart.
                if (this.clShare != null) {
                    ConstraintLayout clShareView = this.clShare;
                    int position = 0;
                    clShareView.setOnClickListener(new ShareClickListener(this, taskId, position));
                }
                if (this.ivShare != null) {
                    AppCompatImageView shareIcon = this.ivShare;
                    int position = 1;
                    shareIcon.setOnClickListener(new ShareClickListener(this, taskId, position));
                }
                if (this.tvShare != null) {
                    AppCompatTextView shareText = this.tvShare;
                    int position = 2;
                    shareText.setOnClickListener(new ShareClickListener(this, taskId, position));
                }

                View continueText = view.findViewById(ResourceIds.tv_continue);
                Intrinsics.checkNotNullExpressionValue(continueText, "view.findViewById(R.id.tv_continue)");
                this.tvContinue = (AppCompatTextView) continueText;
                AppCompatTextView clickView = this.tvContinue;
                // The continue text always gets a ContinueClickListener that receives the
                // activity.
                clickView.setOnClickListener(new ContinueClickListener(this, activity));

                this.ivDownload = (AppCompatImageView) view.findViewById(ResourceIds.iv_download);
                View downloadText = view.findViewById(ResourceIds.tv_download);
                Intrinsics.checkNotNullExpressionValue(downloadText, "view.findViewById(R.id.tv_download)");
                this.tvDownloadImage = (AppCompatTextView) downloadText;
                AppCompatImageView downloadIcon = this.ivDownload;
                if (downloadIcon != null) {
                    int position = 0;
                    downloadIcon.setOnClickListener(new ClickHandler(this, position));
                } //end: if (ivDownload != null)

                AppCompatTextView tvDownload = this.tvDownloadImage;
                if (tvDownload == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDownloadImage");
                    throw null;
                } else {
                    int position = 1;
                    tvDownload.setOnClickListener(new ClickHandler(this, position));
                } //end: if (tvDownloadImage == null)

                this.ivRestart = (AppCompatImageView) view.findViewById(ResourceIds.iv_restart);
                View restartText = view.findViewById(ResourceIds.tv_restart);
                Intrinsics.checkNotNullExpressionValue(restartText, "view.findViewById(R.id.tv_restart)");
                this.tvRestart = (AppCompatTextView) restartText;
                if (this.ivRestart != null) {
                    AppCompatImageView restartIcon = this.ivRestart;
                    int position = 2;
                    restartIcon.setOnClickListener(new ClickHandler(this, position));
                } //end: if (ivRestart != null)
                AppCompatTextView tvRestart = this.tvRestart;
                if (tvRestart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvRestart");
                    throw null;
                } else {
                    int position = 3;
                    tvRestart.setOnClickListener(new ClickHandler(this, position));
                } //end: if (tvRestart == null)

                this.ivDownloadVideo = (AppCompatImageView) view.findViewById(ResourceIds.iv_download_video);
                View downloadVideoText = view.findViewById(ResourceIds.tv_download_video);
                Intrinsics.checkNotNullExpressionValue(downloadVideoText, "view.findViewById(R.id.tv_download_video)");
                this.tvDownloadVideo = (AppCompatTextView) downloadVideoText;
                AppCompatImageView downloadVideoIcon = this.ivDownloadVideo;
                if (downloadVideoIcon != null) {
                    int position = 4;
                    downloadVideoIcon.setOnClickListener(new ClickHandler(this, position));
                } //end: if (ivDownloadVideo != null)

                AppCompatTextView tvDownloadVideo = this.tvDownloadVideo;
                if (tvDownloadVideo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDownloadVideo");
                    throw null;
                } else {
                    int position = 5;
                    tvDownloadVideo.setOnClickListener(new ClickHandler(this, position));
                } // end: if (tvDownloadVideo == null)

                this.ivDelete = (AppCompatImageView) view.findViewById(ResourceIds.iv_delete);
                View deleteText = view.findViewById(ResourceIds.tv_delete);
                Intrinsics.checkNotNullExpressionValue(deleteText, "view.findViewById(R.id.tv_delete)");
                this.tvDelete = (AppCompatTextView) deleteText;
                AppCompatImageView deleteIcon = this.ivDelete;
                if (deleteIcon != null) {
                    int position = 6;
                    deleteIcon.setOnClickListener(new ClickHandler(this, position));
                } //end: if (ivDelete != null)

                AppCompatTextView tvDelete = this.tvDelete;
                if (tvDelete == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDelete");
                    throw null;
                } else {
                    int position = 7;
                    tvDelete.setOnClickListener(new ClickHandler(this, position));
                } //end: if (tvDelete == null)

                this.ivSetAsWallpaper = (AppCompatImageView) view.findViewById(ResourceIds.iv_set_as_wallpaper);
                this.tvSetAsWallpaper = (AppCompatTextView) view.findViewById(ResourceIds.tv_set_as_wallpaper);

                AppCompatImageView wallpaperIcon = this.ivSetAsWallpaper;
                if (wallpaperIcon != null) {
                    int position = 8;
                    wallpaperIcon.setOnClickListener(new ClickHandler(this, position));
                } //end: if (ivSetAsWallpaper != null)

                AppCompatTextView tvSetAsWallpaper = this.tvSetAsWallpaper;
                if (tvSetAsWallpaper != null) {
                    int position = 9;
                    tvSetAsWallpaper.setOnClickListener(new ClickHandler(this, position));
                } //end: if (tvSetAsWallpaper != null)

                View progressLoading = view.findViewById(ResourceIds.progress_view);
                Intrinsics.checkNotNullExpressionValue(progressLoading, "view.findViewById(R.id.progress_view)");
                this.progressView = (LoadingView) progressLoading;
                View downloadProgress = view.findViewById(ResourceIds.download_progress);
                Intrinsics.checkNotNullExpressionValue(downloadProgress, "view.findViewById(R.id.download_progress)");
                this.downloadProgressBar = (ProgressBar) downloadProgress;
                // The column count is 4 when this check on the activity is true, otherwise 2; the
                // same count feeds the layout manager, the span lookup and the spacing decoration
                // so they agree.
                boolean tabletCondition = com.moloco.sdk.internal.publisher.i0.L(activity);
                int columns;
                if (tabletCondition) {
                    columns = 4;
                } else {
                    columns = 2;
                }
                GridLayoutManager gridLayoutManager;
                // cachedTaskType is read directly here; it was already filled by isWallpaperMode
                // in onCreateView, so task type 1 gets the wallpaper grid manager.
                if (cachedTaskType == 1) {
                    gridLayoutManager = new WallpaperRecommendListGridLayoutManager(activity, columns);
                } else {
                    gridLayoutManager = new GridLayoutManager(activity, columns);
                }
                // 1 is RecyclerView.VERTICAL.
                int orientation = 1;
                gridLayoutManager.setOrientation(orientation);
                RecommendSpanSizeLookup spanSizeLookup = new RecommendSpanSizeLookup(this, columns);
                gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
                this.recommendList = (RecyclerView) view.findViewById(ResourceIds.rv_recommend_list);
                this.wholeScreenMask = view.findViewById(ResourceIds.v_whole_screen_mask);
                View wsMask = this.wholeScreenMask;
                if (wsMask != null) {
                    // The whole-screen mask gets a click listener of kind 5.
                    wsMask.setOnClickListener(new ClickActionListener(5));
                } //end: if (wholeScreenMask != null)

                TextView titleView = (TextView) view.findViewById(ResourceIds.tv_title);

                this.wallpaperHeaderLayout = (ConstraintLayout) view.findViewById(ResourceIds.cl_wallpaper_recommend_list_header);
                ConstraintLayout wpHeaderLayout = this.wallpaperHeaderLayout;
                boolean showRecommendList = PaintingApplication.showRecommendList;
                // The header is shown only when the recommend list is enabled.
                int visibilityValue = showRecommendList ? View.VISIBLE : View.GONE;
                if (wpHeaderLayout != null) {
                    wpHeaderLayout.setVisibility(visibilityValue);
                } //end: if (wpHeaderLayout != null)

                this.scrollHelperView = view.findViewById(ResourceIds.v_wallpaper_scroll_helper);
                // Touches on the scroll helper view go to a gesture detector backed by
                // PaintingGestureListener kind 2.
                PaintingGestureListener gestureListener = new PaintingGestureListener(this, 2);
                GestureDetector detector = new GestureDetector(activity, gestureListener);
                View scrollView = this.scrollHelperView;
                if (scrollView != null) {
                    scrollView.setOnTouchListener(new DetectorTouchListener(detector, 1));
                } //end: if (scrollHelperView != null)

                Context appCTx = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appCTx, "parentActivity.applicationContext");
                int taskType = getTaskType();
                // The adapter uses the application context so it does not hold the activity, and
                // its listener is set before it is attached to the list.
                RecommendAdapter adapter = new RecommendAdapter(appCTx, taskType);
                adapter.listener = adapterListener;
                this.recommendAdapter = adapter;

                RecyclerView recommendList = this.recommendList;
                if (recommendList != null) {
                    recommendList.setLayoutManager(gridLayoutManager);
                    Resources listResources = recommendList.getResources();
                    int itemDecoration = DimenRes.task_brief_item_horizontal_half_margin;
                    // Spacing is read as whole pixels from a dimension resource and applied per
                    // column.
                    int size = listResources.getDimensionPixelSize(itemDecoration);
                    recommendList.addItemDecoration(new GridSpacingDecoration(columns, size));
                    recommendList.setAdapter(this.recommendAdapter);
                    recommendList.addOnScrollListener(new ToolbarScrollListener(this, recommendList));
                } //end: if (recommendList != null)

                AppBarLayout pageHeaderLayout = (AppBarLayout) view.findViewById(ResourceIds.app_bar);
                if (pageHeaderLayout != null) {
                    int position = 1;
                    // App bar offset changes are reported to TaskDetailAppBarListener kind 1 with
                    // the task id.
                    TaskDetailAppBarListener appBarListener = new TaskDetailAppBarListener(position, this, taskId);
                    pageHeaderLayout.addOnOffsetChangedListener(appBarListener);
                } //end: if (pageHeaderLayout != null)

                LottieAnimationView scrollDownView = (LottieAnimationView) view.findViewById(ResourceIds.la_scroll_down);
                if (scrollDownView != null) {
                    // The scroll-down animation's click listener (kind 7) receives the root view.
                    TaggedClickListener scrollDownListener = new TaggedClickListener(view, 7);
                    scrollDownView.setOnClickListener((View.OnClickListener) scrollDownListener);
                }
                Boolean enableSkin = FeatureFlags.enableSkin;
                Intrinsics.checkNotNullExpressionValue(enableSkin, "enableSkin");
                if (enableSkin) {
                    SkinManager instance = SkinManager.instance;
                    instance.applySkin();
                }
                return;
            }
            this.dismissAllowingStateLoss();
        } //end: if (activity != null)
    }

    // Task type 1 uses the wallpaper layout
    public final boolean isWallpaperMode() {
        // The first call triggers the memoized brief lookup in getTaskType.
        int taskType = getTaskType();
        boolean value;
        if (1 == taskType) {
            value = true;
        } else {
            value = false;
        }
        return value;
    }

    /**
     * Asks for confirmation before deleting. The dialog cannot be cancelled by back or outside
     * taps, so only its own buttons close it; FinishedImageSaver handles the choice. The tag
     * "delete_confirm" lets the fragment manager find it again.
     */
    public final void showDeleteConfirm() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        } //end: if (activity == null)
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "parentActivity.supportFragmentManager");
        DeleteConfirmDialog confirm = new DeleteConfirmDialog();
        confirm.setCancelable(false);
        FinishedImageSaver saver = new FinishedImageSaver(activity, this);
        confirm.listener = saver;
        String tag = "delete_confirm";
        confirm.show(supportFragmentManager, tag);
    }

    /**
     * Acts only for Done tasks: wallpaper content goes to setWallpaper, others to downloadImage.
     * The click is logged in every case, including with no task loaded, when the suffix is
     * "empty".
     */
    public final void onDownloadClick() {
        PaintingTask task = this.task;
        if (task != null) {
            boolean flag = FeatureFlags3.alwaysTrue;
            ExecuteStatus status = task.getExecuteStatus();
            if (status == ExecuteStatus.Done) {
                if (lottiePreview) {
                    setWallpaper();
                } else {
                    downloadImage();
                }
            }
        } //end: if (task != null)
        String prefix = AnalyticsConstants.prefix;
        String page = "MyWorks";
        String analyticsSuffix = getAnalyticsSuffix();
        String concatted = CommonUtils.concatThree(page, analyticsSuffix, "_onClick");
        String eventType = "button";
        String eventData = "download";
        Analytics2.logEvent(eventType, eventData, concatted);
    }


    /**
     * Starts downloadVideo only for Done tasks; the "video" click is logged either way.
     */
    public final void onVideoClick() {
        PaintingTask task = this.task;
        if (task != null) {
            boolean flag = FeatureFlags3.alwaysTrue;
            ExecuteStatus status = task.getExecuteStatus();
            if (status == ExecuteStatus.Done) {
                downloadVideo();
            }
        } //end: if (task != null)
        String prefix = AnalyticsConstants.prefix;
        String page = "MyWorks";
        String analyticsSuffix = getAnalyticsSuffix();
        String concatted = CommonUtils.concatThree(page, analyticsSuffix, "_onClick");
        String eventType = "button";
        String eventData = "video";
        Analytics2.logEvent(eventType, eventData, concatted);
    }

    /**
     * Same pattern as showDeleteConfirm with tag "restart_confirm"; RestartConfirmListener
     * receives the activity and fragment manager to act on the choice.
     */
    public final void showRestartConfirm() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        } //end: if (activity == null)
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "parentActivity.supportFragmentManager");
        RestartConfirmDialog confirm = new RestartConfirmDialog();
        confirm.setCancelable(false);
        RestartConfirmListener listener = new RestartConfirmListener(this, activity, supportFragmentManager);
        confirm.listener = listener;
        String tag = "restart_confirm";
        confirm.show(supportFragmentManager, tag);
    }

    /**
     * Wallpaper content is shared as an animated GIF: the request (kind 15) runs on the io
     * scheduler and ShareResultCallback kind 2 gets the result on the main thread. Other content
     * goes through shareImage. The "share" click is logged whether or not a task is loaded.
     */
    public final void onShareClick() {
        if (this.task != null) {
            if (lottiePreview) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    PaintingTask task1 = this.task;
                    if (task1 != null) {
                        View progress = this.progressView;
                        if (progress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressView");
                            throw null;
                        } else {
                            progress.setVisibility(View.VISIBLE);
                            String id = task1.getId();
                            PaintingTask.Companion companion = PaintingTask.Companion;
                            String animGif = companion.getAnimGif(activity, id);
                            AnimGifRequest request = new AnimGifRequest(15, animGif, activity, task1);
                            ObservableSchedule observable = new CallableSingle(request).subscribeOn(ConstantsHolder2.ioScheduler);
                            Scheduler scheduler = SchedulerFactory.mainThread();
                            new ObservableSchedule(observable, scheduler, 0).subscribe(new ShareResultCallback(this, activity, 2));
                        } //end: if (progressView == null)
                    } //end: if (task1 != null)
                } //end: if (activity != null)
            } else {
                shareImage();
            } //end: if (lottiePreview)
        } //end: if (task != null)
        String prefix = AnalyticsConstants.prefix;
        String page = "MyWorks";
        String analyticsSuffix = getAnalyticsSuffix();
        String concatted = CommonUtils.concatThree(page, analyticsSuffix, "_onClick");
        String eventType = "button";
        String eventData = "share";
        Analytics2.logEvent(eventType, eventData, concatted);
    }


    /**
     * With lottiePreview set, only the Lottie view is shown. Otherwise the animation file for the
     * id is opened, its images folder is set as the asset source, and the composition is loaded
     * through LottieCache under the id, with success and failure listeners. A missing file hides
     * the Lottie view instead.
     */
    public final void loadAnimation(String id) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        } //end: if (activity == null)
        if (lottiePreview) {
            View lottieView = this.lottiePreviewAnimation;
            if (lottieView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                throw null;
            }
            lottieView.setVisibility(View.VISIBLE);
        } else {
            PaintingTask.Companion companion = PaintingTask.Companion;
            String animData = companion.getAnimData(activity, id);
            File animFile = new File(animData);
            FileInputStream fileStream;
            try {
                fileStream = new FileInputStream(animFile);
                String animImagesFolder = companion.getAnimImagesFolder(activity, id);
                LottieAnimationView lottieView = this.lottiePreviewAnimation;
                if (lottieView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                    throw null;
                }
                com.facebook.k assertDelegate = new com.facebook.k(animImagesFolder, 2);
                lottieView.setImageAssetDelegate(assertDelegate);

                HashMap cache = LottieCache.cache;
                RoomQueryCallable queryCallable = new RoomQueryCallable(fileStream, id);
                // Keyed by the task id, so a repeated load of the same id can be served from the
                // cache.
                LottieTask lottieTask = LottieCache.fromStream(id, queryCallable);
                LottieSuccessCallback successCallback = new LottieSuccessCallback(1, this, animImagesFolder);
                lottieTask.addListener(successCallback);
                LottieFailureCallback failureCallback = new LottieFailureCallback(this, 1);
                lottieTask.addFailureListener(failureCallback);
            } catch (FileNotFoundException fnfe) {
                View lottieView = this.lottiePreviewAnimation;
                if (lottieView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottiePreviewAnimation");
                    throw null;
                }
                lottieView.setVisibility(View.GONE);
            }
        } //end: if (lottiePreview)
    }

    /**
     * Shares the task's image. The progress view is shown first, then the share work (with the
     * task type) runs on the io scheduler and ShareResultCallback kind 1 receives the result on
     * the main thread. Nothing happens without an activity or a task.
     */
    public final void shareImage() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        } //end: if (activity == null)
        PaintingTask task1 = this.task;
        if (task1 != null) {
            View progress = this.progressView;
            if (progress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                throw null;
            } else {
                progress.setVisibility(View.VISIBLE);
                int taskType = getTaskType();

                // A Kotlin ObjectRef is a mutable box, giving ShareImageTask a slot it can fill
                // while it runs.
                kotlin.jvm.internal.Ref.ObjectRef printerCallback = new kotlin.jvm.internal.Ref.ObjectRef();

                ShareImageTask shareImageTask = new ShareImageTask(activity, printerCallback, this, taskType, task1);
                ObservableSchedule observable = new CallableSingle(shareImageTask).subscribeOn(ConstantsHolder2.ioScheduler);
                Scheduler scheduler = SchedulerFactory.mainThread();
                new ObservableSchedule(observable, scheduler, 0).subscribe(new ShareResultCallback(this, activity, 1));
            } //end: if (progressView == null)
        } //end: if (task1 != null)
    }

    /**
     * Shares the temp video through the system chooser. The file is exposed through FileProvider
     * with the app's authority, which throws IllegalArgumentException if the file lies outside the
     * provider's configured paths.
     */
    public final void shareVideo(String path) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Context context = activity;
            if (!com.facebook.appevents.g.y(context)) {
            } else {
                File videoFile = new File(path);
                String authority = DescriptorHashUtil.getAuthority(activity);
                Uri videoUri = FileProvider.getUriForFile(activity, authority, videoFile);
                Intrinsics.checkNotNullExpressionValue(videoUri, "getUriForFile(it, getFil\u2026Authority(it), videoFile)");
                ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity);
                builder.setStream(null);

                ArrayList streams = new ArrayList();
                builder.setStream(videoUri);
                streams.add(videoUri);

                Intent intent = builder.getIntent();
                String intentType = "video/mp4";
                intent.setType(intentType);
                CharSequence title = "Share video...";
                builder.setChooserTitle(title);
                builder.startChooser();
            }
        } //end: if (activity != null)
    }

    /**
     * Shows or hides the progress view; it throws before onViewCreated has bound it.
     */
    public final void setProgressVisible(boolean visible) {
        View progress = this.progressView;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        } else {
            int visibility = View.GONE;
            if (visible) {
                visibility = View.VISIBLE;
            }
            progress.setVisibility(visibility);
        } //end: if (progressView == null)
    }

    /**
     * Stops the preview like onDestroy does but keeps the dialog usable: once the timer is
     * stopped, while attached and not being removed, the preview view gets the cached bitmap (or
     * null if it was collected) before the renderer is recycled, so it shows a still picture
     * instead of renderer output.
     */
    public final void releasePreview() {
        this.previewRunning = false;
        this.refreshPreview();
        Timer timer = this.previewTimer;
        if (timer != null) {
            timer.cancel();
        }
        Timer timer1 = this.previewTimer;
        if (timer1 != null) {
            timer1.purge();
        }
        this.previewTimer = null;
        if (this.getActivity() == null) {
            return;
        } //end: if (getActivity() == null)

        // While the fragment is being removed its views are going away, so they are not updated.
        boolean removing = this.isRemoving();
        if (!removing) {
            AppCompatImageView preview = this.ivPreviewAnimation;
            if (preview == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivPreviewAnimation");
                throw null;
            } else {
                SoftReference cached = this.cachedBitmap;
                Bitmap bitmap = null;
                if (cached != null) {
                    bitmap = (Bitmap) cached.get();
                }
                preview.setImageBitmap(bitmap);
                PaintingBitmapRenderer renderer = this.previewAnimator;
                if (renderer != null) {
                    renderer.recycle();
                } //end: if (previewAnimator != null)
                this.previewAnimator = null;
            } //end: if (ivPreviewAnimation == null)
        } //end: if (!removing)
    }

    /**
     * A null intent is ignored. The intent is passed to the ad-click check before the activity
     * starts.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

    /** Set once a rewarded ad has taken the watermark off this picture. */
    public boolean waterMarkRemoved;

    /** Set once the watermark was removed for this preview (e.g. by a watched ad); the finished preview then hides it. */
    public boolean watermarkUnlocked;
    /** When the finished preview keeps the watermark, whether it is still hidden (GONE) rather than shown. */
    public boolean hideWaterMark;
    /** The task has loaded: the loading view goes and the dialog's views show the task. */
    public final void showTask() {
        // The kind 1 update runs at once on the calling thread, unlike refreshPreview, which posts
        // the kind 0 update to the UI thread.
        new PaintingTaskViewUpdater(this, 1).run();
        refreshPreview();
    }

    /** The running share-video render, told to stop when the dialog goes (MultiCallback kind 1). */
    public ResultCallback3 videoDisposable;

    /** Hides the video render progress and lets a new render start. */
    public final void dismissProgress() {
        downloadingVideo = false;
        // The null check covers calls before onViewCreated. tvDownloadVideo is bound earlier in
        // onViewCreated than downloadProgressBar, so a bound progress bar means the text view is
        // bound as well.
        ProgressBar progressBar = this.downloadProgressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(0);
            tvDownloadVideo.setEnabled(true);
        }
    }

    /** The detail dialog of one task, the way TaskListPresenter builds it (the id as "extra_id"). */
    public static TaskDetailDialog newInstance(String taskId) {
        TaskDetailDialog dialog = new TaskDetailDialog();
        Bundle arguments = new Bundle();
        // onCreate, onViewCreated, getTaskType and isBlindMode all read the task id from this key;
        // an empty or missing id makes the dialog dismiss itself.
        arguments.putString("extra_id", taskId);
        dialog.setArguments(arguments);
        return dialog;
    }

    /** The detail dialog of a finished task opened from a list; from names the list (2 = check-in screen). */
    public static TaskDetailDialog newInstance(String taskId, com.norsalix.art.model.PaintingTaskBrief brief, int from) {
        TaskDetailDialog dialog = newInstance(taskId);
        // getArguments is not null here because newInstance has just set the bundle.
        dialog.getArguments().putInt("extra_from", from);
        return dialog;
    }
}
