/*
 * Dialog fragment that shows a task's preview image in locked and unlocked forms, with the ad flow
 * behind its button. Its arguments set the layout and image size through task_type and supply the
 * preview URL and task id. onViewCreated binds the views, wires the button, loads the images,
 * animates the locked panel and logs a show event. The ad manager in ticker is created with the
 * fragment and told of resume, pause and view destruction. showLoading swaps the arrow for a
 * spinner and starts a load, and hideLoadingShowArrow swaps them back.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final
class PrincessEventUnlockDialog extends BaseDialogFragment {
    public static final int defaultIndex = 0;
    public View btnColor;
    public View clLockedContainer;
    public View clTitle;
    public View clUnlockedContainer;
    public AppCompatImageView ivArrow;
    public AppCompatImageView ivPreviewLocked;
    public AppCompatImageView ivPreviewUnlocked;
    public ProgressBar loadingView;
    public UnaryFunction binding;
    /**
     * Obtained once when the fragment object is constructed, so it lives as long as the fragment
     * rather than its view; the lifecycle overrides below keep it informed.
     */
    public final AdManager ticker = TrackerHelper.obtainAdManager();

    /**
     * Needs onViewCreated to have bound loadingView and ivArrow, otherwise Intrinsics throws. 8 is
     * GONE, so the spinner leaves the layout, and 0 makes the arrow VISIBLE, undoing showLoading.
     */
    public static final void hideLoadingShowArrow(PrincessEventUnlockDialog dialog) {
        View view = dialog.loadingView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        view.setVisibility(8);
        AppCompatImageView appCompatImageView = dialog.ivArrow;
        if (appCompatImageView != null) {
            appCompatImageView.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivArrow");
            throw null;
        }
    }

    /**
     * Does nothing while the fragment has no activity; otherwise, like hideLoadingShowArrow, it
     * requires the views to be bound.
     */
    public final void showLoading() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = this.loadingView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingView");
            throw null;
        }
        view.setVisibility(0);
        AppCompatImageView appCompatImageView = this.ivArrow;
        if (appCompatImageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivArrow");
            throw null;
        }
        // 4 is INVISIBLE, so the arrow keeps its space and the layout does not shift while the
        // spinner shows.
        appCompatImageView.setVisibility(4);
        // Loads the ad; once loaded the callback shows it. The callback gets this dialog and the
        // activity, so its result can update the views.
        CallbackWrapper callback = new CallbackWrapper(11, this, activity);
        this.ticker.load(activity, callback);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initDialog();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int layoutId;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle arguments = getArguments();
        boolean hidden = false;
        // The hidden layout is chosen only for an arguments bundle whose task_type is not 1,
        // including a bundle without task_type, since getInt then reads 0. task_type 1, or no
        // arguments at all, selects the wallpaper layout.
        if (arguments != null && arguments.getInt("task_type") != 1) {
            hidden = true;
        }
        if (hidden) {
            layoutId = R.layout.dialog_princess_event_unlock_hidden;
        } else {
            layoutId = R.layout.dialog_princess_event_unlock_wallpaper;
        }
        View view = layoutInflater.inflate(layoutId, viewGroup);
        Dialog dialog = getDialog();
        // Window styling is skipped when there is no dialog or window, as when the fragment is
        // shown embedded rather than as a dialog.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.applyWindowStyle(0, window, 1);
            }
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Tells the ad manager the view is gone; onPause forwards the pause the same way.
        this.ticker.notifyDestroyed();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        this.ticker.notifyPaused();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Resume is forwarded only while attached, because notifyResumed takes the activity.
        if (activity != null) {
            this.ticker.notifyResumed(activity);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each required view is bound with a non-null check, so a layout lacking one of those ids
        // fails here; clTitle is stored unchecked and can be null.
        View findViewById = view.findViewById(R.id.cl_locked_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.cl_locked_container)");
        this.clLockedContainer = findViewById;
        View findViewById2 = view.findViewById(R.id.cl_unlocked_container);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.cl_unlocked_container)");
        this.clUnlockedContainer = findViewById2;
        View findViewById3 = view.findViewById(R.id.iv_preview_locked);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iv_preview_locked)");
        this.ivPreviewLocked = (AppCompatImageView) findViewById3;
        View findViewById4 = view.findViewById(R.id.iv_preview_unlocked);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.iv_preview_unlocked)");
        this.ivPreviewUnlocked = (AppCompatImageView) findViewById4;
        this.clTitle = view.findViewById(R.id.cl_title);
        View findViewById5 = view.findViewById(R.id.btn_color);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.btn_color)");
        this.btnColor = findViewById5;
        View findViewById6 = view.findViewById(R.id.iv_arrow);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.iv_arrow)");
        this.ivArrow = (AppCompatImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.loading);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById(R.id.loading)");
        this.loadingView = (ProgressBar) findViewById7;
        Bundle arguments = getArguments();
        // preview_url falls back to an empty string when the bundle or the key is missing.
        String previewUrl = "";
        if (arguments != null) {
            String string2 = arguments.getString("preview_url");
            if (string2 != null) {
                previewUrl = string2;
            }
        }
        Bundle arguments2 = getArguments();
        if (arguments2 != null) {
            String taskId = arguments2.getString("task_id");
            // Without a task_id the method returns right after binding the views: no click
            // handler, no images, no animation and no event.
            if (taskId != null) {
                View view2 = this.btnColor;
                if (view2 != null) {
                    view2.setOnClickListener(new ClickDispatchListener(23, this, taskId));
                    Bundle arguments3 = getArguments();
                    // The width stays 512. A task_type other than 1 gives a square 512 height,
                    // while task_type 1 or no arguments gives 512 * 1.7777778 = 910.22, truncated
                    // to 910, which matches the wallpaper layout chosen in onCreateView.
                    int height = (int) ((arguments3 != null && arguments3.getInt("task_type") != 1 ? 1.0f : 1.7777778f) * 512);
                    Context context = getContext();
                    // Images load only with a context and when g.y(context) is true; each preview
                    // view gets its own request for the same URL and size.
                    if (context != null && com.facebook.appevents.g.y(context)) {
                        RequestBuilder<Drawable> unlockedRequest = (RequestBuilder) Glide.with(this).load(previewUrl).override(512, height);
                        AppCompatImageView appCompatImageView = this.ivPreviewUnlocked;
                        if (appCompatImageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivPreviewUnlocked");
                            throw null;
                        }
                        unlockedRequest.into(appCompatImageView);
                        RequestBuilder<Drawable> lockedRequest = (RequestBuilder) Glide.with(this).load(previewUrl).override(512, height);
                        AppCompatImageView appCompatImageView1 = this.ivPreviewLocked;
                        if (appCompatImageView1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ivPreviewLocked");
                            throw null;
                        }
                        lockedRequest.into(appCompatImageView1);
                    }
                    // The container is checked before the activity test, so an unbound container
                    // throws even when the animation would be skipped.
                    View view3 = this.clLockedContainer;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("clLockedContainer");
                        throw null;
                    }
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // Scales from 0 to 1 on both axes about the view's centre over 666 ms;
                        // pivot type 1 is RELATIVE_TO_SELF at 0.5, 0.5. It runs only while
                        // attached to an activity.
                        Animation scaleAnimation =
                                new ScaleAnimation(
                                        0.0f,
                                        1.0f,
                                        0.0f,
                                        1.0f,
                                        1,
                                        0.5f,
                                        1,
                                        0.5f);
                        scaleAnimation.setDuration(666L);
                        scaleAnimation.setAnimationListener(
                                new VisibilityAnimationListener(view3, 1));
                        view3.startAnimation(scaleAnimation);
                    }
                    String analyticsName = AnalyticsConstants.source;
                    // The show event is logged on each view creation that has a task id, with that
                    // id under "cardName".
                    Analytics2.logEvent("cardName", taskId, "PrincessEvent_GetImageDialog_show");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("btnColor");
                throw null;
            }
        }
    }
}
