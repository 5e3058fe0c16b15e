/*
 * Shows the theme picker. onCreateView inflates the layout and gathers its views into a binding,
 * then onViewCreated reads the stored SkinThemeData for the host activity and sets each tile's
 * selected, locked and progress state from its finish count. Tiles unlock at 0, 5, 10, 15 and 20
 * finishes, while the future tile is always drawn as a coming-soon placeholder.
 * launchThemeSelection either shows an unlock tip or opens SelectThemeActivity with the theme
 * type. The binding is set only in onCreateView in this class, so onViewCreated must run after it.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.view.ThemeItemView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Arrays;

public final class ThemeFragment extends BaseFragment {
    /**
     * Lazily obtains the TaskFinishedViewModel scoped to this fragment; the first getValue happens
     * in onViewCreated.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TaskFinishedViewModel.class), new ViewModelStoreProducer(14, new OwnerProducer(this, 13)), null);
    /**
     * Holds the views found in onCreateView; it is null until then, and onViewCreated dereferences
     * it without a check.
     */
    public EventRecordBuilder binding;
    public static final Lazy sharedLazy = CoroutineLauncher.lazy(AnimationFactory.TYPE_20);

    /**
     * Nothing to prepare here; all view setup happens in onViewCreated.
     */
    @Override
    public final void onSetup() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching, leaving attachment to the caller; the root is cast to
        // ScrollView, so the layout's top element must be one.
        View view2 = inflater.inflate(LayoutRes.fragment_theme, container, false);
        ScrollView root = (ScrollView) view2;
        // id is reassigned before each lookup, so when a lookup fails the code after the nested
        // checks still knows which view was missing.
        int id = ResourceIds.iv_title;
        View ivTitle = ViewBindings.findChildViewById(view2, id);
        if (ivTitle != null) {
            id = ResourceIds.view_content;
            View viewContent = ViewBindings.findChildViewById(view2, id);
            if (viewContent != null) {
                id = ResourceIds.view_theme_beach;
                View viewThemeBeach = ViewBindings.findChildViewById(view2, id);
                if (viewThemeBeach != null) {
                    id = ResourceIds.view_theme_fantasy;
                    View viewThemeFantasy = ViewBindings.findChildViewById(view2, id);
                    if (viewThemeFantasy != null) {
                        id = ResourceIds.view_theme_future;
                        View viewThemeFuture = ViewBindings.findChildViewById(view2, id);
                        if (viewThemeFuture != null) {
                            id = ResourceIds.view_theme_grove;
                            View viewThemeGrove = ViewBindings.findChildViewById(view2, id);
                            if (viewThemeGrove != null) {
                                id = ResourceIds.view_theme_sea;
                                View viewThemeSea = ViewBindings.findChildViewById(view2, id);
                                if (viewThemeSea != null) {
                                    id = ResourceIds.view_theme_sky;
                                    View viewThemeSky = ViewBindings.findChildViewById(view2, id);
                                    if (viewThemeSky != null) {
                                        // root fills both of the first two binding slots, as the
                                        // binding's root and as its scroll view.
                                        this.binding = new EventRecordBuilder(root, root, (AppCompatImageView) ivTitle, (ConstraintLayout) viewContent, (ThemeItemView) viewThemeBeach, (ThemeItemView) viewThemeFantasy, (ThemeItemView) viewThemeFuture, (ThemeItemView) viewThemeGrove, (ThemeItemView) viewThemeSea, (ThemeItemView) viewThemeSky, 3);
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; if view_theme_grove were absent, id would
        // still hold its id and the message would name that resource.
        String resourceName = view2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without an attached activity nothing below runs and the tiles keep their layout
        // defaults.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            TaskFinishedViewModel taskFinishedViewModel = (TaskFinishedViewModel) this.viewModel.getValue();
            // The theme data is read once and shared by every tile update and click listener
            // below.
            SkinThemeData theme = TaskFinishedViewModel.getSkinThemeData(activity);
            ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeFantasy).setIsSelectedTheme(Intrinsics.areEqual(theme.skinThemeType, "Mystic Bloom"));
            ThemeItemView viewThemeFantasy = (ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeFantasy;
            Intrinsics.checkNotNullExpressionValue(viewThemeFantasy, "binding.viewThemeFantasy");
            // Fantasy passes false as its lock flag, so it is never locked, which acts as a
            // threshold of zero finishes.
            viewThemeFantasy.updateLockState(0, false);
            ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeSea).setIsSelectedTheme(Intrinsics.areEqual(theme.skinThemeType, "Coral Mirage"));
            ThemeItemView viewThemeSea = (ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeSea;
            Intrinsics.checkNotNullExpressionValue(viewThemeSea, "binding.viewThemeSea");
            // Sea is locked while finishCount is under 5, and unlike the later tiles it gets
            // updateProgress whatever the count.
            viewThemeSea.updateLockState(0, theme.finishCount < 5);
            ThemeItemView viewThemeSea2 = (ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeSea;
            Intrinsics.checkNotNullExpressionValue(viewThemeSea2, "binding.viewThemeSea");
            viewThemeSea2.updateProgress(theme, 0);
            ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeGrove).setIsSelectedTheme(Intrinsics.areEqual(theme.skinThemeType, "Elven Grove"));
            ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeGrove).updateLockState(1, theme.finishCount < 10);
            // Each later tile is locked below the next multiple of five and gets progress only
            // once the previous tile's threshold is met: with finishCount 7, Grove is locked but
            // shows progress, while Beach and Sky stay locked with no progress.
            if (theme.finishCount >= 5) {
                ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeGrove).updateProgress(theme, 1);
            }
            ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeBeach).setIsSelectedTheme(Intrinsics.areEqual(theme.skinThemeType, "Beach"));
            ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeBeach).updateLockState(2, theme.finishCount < 15);
            if (theme.finishCount >= 10) {
                ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeBeach).updateProgress(theme, 2);
            }
            ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeSky).setIsSelectedTheme(Intrinsics.areEqual(theme.skinThemeType, "Starry Sky"));
            ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeSky).updateLockState(3, theme.finishCount < 20);
            if (theme.finishCount >= 15) {
                ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeSky).updateProgress(theme, 3);
            }
            // The future tile is forced into a fixed look whatever the finish count: gray overlay,
            // progress bar and leaf shown (0 is VISIBLE), lock icon removed (8 is GONE), and a
            // coming-soon label.
            ThemeItemView themeItemView = (ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeFuture;
            themeItemView.getClass();
            View lockGrayView = themeItemView.lockGrayView;
            if (lockGrayView != null) {
                lockGrayView.setVisibility(0);
            }
            View progressBar = themeItemView.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(0);
            }
            View leafFloatView = themeItemView.leafFloatView;
            if (leafFloatView != null) {
                leafFloatView.setVisibility(0);
            }
            View lockView = themeItemView.lockView;
            if (lockView != null) {
                lockView.setVisibility(8);
            }
            TextView textView = themeItemView.maxProgressText;
            if (textView != null) {
                String string = activity.getResources().getString(StringResources.coming_soon);
                // Joins the coming-soon string and three dots with a space between them.
                String format = String.format("%s %s", Arrays.copyOf(new Object[]{string, "..."}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView.setText(format);
            }
            SkinManager skinManager = SkinManager.instance;
            skinManager.refresh();
            if (lockGrayView != null) {
                // The background is set only when the gray overlay exists, so a tile without one
                // keeps its default.
                lockGrayView.setBackgroundResource(DrawableIds3.bg_theme_future);
            }
            View findViewById = themeItemView.findViewById(ResourceIds.view_preview);
            if (findViewById != null) {
                // 4 is INVISIBLE, so the preview keeps its place in the layout but is not shown.
                findViewById.setVisibility(4);
            }
            ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeFuture).setIsSelectedTheme(false);
            skinManager.refresh();
            // The new-theme tip shows once: the flag is cleared in memory right away, and the
            // coroutine is launched on the view model's scope, so its lifetime follows the view
            // model rather than this view.
            if (theme.hasNewTheme) {
                int appConstant = Constants2.appConstant;
                ToastUtils.makeToastFromRes(activity, StringResources.new_theme_tips, 1).show();
                theme.hasNewTheme = false;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(taskFinishedViewModel), Defaults3.tertiaryDefault, 0, new SkinThemeApplier(this, activity, theme, null), 2);
            }
            // Fantasy's preview gets a different listener type; the other four pass the shared
            // theme with their own index 0 to 3, the same index used in their lock and progress
            // calls. A tile whose preview is null gets no listener.
            View t = ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeFantasy).getPreview();
            if (t != null) {
                t.setOnClickListener(new ActivityClickListener(activity, 8));
            }
            View t2 = ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeSea).getPreview();
            if (t2 != null) {
                t2.setOnClickListener(new ThemeOptionClickListener(this, activity, theme, 0));
            }
            View t3 = ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeGrove).getPreview();
            if (t3 != null) {
                t3.setOnClickListener(new ThemeOptionClickListener(this, activity, theme, 1));
            }
            View t4 = ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeBeach).getPreview();
            if (t4 != null) {
                t4.setOnClickListener(new ThemeOptionClickListener(this, activity, theme, 2));
            }
            View t5 = ((ThemeItemView) ((EventRecordBuilder) this.binding).viewThemeSky).getPreview();
            if (t5 != null) {
                t5.setOnClickListener(new ThemeOptionClickListener(this, activity, theme, 3));
            }
            String tag = AnalyticsConstants.tag;
            // Logs one event each time views are set up with an activity attached.
            AnalyticsLogger.logEvent("Theme_onCreate");
            if (Intrinsics.areEqual("", "Coral Mirage")) {
                ((ConstraintLayout) ((EventRecordBuilder) this.binding).viewContent).setPaddingRelative(0, 0, 0, ResultUtils.roundToInt(DeviceUtils.dpToPx(60.0f)));
            }
        }
    }

    /**
     * Below requiredLevel it shows the unlock tip and returns; otherwise it logs the click with
     * the theme type and opens SelectThemeActivity carrying it as extra_theme_type. With
     * requiredLevel 10, finishCount 9 only shows the tip, while 10 opens the screen.
     */
    public static void launchThemeSelection(FragmentActivity activity, SkinThemeData skinThemeData, int requiredLevel, String themeType) {
        if (skinThemeData.finishCount < requiredLevel) {
            int appConstant = Constants2.appConstant;
            ToastUtils.makeToastFromRes(activity, StringResources.unlock_theme_tips, 1).show();
            return;
        }
        String tag = AnalyticsConstants.tag;
        String eventName = "Theme_Module_onClick";
        Bundle bundle = BundleKt.bundleOf(new kotlin.Pair("type", themeType));
        AnalyticsLogger.logEventWithParams(bundle, eventName);
        Intent intent = new Intent(activity, SelectThemeActivity.class);
        intent.putExtra("extra_theme_type", themeType);
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
    }

    /**
     * Logs the call, returns without starting anything if the intent is null, and otherwise hands
     * the intent to BrandSafetyUtils.detectAdClick before starting the activity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivity(intent);
    }
}
