/*
 * Shows a screen that offers the next task of a module event and opens that task when the user
 * goes on. onCreate needs both the module key and the next-task-id extras, and finishes at once if
 * either is missing. With both present it binds the views, colors the text for the dark or light
 * theme, fills the subtitle from the group's finish and task counts, observes a view model for the
 * next task, and starts an "unlock" ad step. unlockTask records the task id in a shared-preference
 * set and then calls openTask. openTask submits a task request and starts the task screen with the
 * brief in currentTask, or with a brief built from the id alone, and then finishes this screen.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.appevents.g;
import com.facebook.login.q;
import com.ixvonix.lib.Analytics;
import com.ixvonix.lib.ImageLoader;
import com.ixvonix.lib.AdUtils;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.AnalyticsTags;
import com.ixvonix.lib.CommonUtils;
import com.ixvonix.lib.FeatureFlags3;
import kotlin.Lazy;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.ModuleDetailLogTag;
import com.ixvonix.lib.ModuleEventClickListener;
import com.ixvonix.lib.PaintingTaskListFragment;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ThemeViewModel;
import com.ixvonix.lib.TaskTracker;
import com.ixvonix.lib.ThemeViewModelFactory;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

import java.util.HashSet;
import java.util.List;

public final class ModuleEventColorNextActivity extends BaseActivity {
    public static final int resultNone = 0;

    // Remembers that the enter ad was shown for this task.
    public static final void markEnterAdShown(ModuleEventColorNextActivity activity, String taskId) {
        // Nothing is stored or uploaded unless the recordEnterAdShown flag is on.
        if (AnalyticsConstants.recordEnterAdShown) {
            // Reads the stored set under the preference key, adds the id and writes the whole set
            // back. A duplicate id leaves the set unchanged, so calling this again for the same
            // task stores nothing new.
            HashSet shownSet = AnalyticsLogger.getStringSet(activity, "prefTaskIdSetShownEnterAd");
            shownSet.add(taskId);
            AnalyticsLogger.putStringSet(activity, "prefTaskIdSetShownEnterAd", shownSet);
            Lazy lazy = Analytics.syncStateHolder;
            // After the write, the preference state is uploaded through the device-checked
            // analytics call, tagged as the shared-preference type.
            Analytics.uploadWithDeviceCheck(activity, "type_shared_preference");

        }
    }

    /**
     * These view fields are bound in onCreate and stay null until then. That is why every later
     * read checks for null and throws an uninitialized-property error instead of failing with a
     * plain null dereference.
     */
    public AppCompatImageView previewView;
    /**
     * If this is null when openTask runs, a minimal brief is built from the task id instead.
     */
    public PaintingTaskBrief currentTask;
    public AppCompatTextView subtitleView;
    public AppCompatTextView colorNextView;
    public AppCompatTextView titleView;

    /** After the unlock ad: the task is marked as having had its enter ad, then it opens. */
    public static final void unlockTask(ModuleEventColorNextActivity activity, String taskId) {
        // The id is recorded before openTask runs, so the set already holds it when the task
        // screen starts.
        markEnterAdShown(activity, taskId);
        activity.openTask(taskId);
    }

    /**
     * Submits a request for the task under this screen's module key. It then starts the task
     * screen with the source label "module" and finishes this activity, so going back skips this
     * prompt.
     */
    public final void openTask(String taskId) {
        boolean debug = FeatureFlags3.debug;
        String moduleKey = getIntent().getStringExtra("extra_module_key");
        // A missing module-key extra becomes an empty string, so the request always gets a
        // non-null key.
        if (moduleKey == null) {
            moduleKey = "";
        }
        ImageLoader.submitTaskRequest(taskId, moduleKey, true, false);

        PaintingTaskBrief paintingTaskBrief = this.currentTask;
        // When a brief is present, its full data goes to the task screen through the intent.
        if (paintingTaskBrief != null) {
            int marker = PaintingTaskActivity.INITIAL_STATE;
            safedk_Context_startActivity(this, ModuleDetailLogTag.createTaskIntent(this, paintingTaskBrief, "module"));
            finish();
        } else {
            int marker = PaintingTaskActivity.INITIAL_STATE;
            // A placeholder brief that holds only the task id, with nearly every other field null
            // or zero, lets the task screen start from the id alone.
            PaintingTaskBrief handlePreLoadTask = new PaintingTaskBrief(taskId, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 0,
                    null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null,
                    null, null, null, null, null, null, null, 0L, null, null, null, -2, 32767, null);
            safedk_Context_startActivity(this, ModuleDetailLogTag.createTaskIntent(this, handlePreLoadTask, "module"));
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported to the brand-safety touch detector before normal dispatch. The
        // result is the default dispatch result.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String moduleKey = getIntent().getStringExtra("extra_module_key");
        String nextTaskId = getIntent().getStringExtra("extra_next_task_id");
        // Both extras are required. If either one is missing, no layout is set and the screen
        // finishes.
        if (moduleKey != null && nextTaskId != null) {
            setContentView(LayoutRes.activity_module_event_color_next);
            // Each view is looked up after setContentView and cast to its type. The not-null check
            // throws if the layout lacks that id.
            View tvTitle = findViewById(ResourceIds.tv_title);
            Intrinsics.checkNotNullExpressionValue(tvTitle, "findViewById(R.id.tv_title)");
            this.titleView = (AppCompatTextView) tvTitle;
            View tvSubtitle = findViewById(ResourceIds.tv_subtitle);
            Intrinsics.checkNotNullExpressionValue(tvSubtitle, "findViewById(R.id.tv_subtitle)");
            this.subtitleView = (AppCompatTextView) tvSubtitle;
            View ivPreview = findViewById(ResourceIds.iv_preview);
            Intrinsics.checkNotNullExpressionValue(ivPreview, "findViewById(R.id.iv_preview)");
            this.previewView = (AppCompatImageView) ivPreview;
            View tvColorNext = findViewById(ResourceIds.tv_color_next);
            Intrinsics.checkNotNullExpressionValue(tvColorNext, "findViewById(R.id.tv_color_next)");
            this.colorNextView = (AppCompatTextView) tvColorNext;
            View loading = findViewById(ResourceIds.loading);
            Intrinsics.checkNotNullExpressionValue(loading, "findViewById(R.id.loading)");
            LoadingView loadingView = (LoadingView) loading;
            boolean debug = FeatureFlags3.debug;
            // Colors follow the static isDarkTheme flag on ThemeDetailActivity. When dark, the
            // title is white and the subtitle is semi-transparent white. Otherwise the title is
            // black and the subtitle is semi-transparent black.
            if (ThemeDetailActivity.isDarkTheme) {
                AppCompatTextView titleText = this.titleView;
                if (titleText == null) {
                    Intrinsics.throwUninitializedPropertyAccess("tvTitle");
                    throw null;
                }
                titleText.setTextColor(Color.WHITE);
                AppCompatTextView subtitleText = this.subtitleView;
                if (subtitleText == null) {
                    Intrinsics.throwUninitializedPropertyAccess("tvSubtitle");
                    throw null;
                }
                subtitleText.setTextColor(Color.parseColor("#99FFFFFF"));
            } else {
                AppCompatTextView titleText = this.titleView;
                if (titleText == null) {
                    Intrinsics.throwUninitializedPropertyAccess("tvTitle");
                    throw null;
                }
                titleText.setTextColor(Color.BLACK);
                AppCompatTextView subtitleText = this.subtitleView;
                if (subtitleText == null) {
                    Intrinsics.throwUninitializedPropertyAccess("tvSubtitle");
                    throw null;
                }
                subtitleText.setTextColor(Color.parseColor("#99000000"));
            }

            AppCompatTextView colorNextText = this.colorNextView;
            if (colorNextText == null) {
                Intrinsics.throwUninitializedPropertyAccess("tvColorNext");
                throw null;
            }
            // The proceed text and the close button both use ModuleEventClickListener with this
            // activity. They differ only in the integer passed, 0 for the proceed text and 1 for
            // close.
            colorNextText.setOnClickListener(new ModuleEventClickListener(this, 0));

            // The close view is null-checked rather than asserted, so a layout without it still
            // works, just without a close action.
            View ivClose = findViewById(ResourceIds.iv_close);
            if (ivClose != null) {
                ivClose.setOnClickListener(new ModuleEventClickListener(this, 1));
            }

            getIntent().getStringExtra("extra_group_name");
            // When the extras are absent, the counts default to 1 finished out of 6. Those two
            // numbers fill the subtitle string's two format arguments in that order.
            int finishCount = getIntent().getIntExtra("extra_group_finish_count", 1);
            int taskCount = getIntent().getIntExtra("extra_group_task_count", 6);
            AppCompatTextView subtitleText = this.subtitleView;
            if (subtitleText == null) {
                Intrinsics.throwUninitializedPropertyAccess("tvSubtitle");
                throw null;
            }
            subtitleText.setVisibility(View.VISIBLE);
            AppCompatTextView subtitleLabel = this.subtitleView;
            if (subtitleLabel == null) {
                Intrinsics.throwUninitializedPropertyAccess("tvSubtitle");
                throw null;
            }
            subtitleLabel.setText(getString(StringResources.module_event_color_next_subtitle, Integer.valueOf(finishCount), Integer.valueOf(taskCount)));

            // The factory builds the view model from the application and this task id. Its
            // themeData is observed with this activity as lifecycle owner, so updates stop
            // arriving once the activity is destroyed.
            String taskId = getIntent().getStringExtra("extra_next_task_id");
            if (taskId != null) {
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                ThemeViewModelFactory themeViewModelFactory = new ThemeViewModelFactory(application, taskId);
                ViewModelProvider viewModelProvider = new ViewModelProvider(this, themeViewModelFactory);
                ThemeViewModel taskBriefModel = viewModelProvider.get(ThemeViewModel.class);
                q briefHandler = new q(11, this, taskId);
                ObserverWrapper observerWrapper = new ObserverWrapper(6, briefHandler);
                taskBriefModel.themeData.observe(this, observerWrapper);

            }

            List list = AdUtils.AD_IDS;

            // When useAdmob is false, the "unlock" step goes through g.A. Otherwise AdUtils runs
            // its ad chain for "unlock" with the unlock keys from PaintingTaskListFragment.
            if (!PaintingApplication.useAdmob) {
                g.A(this, "unlock");
            } else {
                AdUtils.runAdChain(this, "unlock", PaintingTaskListFragment.UNLOCK_KEYS);
            }

            String analyticsTag = AnalyticsTags.TAG;
            // Logs the screen's creation, with the module key sent as themeKey and the next task
            // id sent as cardName.
            CommonUtils.logBundleEvent("themeKey", moduleKey, "cardName", nextTaskId, "Theme_Guide_onCreate");


        } else {
            finish();
        }
    }

    // Starts the activity through SafeDK's ad-click detection.
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without any effect: no activity starts and no click is
        // reported.
        if (intent == null) {
            return;
        }
        // The intent goes to the ad-click detector before the start, so every launch through this
        // wrapper is checked first.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
