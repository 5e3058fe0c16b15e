/*
 * Holds the views of one painting-task cell in a RecyclerView list and updates them from task
 * data: a preview image with a loading view, a corner tag with an optional shimmer overlay, done
 * and in-progress labels, and a diamond count. The constructor looks up each child view once. Most
 * of these fields are nullable because findViewById returns null when the inflated layout lacks
 * that id, so each setter checks before use. Binding code calls setTag, setProgress,
 * setDiamondCount and loadPreview. The preview load itself runs later in an IndexedRunnable posted
 * to the preview view, and loadAsync starts a coroutine on the main dispatcher.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemClickCollectView;
import com.norsalix.art.view.ItemLoadingView;

import java.util.LinkedHashSet;
import kotlin.Lazy;

public class TaskBriefViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;

    @Nullable
    public final ItemLoadingView loadingView;
    @NonNull
    public final AppCompatImageView previewImage;
    @Nullable
    public final AppCompatImageView tagImage;
    @Nullable
    public final ShimmerFrameLayout shimmerLayout;
    @Nullable
    public final AppCompatImageView tagShimmerImage;
    @Nullable
    public final ShimmerFrameLayout newShimmerLayout;
    @Nullable
    public final AppCompatImageView newTagShimmerImage;
    @NonNull
    public final AppCompatImageView doneLabel;
    @Nullable
    public final AppCompatImageView progressLabel;
    @Nullable
    public final AppCompatImageView collectIcon;
    @Nullable
    public final AppCompatImageView newTagImage;
    @Nullable
    public final AppCompatImageView musicIcon;
    /**
     * Not final: it stays null unless the id looked up by name at the end of the constructor comes
     * back nonzero.
     */
    public AppCompatTextView propsCountText;
    public final View containerView;
    @Nullable
    public final View notHighlightArea;
    @Nullable
    public final ConstraintLayout diamondContainer;
    @Nullable
    public final AppCompatTextView diamondCountText;
    @Nullable
    public final AppCompatImageView badgeQuestImage;
    @NonNull
    public final PaintingTaskListener2 adapterListener;
    @NonNull
    public final Lazy firstStateFlow = CoroutineLauncher.lazy(AnimationConfig.firstStateFactory);
    @NonNull
    public final Lazy secondStateFlow = CoroutineLauncher.lazy(AnimationConfig.secondStateFactory);
    public kotlinx.coroutines.flow.MutableStateFlow<Boolean> taskRef;
    public PaintingTaskBrief task;
    /**
     * Fixed at construction, so it records the position given when the holder was created, not the
     * adapter position after later rebinds.
     */
    public final int position;
    public FrameLayout frameContainer;

    public TaskBriefViewHolder(@NonNull View itemView, PaintingTaskListener2 adapterListener, int position) {
        super(itemView);
        this.position = position;
        // 初始化视图引用
        loadingView = itemView.findViewById(ResourceIds.animation_view);
        previewImage = itemView.findViewById(ResourceIds.iv_preview);
        tagImage = itemView.findViewById(ResourceIds.iv_tag);
        shimmerLayout = itemView.findViewById(ResourceIds.shimmer_layout);
        tagShimmerImage = itemView.findViewById(ResourceIds.iv_tag_shimmer);
        newShimmerLayout = itemView.findViewById(ResourceIds.new_shimmer_layout);
        newTagShimmerImage = itemView.findViewById(ResourceIds.iv_new_tag_shimmer);
        doneLabel = itemView.findViewById(ResourceIds.iv_done_label);
        progressLabel = itemView.findViewById(ResourceIds.iv_progress_label);
        var maskImage = itemView.<AppCompatImageView>findViewById(ResourceIds.iv_mask);
        collectIcon = itemView.findViewById(ResourceIds.iv_collect);
        newTagImage = itemView.findViewById(ResourceIds.iv_new);
        musicIcon = itemView.findViewById(ResourceIds.iv_music);
        containerView = itemView.findViewById(ResourceIds.cl_container);
        var collectView = itemView.<ItemClickCollectView>findViewById(ResourceIds.collect_view);
        var cardLocalBorder = itemView.<CardView>findViewById(ResourceIds.card_local_border);
        notHighlightArea = itemView.findViewById(ResourceIds.not_highlight_area);
        diamondContainer = itemView.findViewById(ResourceIds.cl_diamond_container);
        diamondCountText = itemView.findViewById(ResourceIds.tv_diamond_count);
        badgeQuestImage = itemView.findViewById(ResourceIds.iv_badge_quest);

        this.adapterListener = adapterListener;

        // Clipping to the outline keeps the bitmap inside the view's outline shape, such as
        // rounded corners from its background.
        previewImage.setClipToOutline(true);
        if (tagImage != null) {
            tagImage.setClipToOutline(true);
        }

        // 获取道具计数视图
        var res = itemView.getContext().getResources();
        // A zero result leaves propsCountText null, so any reader of that field must check it
        // first.
        var textResId = com.facebook.appevents.i.m(res, "tv_props_count", "id", itemView.getContext().getPackageName());
        if (textResId != 0) {
            propsCountText = itemView.findViewById(textResId);
        }
    }

    /**
     * Static, so it can drive any tag and overlay pair; a null tagImage makes it a no-op. The
     * overlay is shown only when the flag is true and PaintingApplication.isLowDevice is false, so
     * low-end devices never run the shimmer animation.
     */
    public static void updateShimmerVisibility(AppCompatImageView _previewImage, ShimmerFrameLayout shimmerLayout, AppCompatImageView tagImage, boolean newShimmerFlowValue) {
        if (tagImage == null) {
            return;
        }
        if (newShimmerFlowValue && !PaintingApplication.isLowDevice) {
            // 显示shimmer并复制tagImage的状态到shimmer容器
            if (shimmerLayout != null) {
                shimmerLayout.setVisibility(View.VISIBLE);
            }
            // 复制内边距
            if (shimmerLayout != null) {
                // Copying the tag's padding, and its margins below, lines the overlay up exactly
                // over the tag image.
                shimmerLayout.setPadding(
                        tagImage.getPaddingLeft(),
                        tagImage.getPaddingTop(),
                        tagImage.getPaddingRight(),
                        tagImage.getPaddingBottom()
                );
            }
            // 复制边距 (margin)
            var tagParams = tagImage.getLayoutParams();
            ViewGroup.MarginLayoutParams tagMargin = null;
            if (tagParams instanceof ViewGroup.MarginLayoutParams) {
                tagMargin = (ViewGroup.MarginLayoutParams) tagParams;
            }
            var shimmerParams = shimmerLayout != null ? shimmerLayout.getLayoutParams() : null;
            ViewGroup.MarginLayoutParams shimmerMargin = null;
            if (shimmerParams instanceof ViewGroup.MarginLayoutParams) {
                shimmerMargin = (ViewGroup.MarginLayoutParams) shimmerParams;
            }
            // Margins are copied only when both layout params support them; otherwise the overlay
            // keeps its own margins. A non-null shimmerMargin implies shimmerLayout is non-null,
            // so the call below needs no extra check.
            if (tagMargin != null && shimmerMargin != null) {
                shimmerMargin.setMargins(
                        tagMargin.leftMargin,
                        tagMargin.topMargin,
                        tagMargin.rightMargin,
                        tagMargin.bottomMargin
                );
                // Reassigning the params is what makes the changed margins take effect in the next
                // layout pass.
                shimmerLayout.setLayoutParams(shimmerMargin);
            }
            if (shimmerLayout != null) {
                shimmerLayout.startShimmer();
            }

            if (_previewImage != null) {
                _previewImage.setVisibility(View.VISIBLE);
            }
            if (_previewImage != null) {
                // The overlay shows the tag's current drawable, so the tag image must already be
                // set, as setTag does before calling this method.
                _previewImage.setImageDrawable(tagImage.getDrawable());
            }
        } else {
            // Hiding also stops the animation, so a hidden shimmer does not keep animating.
            if (shimmerLayout != null) {
                shimmerLayout.setVisibility(View.GONE);
            }
            if (shimmerLayout != null) {
                shimmerLayout.stopShimmer();
            }
            if (_previewImage != null) {
                _previewImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Zero hides the container. Any other value, including a negative one, shows it; for example,
     * 12 displays "12".
     */
    public final void setDiamondCount(int count) {
        if (count == 0) {
            if (diamondContainer != null) {
                diamondContainer.setVisibility(View.GONE);
            }
        } else {
            if (diamondContainer != null) {
                diamondContainer.setVisibility(View.VISIBLE);
            }
            if (diamondCountText != null) {
                diamondCountText.setText(String.valueOf(count));
            }
        }
    }

    public final void loadPreview(@NonNull String uri, LinkedHashSet<Integer> completedColorIds, boolean newShimmerFlowValue) {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        // Clearing to transparent first keeps a recycled holder from showing the previous task's
        // preview while the new one loads.
        previewImage.setImageResource(android.R.color.transparent);
        var context = previewImage.getContext();
        // When this check fails, the method returns with the loading view visible and the preview
        // blank, and nothing is posted.
        if (!com.facebook.appevents.g.y(context)) {
            return;
        }
        // Posting defers the load to the UI thread's queue, after the current binding finishes.
        // The runnable receives this holder, the shimmer flag, the uri and the completed colour
        // ids.
        previewImage.post(new IndexedRunnable(this, newShimmerFlowValue, uri, completedColorIds, 10));
    }

    /**
     * A tagResId of 0 hides the tag; otherwise the same padding is applied on all four sides. The
     * shimmer update runs in both cases and depends only on the flag and the device class, not on
     * whether the tag is shown.
     */
    public final void setTag(int tagResId, int tagPadding, boolean newShimmerFlowValue) {
        if (tagResId != 0) {
            if (tagImage != null) {
                tagImage.setVisibility(View.VISIBLE);
            }
            if (tagImage != null) {
                tagImage.setPadding(tagPadding, tagPadding, tagPadding, tagPadding);
            }
            if (tagImage != null) {
                tagImage.setImageResource(tagResId);
            }
        } else {
            if (tagImage != null) {
                tagImage.setVisibility(View.GONE);
            }
        }

        updateShimmerVisibility(tagShimmerImage, shimmerLayout, tagImage, newShimmerFlowValue);
    }

    /**
     * Worked cases with a plain image doneLabel and a ProgressLabelView progressLabel: 100 shows
     * doneLabel and hides progressLabel; 40 hides doneLabel and shows progressLabel at 40; 0 hides
     * both.
     */
    public void setProgress(int progress) {
        if (progress < 100) {
            if (FeatureFlags3.debug) {
            }
        }
        ProgressLabelView doneLabelProgress = null;
        // A ProgressLabelView doneLabel stays visible at every progress value and draws the value
        // itself; a plain image appears only from 100 up.
        boolean isShowFullLabel = progress >= 100 || doneLabel instanceof ProgressLabelView;
        if (isShowFullLabel) {
            doneLabel.setVisibility(View.VISIBLE);
            if (FeatureFlags3.debug) {
            }
            if (doneLabel instanceof ProgressLabelView) {
                doneLabelProgress = (ProgressLabelView) doneLabel;
            }
            if (doneLabelProgress != null) {
                doneLabelProgress.setProgress(progress);
            }
        } else {
            doneLabel.setVisibility(View.GONE);
        }

        ProgressLabelView progressLabelIndicator = null;
        // progressLabel is driven only when it is a ProgressLabelView; a null or plain image view
        // is left untouched.
        if (progressLabel instanceof ProgressLabelView) {
            progressLabelIndicator = (ProgressLabelView) progressLabel;
        }
        if (progressLabelIndicator != null) {
            // Strict bounds: 0, and anything from 100 up, hide the indicator, so it never shows
            // alongside a completed plain doneLabel.
            if (progress > 0 && progress < 100) {
                progressLabelIndicator.setProgress(progress);
                progressLabelIndicator.setVisibility(View.VISIBLE);
                if (FeatureFlags3.debug) {
                }
            } else {
                progressLabelIndicator.setVisibility(View.GONE);
            }
        }
        if (FeatureFlags3.debug) {
        }
    }

    public final void loadAsync() {
        // The coroutine runs on a scope over the main dispatcher, so FlowBooleanEmitter can touch
        // this holder's views; it receives the holder and a null second argument.
        CoroutineLauncher.launch(CoroutineScopes.of(CoroutineScopes.mainDispatcher()), null, 0, new FlowBooleanEmitter(this, null), 3);
    }
}
