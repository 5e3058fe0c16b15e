/*
 * Shows one badge event, found from the intent's "id" extra, and finishes at once when that extra
 * is missing. The event's LiveData is observed through BadgeDataHandler. Ad-unlocked pictures
 * reach taskList through EventViewModel. updateButtons enables share and download and picks bright
 * or unable artwork when all tasks are finished or the user is subscribed. openTask opens the
 * painting screen for a tapped picture unless its id is in processingTaskIds. The ad tracker
 * follows the activity's resume, pause and destroy, and each resume refreshes the buttons and
 * fetches the event again.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.LogHelper;
import com.ixvonix.lib.BaseActivity;
import kotlin.NoWhenBranchMatchedException;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.ImageLoader;
import com.ixvonix.lib.BadgeDataHandler;
import com.ixvonix.lib.BadgeEventHolder;
import com.ixvonix.lib.BadgeEventClickListener;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.BundleFactory;
import com.ixvonix.lib.EventViewModel;
import com.ixvonix.lib.EventViewModel2;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.ModuleDetailLogTag;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.TaskLaunchIntents;
import com.ixvonix.lib.TaskTracker;
import com.ixvonix.lib.TrackerHelper;
import com.ixvonix.lib.ViewModelFactory2;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.BadgeEventTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class BadgeEventActivity extends BaseActivity {
    public static final TaskLaunchIntents Companion = new TaskLaunchIntents(27, 0);

    /**
     * updateButtons returns early and onResume skips the refetch while this is null.
     */
    public BadgeEventInfo badgeInfo;
    public EventViewModel badgeHelper;

    public View badgeImage;
    public View shareButton;
    public View downloadButton;
    public View overlayView;
    public View dividerView;
    public View shareBg;
    public ConstraintLayout rootLayout;
    public ConstraintLayout bottomBar;
    public BadgeEventTaskView taskView1;
    public BadgeEventTaskView taskView2;
    public BadgeEventTaskView taskView3;
    public BadgeEventTaskView taskView4;
    public BadgeEventTaskView taskView5;
    public BadgeEventTaskView taskView6;
    
    public BillingViewModel2 billingViewModel;
    public EventViewModel2 badgeViewModel;

    /**
     * openTask ignores any task whose id is here. The set holds each id once.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();
    /**
     * Replaced as a whole each time the unlock-task LiveData emits.
     */
    public List taskList = new ArrayList();

    public final AdManager adTracker;
    public final BadgeEventClickListener touchListener;

    public BadgeEventActivity() {
        Lazy trackerLazy = TrackerHelper.trackerLazy;
        // Created per activity. onResume, onPause and onDestroy forward to it.
        this.adTracker = TrackerHelper.createAdTracker();
        this.touchListener = new BadgeEventClickListener(this, 0);
    }

    public final void openTask(PaintingTaskBrief task) {
        String taskId = task.getId();
        // A repeated tap on a task already being processed is logged and ignored.
        if (processingTaskIds.contains(taskId)) {
            LogHelper.logConcat("Task ", taskId, " is in processing.", "BadgeEventActivity");
            return;
        }
        boolean featureEnabled = FeatureFlags3.enabled;
        PaintingTaskActivity.Companion taskActivityCompanion = PaintingTaskActivity.Companion;
        // The intent is tagged with source "badge_event". startActivityTracked skips it if it is
        // null.
        startActivityTracked(this, ModuleDetailLogTag.createTaskIntent(this, task, "badge_event"));
    }

    public final void updateButtons() {
        BadgeEventInfo info = badgeInfo;
        if (info == null) {
            return;
        }
        
        // Buttons are enabled once all tasks are finished or with premium access
        boolean isBadgeFinished = info.isFinishedAllTasks();
        // When not every task is finished, subscription status decides instead. billingViewModel
        // must already be set in onCreate, or this throws. For example, 4 of 6 tasks done and not
        // subscribed gives false, so both buttons are disabled and the unable/gray artwork loads.
        if (!isBadgeFinished) {
            BillingViewModel2 billingVm = billingViewModel;
            if (billingVm == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
                throw null;
            }
            isBadgeFinished = BillingViewModel2.isSubscribed(this);
        } else {
            isBadgeFinished = true;
        }
        
        // The views bound in onCreate are required here. Without them this throws instead of
        // enabling anything.
        if (shareButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vShare");
            throw null;
        }
        shareButton.setEnabled(isBadgeFinished);
        
        if (downloadButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vDownload");
            throw null;
        }
        downloadButton.setEnabled(isBadgeFinished);
        
        String startBtnUrl = null;
        // A null URL leaves the button's current image as it is.
        if (isBadgeFinished) {
            startBtnUrl = info.getBadgeStartButton();
        } else {
            if (isBadgeFinished) {
                throw new NoWhenBranchMatchedException();
            }
            startBtnUrl = info.getBadgeStartButtonUnable();
        }
        
        if (startBtnUrl != null) {
            if (shareButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vShare");
                throw null;
            }
            TaskTracker.loadImage(shareButton, startBtnUrl);
        }
        
        // The download button artwork is chosen the same way, by the same flag.
        String downloadBtnUrl = null;
        if (isBadgeFinished) {
            downloadBtnUrl = info.getBadgeDownloadButton();
        } else {
            if (isBadgeFinished) {
                throw new NoWhenBranchMatchedException();
            }
            downloadBtnUrl = info.getBadgeDownloadButtonUnable();
        }
        
        if (downloadBtnUrl != null) {
            if (downloadButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vDownload");
                throw null;
            }
            TaskTracker.loadImage(downloadButton, downloadBtnUrl);
        }
        
        // A bright badge image means finished or subscribed. Otherwise the gray image is used.
        String badgeImgUrl = null;
        if (isBadgeFinished) {
            badgeImgUrl = info.getBadgeTopImgBright();
        } else {
            if (isBadgeFinished) {
                throw new NoWhenBranchMatchedException();
            }
            badgeImgUrl = info.getBadgeTopImgGray();
        }
        
        if (badgeImgUrl != null) {
            if (badgeImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vBadge");
                throw null;
            }
            TaskTracker.loadImage(badgeImage, badgeImgUrl);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.fragment_badge_event);
        badgeImage = findViewById(ResourceIds.iv_badge);
        shareButton = findViewById(ResourceIds.iv_share);
        downloadButton = findViewById(ResourceIds.iv_download);
        loadingView = findViewById(ResourceIds.loading_view);
        taskView1 = findViewById(ResourceIds.badge_event_task_1);
        taskView2 = findViewById(ResourceIds.badge_event_task_2);
        taskView3 = findViewById(ResourceIds.badge_event_task_3);
        taskView4 = findViewById(ResourceIds.badge_event_task_4);
        taskView5 = findViewById(ResourceIds.badge_event_task_5);
        taskView6 = findViewById(ResourceIds.badge_event_task_6);

        // Without an "id" extra the activity finishes before any view model or observer is set up.
        String eventId = null;
        Intent intent = getIntent();
        if (intent != null) {
            eventId = intent.getStringExtra("id");
        }
        
        if (eventId == null) {
            finish();
            return;
        }

        ViewModelProvider vmProvider = new ViewModelProvider(this);
        // BillingViewModel2 and EventViewModel come from the default provider. EventViewModel2
        // needs ViewModelFactory2, built with the Application.
        billingViewModel = (BillingViewModel2) vmProvider.get(BillingViewModel2.class);
        
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "application");
        ViewModelFactory2 factory = new ViewModelFactory2(app);
        
        badgeViewModel = (EventViewModel2) new ViewModelProvider(this, factory).get(EventViewModel2.class);
        // The pictures unlocked by an ad (unlock_task_info) reach taskList, which a tile's tap reads.
        badgeHelper = vmProvider.get(EventViewModel.class);
        badgeHelper.getUnlockTasks().observe(this, tasks -> taskList = tasks);
        
        // The event's LiveData comes from ImageLoader by id. BadgeDataHandler knows the id and
        // receives each update.
        LiveData liveData = ImageLoader.getEventLiveData(eventId);
        
        BadgeDataHandler handler = new BadgeDataHandler(this, eventId);
        liveData.observe(this, new ObserverWrapper(1, handler));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // adTracker hears about destroy after the activity's own teardown.
        adTracker.notifyDestroyed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        adTracker.notifyPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        adTracker.notifyResumed(this);
        // Runs on every resume, so the finished/subscribed state is read again whenever the screen
        // comes back.
        updateButtons();
        // Back on a shown event (from the painting screen, or opened again), the event is fetched
        // again: that brings its pictures' saved states (BadgeEventSyncJob) to the tiles.
        if (badgeInfo != null) {
            ((BadgeEventHolder) TaskTracker.badgeEventHolders.get(getIntent().getStringExtra("id"))).fetchBadgeEvent2(true);
        }
    }

    public static void startActivityTracked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored rather than passed to startActivity.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /** The loading overlay shown while an unlock ad is on its way. */
    public View loadingView;

    /** Starts fetching an event image into the image cache, so the event screen shows it at once. */
    public static void loadImage(Context context, String url) {
        // Null or empty URLs are skipped. Glide's preload() fetches into its cache without any
        // target view.
        if (url == null || url.isEmpty()) {
            return;
        }
        com.bumptech.glide.Glide.with(context).load(url).preload();
    }
}
