/*
 * Shows a dialog that previews a card event's reward image in a locked and an unlocked state.
 * onCreate looks up the event from the "id" argument and dismisses the dialog when there is no
 * such event. onCreateView picks one of two layouts from the "task_type" argument. onViewCreated
 * binds the views, attaches the button's click handler and loads mask, background, title and
 * button images chosen by task type. It then loads the "preview_url" image at a size set by task
 * type, animates the locked container in and logs a show event. A tracker created per instance
 * receives the resume, pause and view-destroy callbacks.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsalix.art.model.CardEventInfo;

public final class CardEventUnlockDialog extends BaseDialogFragment {
    /**
     * Created in the constructor; onResume forwards to it with the activity, while onPause and
     * onDestroyView forward to it unconditionally.
     */
    public final AdManager tracker;
    public View clLockedContainer;
    public View clUnlockedContainer;
    public View clTitle;
    public AppCompatImageView ivLockedMask;
    public AppCompatImageView ivPreviewLocked;
    public AppCompatImageView ivPreviewUnlocked;
    public AppCompatImageView ivUnlockedBg;
    public AppCompatImageView ivButton;
    public ProgressBar
            loading;
    public CardEventInfo event;
    public CardEventUnlockListener listener;
    public static final int DEFAULT_STATE = 0;

    public CardEventUnlockDialog() {
        Lazy trackerSource = TrackerHelper.lazyValue;
        tracker = TrackerHelper.create();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so the dialog gets no title area, and the
        // given theme resource is applied with it.
        setStyle(1, StyleResources.TransparentTheme);
        initDialog();
        CardEventInfo.Companion companion = CardEventInfo.Companion;
        Bundle arguments = getArguments();
        // A missing arguments bundle or "id" key passes null to the lookup; the stored result is
        // what onViewCreated checks before doing any work.
        this.event = companion.getEvent(arguments != null ? arguments.getString("id") : null);
        if (this.event == null) {
            // dismissAllowingStateLoss does not throw if state has already been saved; if views
            // are still created afterwards, onViewCreated returns early on the null event.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle arguments = getArguments();
        // getInt returns 0 for a missing "task_type", so any value other than 1, including a
        // missing key, selects the hidden layout; only task type 1 or a null arguments bundle
        // selects the wallpaper layout.
        View inflate = layoutInflater.inflate(
                arguments != null && arguments.getInt("task_type") != 1 ? LayoutRes.dialog_card_event_unlock_hidden : LayoutRes.dialog_card_event_unlock_wallpaper,
                viewGroup);
        Window window;
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // The window is set up only if the dialog and its window already exist when the view
            // is created.
            WindowUtils.setupDialogWindow(0, window, 1);
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.tracker.notifyDestroyed();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.tracker.notifyPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The tracker hears about resume only while the fragment is attached to an activity.
            this.tracker.notifyResumed(activity);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Both early returns leave every view field unset, with no click listener, images,
        // animation or analytics event.
        if (activity == null) {
            return;
        }
        CardEventInfo cardEventInfo = this.event;
        if (cardEventInfo == null) {
            return;
        }
        View lockedContainerView = view.findViewById(ResourceIds.cl_locked_container);
        Intrinsics.checkNotNullExpressionValue(lockedContainerView, "view.findViewById(R.id.cl_locked_container)");
        this.clLockedContainer = lockedContainerView;
        View unlockedContainerView = view.findViewById(
                ResourceIds.cl_unlocked_container);
        Intrinsics.checkNotNullExpressionValue(unlockedContainerView, "view.findViewById(R.id.cl_unlocked_container)");
        this.clUnlockedContainer = unlockedContainerView;
        View previewLockedView = view
                .findViewById(ResourceIds.iv_preview_locked);
        Intrinsics.checkNotNullExpressionValue(previewLockedView, "view.findViewById(R.id.iv_preview_locked)");
        this.ivPreviewLocked = (AppCompatImageView) previewLockedView;
        View maskLockedView = view.findViewById(ResourceIds.iv_mask_locked);
        Intrinsics.checkNotNullExpressionValue(maskLockedView, "view.findViewById(R.id.iv_mask_locked)");
        this.ivLockedMask = (AppCompatImageView) maskLockedView;
        View previewUnlockedView = view.findViewById(
                ResourceIds.iv_preview_unlocked);
        Intrinsics.checkNotNullExpressionValue(previewUnlockedView, "view.findViewById(R.id.iv_preview_unlocked)");
        this.ivPreviewUnlocked = (AppCompatImageView) previewUnlockedView;
        View unlockedBackgroundView = view.findViewById(
                ResourceIds.iv_unlocked_background);
        Intrinsics.checkNotNullExpressionValue(unlockedBackgroundView, "view.findViewById(R.id.iv_unlocked_background)");
        this.ivUnlockedBg = (AppCompatImageView) unlockedBackgroundView;
        View titleView = view.findViewById(ResourceIds.cl_title);
        // Unlike the other views, cl_title is not asserted non-null; it is used only in the
        // non-wallpaper branch and only after a null check, so a layout without it does not fail.
        this.clTitle = titleView;
        View buttonView = view.findViewById(ResourceIds.iv_button);
        Intrinsics.checkNotNullExpressionValue(buttonView, "view.findViewById(R.id.iv_button)");
        this.ivButton = (AppCompatImageView) buttonView;
        View loadingView = view.findViewById(ResourceIds.loading);
        Intrinsics.checkNotNullExpressionValue(loadingView, "view.findViewById(R.id.loading)");
        this.loading = (ProgressBar) loadingView;
        Bundle arguments = getArguments();
        String previewUrl = arguments != null ? arguments.getString("preview_url") : null;
        // A missing preview URL becomes an empty string instead of null, and the Glide requests
        // below still run with it.
        if (previewUrl == null) {
            previewUrl = "";
        }
        Bundle arguments2 = getArguments();
        String taskId = arguments2 != null ? arguments2.getString("task_id") : null;
        // Without a task id the views are bound, but no click listener, image, animation or
        // analytics event follows.
        if (taskId == null) {
            return;
        }
        AppCompatImageView button = this.ivButton;
        if (button != null) {
            // The task id, activity and event captured here are what the button's click handler
            // works with.
            button.setOnClickListener(new ActionClickListener(this, taskId, activity, cardEventInfo, 3));
            Bundle arguments3 = getArguments();
            // Defaults to 1 only when the whole bundle is null, which matches the wallpaper layout
            // chosen in onCreateView; a missing key reads as 0 and takes the else branch.
            int taskType = arguments3 != null ? arguments3.getInt("task_type") : 1;
            // Type 1 uses the wallpaper popup layer and background; any other type uses the
            // lottery mask, background and title image. Each image loads only when the event
            // supplies its URL.
            if (taskType == 1) {
                String layerWallpaperPopups = cardEventInfo.getLayerWallpaperPopups();
                if (layerWallpaperPopups != null) {
                    AppCompatImageView lockedMask = this.ivLockedMask;
                    if (lockedMask == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivLockedMask");
                        throw null;
                    }
                    ImageLoader.loadInto(lockedMask, layerWallpaperPopups, null);
                }
                String bgWallpaperPopups = cardEventInfo.getBgWallpaperPopups();
                if (bgWallpaperPopups != null) {
                    AppCompatImageView unlockedBg = this.ivUnlockedBg;
                    if (unlockedBg == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivUnlockedBg");
                        throw null;
                    }
                    ImageLoader.loadInto(unlockedBg, bgWallpaperPopups, null);
                }
            } else {
                String imgLotteryMask = cardEventInfo.getImgLotteryMask();
                if (imgLotteryMask != null) {
                    AppCompatImageView lockedMask = this.ivLockedMask;
                    if (lockedMask == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivLockedMask");
                        throw null;
                    }
                    ImageLoader.loadInto(lockedMask, imgLotteryMask, null);
                }
                String bgLottery = cardEventInfo.getBgLottery();
                if (bgLottery != null) {
                    AppCompatImageView unlockedBg = this.ivUnlockedBg;
                    if (unlockedBg == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivUnlockedBg");
                        throw null;
                    }
                    ImageLoader.loadInto(unlockedBg, bgLottery, null);
                }
                View title = this.clTitle;

                if (title != null) {
                    String imgLotteryTitle = cardEventInfo.getImgLotteryTitle();
                    if (imgLotteryTitle != null) {
                        // The title is a plain View rather than an image view, so it goes through
                        // TaskTracker.loadImage.
                        TaskTracker.loadImage(title, imgLotteryTitle);
                    }
                }
            }
            // The button icon is loaded for every task type, after the type-specific images.
            String iconGuidePopupsButton = cardEventInfo.getIconGuidePopupsButton();
            if (iconGuidePopupsButton != null) {
                AppCompatImageView buttonImage = this.ivButton;
                if (buttonImage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivButton");
                    throw null;
                }
                ImageLoader.loadInto(buttonImage, iconGuidePopupsButton, null);
            }
            // The width stays 512 and the height depends on task type: for type 1, 512 * 1.7777778
            // = 910.22, truncated to 910; for any other type it is 512.
            int height = (int) (512 * (taskType == 1 ? 1.7777778f : 1.0f));
            Context context = getContext();
            if (context != null) {
                // The previews load only when this check on the context returns true; otherwise
                // both preview views stay empty.
                if (com.facebook.appevents.g.y(context)) {
                    // The same URL at the same override size goes to both the unlocked and the
                    // locked preview, so both states show one image.
                    RequestBuilder<Drawable> unlockedRequest = Glide.with(
                            this).load(previewUrl).override(512, height);
                    AppCompatImageView previewUnlocked = this.ivPreviewUnlocked;
                    if (previewUnlocked == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreviewUnlocked");
                        throw null;
                    }
                    unlockedRequest.into(previewUnlocked);
                    RequestBuilder<Drawable> lockedRequest = Glide.with(this).load(previewUrl).override(512, height);

                    AppCompatImageView previewLocked = this.ivPreviewLocked;
                    if (previewLocked == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ivPreviewLocked");
                        throw null;
                    }
                    lockedRequest.into(previewLocked);
                }
            }
            View lockedContainer = this.clLockedContainer;
            if (lockedContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clLockedContainer");
                throw null;
            }
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                // Scales from 0 to full size on both axes around the container's own centre; pivot
                // type 1 is Animation.RELATIVE_TO_SELF with pivot 0.5.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(666);
                scaleAnimation.setAnimationListener(new VisibilityAnimationListener(lockedContainer, 1));
                lockedContainer.startAnimation(scaleAnimation);
            }
            String eventPrefix = AnalyticsConstants.TAG;
            Bundle params = BundleFactory.bundleOf("cardName", taskId);
            params.putString("eventKey", cardEventInfo.getId());
            // Logged each time view creation gets this far, with the task id under "cardName" and
            // the event id under "eventKey".
            AnalyticsLogger.logEvent(params, "CardEvent_GetImageDialog_show");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivButton");
        throw null;
    }
}
