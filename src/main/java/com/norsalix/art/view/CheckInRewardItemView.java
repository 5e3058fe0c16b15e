/*
 * Draws one day cell of a check-in reward strip. The constructor inflates the cell, binds its nine
 * required children and applies per-cell icons, a day label and background choices from XML
 * attributes. The cell starts on its future-day background. setCurrentDayBg switches to the
 * current-day background and starts a rotate, scale or fade animation chosen by reward type.
 * setCheckInItemUI maps a numeric state code to icon visibility and animation cancels, and always
 * restores the future-day background. The three animations are created lazily and shared per view,
 * so starting one on a second child moves that instance, and cancelling acts on whichever child is
 * running it.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixvonix.lib.AnimationConfig;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.CheckInRewardType;
import com.ixvonix.lib.StyleableRes;
import com.ixvonix.lib.CheckInRewardItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckInRewardItemView extends ConstraintLayout {

    /**
     * Both hold drawable resource ids read from attributes, with built-in defaults when an
     * attribute is missing.
     */
    public int currentDayBg;
    public int futureDayBg;
    /**
     * Set only in the constructor when the icon2 attribute is present; setGiftRewardDayState reads
     * it to decide whether the second icon and number may be shown.
     */
    private boolean hasSecondIcon;

    public final CheckInRewardItemBinding binding;
    /**
     * Each Lazy builds its animation on the first getter call. Even a cancel in setCheckInItemUI
     * creates the animation if it did not exist yet.
     */
    public final Lazy alphaAnimationLazy;
    public final Lazy rotateAnimationLazy;
    public final Lazy scaleAnimationLazy;

    public CheckInRewardItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with attachToRoot false returns the layout's own root rather than this view.
        // The child lookups and the binding need that root, and addView then attaches it.
        View itemRoot = LayoutInflater.from(context).inflate(LayoutRes.layout_check_in_item, this, false);
        addView(itemRoot);
        int viewId = ResourceIds.iv_checked;
        // Each required child is looked up in turn, and viewId keeps the id last tried so the exception
        // below can name the one that is missing.
        AppCompatImageView ivChecked = (AppCompatImageView) ViewBindings.findChildViewById(itemRoot, viewId);
        if (ivChecked != null) {
            viewId = ResourceIds.iv_gift;
            AppCompatImageView ivGift = (AppCompatImageView) ViewBindings.findChildViewById(itemRoot, viewId);
            if (ivGift != null) {
                viewId = ResourceIds.iv_reward_icon_1;
                AppCompatImageView ivRewardIcon1 = (AppCompatImageView) ViewBindings.findChildViewById(itemRoot, viewId);
                if (ivRewardIcon1 != null) {
                    viewId = ResourceIds.iv_reward_icon_2;
                    AppCompatImageView ivRewardIcon2 = (AppCompatImageView) ViewBindings.findChildViewById(itemRoot, viewId);
                    if (ivRewardIcon2 != null) {
                        viewId = ResourceIds.iv_reward_number;
                        AppCompatImageView ivRewardNumber = (AppCompatImageView) ViewBindings.findChildViewById(itemRoot, viewId);
                        if (ivRewardNumber != null) {
                            viewId = ResourceIds.iv_reward_number2;
                            AppCompatImageView ivRewardNumber2 = (AppCompatImageView) ViewBindings.findChildViewById(itemRoot, viewId);
                            if (ivRewardNumber2 != null) {
                                viewId = ResourceIds.iv_star;
                                AppCompatImageView ivStar = (AppCompatImageView) ViewBindings.findChildViewById(itemRoot, viewId);
                                if (ivStar != null) {
                                    viewId = ResourceIds.tv_day_number;
                                    AppCompatTextView tvDayNumber = (AppCompatTextView) ViewBindings.findChildViewById(itemRoot, viewId);
                                    if (tvDayNumber != null) {
                                        viewId = ResourceIds.view_mask;
                                        AppCompatImageView viewMask = (AppCompatImageView) ViewBindings.findChildViewById(itemRoot, viewId);
                                        if (viewMask != null) {
                                            // The binding is built only after all nine lookups
                                            // succeed; a single null jumps to the exception after
                                            // the nested checks.
                                            this.binding = new CheckInRewardItemBinding((ConstraintLayout) itemRoot, ivChecked, ivGift, ivRewardIcon1, ivRewardIcon2, ivRewardNumber, ivRewardNumber2, ivStar, tvDayNumber, viewMask);
                                            this.rotateAnimationLazy = CoroutineLauncher.lazy(AnimationConfig.ROTATE_ANIMATION);
                                            this.scaleAnimationLazy = CoroutineLauncher.lazy(AnimationConfig.SCALE_ANIMATION);
                                            this.alphaAnimationLazy = CoroutineLauncher.lazy(AnimationConfig.FADE_ANIMATION);
                                            TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableRes.CheckInRewardItemView);
                                            Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026le.CheckInRewardItemView)");
                                            try {
                                                // A resource id of 0 means the attribute is unset,
                                                // and the checks below use that to keep the layout's
                                                // defaults.
                                                int icon1Res = attributes.getResourceId(StyleableRes.CheckInRewardItemView_reward_item_icon1, 0);
                                                int icon2Res = attributes.getResourceId(StyleableRes.CheckInRewardItemView_reward_item_icon2, 0);
                                                int numberBackgroundRes = attributes.getResourceId(StyleableRes.CheckInRewardItemView_reward_type_number, 0);
                                                String dayNumber = attributes.getString(StyleableRes.CheckInRewardItemView_reward_day_number);
                                                // A missing day attribute labels the cell "Day 1".
                                                if (dayNumber == null) {
                                                    dayNumber = "1";
                                                }
                                                this.currentDayBg = attributes.getResourceId(StyleableRes.CheckInRewardItemView_current_day_bg, DrawableIds3.bg_check_in_current_day);
                                                this.futureDayBg = attributes.getResourceId(StyleableRes.CheckInRewardItemView_future_day_bg, DrawableIds3.bg_check_in_future_day);
                                                if (icon1Res != 0) {
                                                    ((AppCompatImageView) this.binding.ivRewardIcon1).setImageResource(icon1Res);
                                                }
                                                // A second icon also reveals the second number image
                                                // and sets hasSecondIcon. Without it, both keep
                                                // their layout visibility.
                                                if (icon2Res != 0) {
                                                    ((AppCompatImageView) this.binding.ivRewardIcon2).setVisibility(View.VISIBLE);
                                                    ((AppCompatImageView) this.binding.ivRewardNumber2).setVisibility(View.VISIBLE);
                                                    ((AppCompatImageView) this.binding.ivRewardIcon2).setImageResource(icon2Res);
                                                    this.hasSecondIcon = true;
                                                }
                                                ((AppCompatTextView) this.binding.tvDayNumber).setText("Day " + dayNumber);
                                                ((AppCompatImageView) this.binding.ivRewardNumber).setBackgroundResource(numberBackgroundRes);
                                                // The root starts on the future-day background;
                                                // setCurrentDayBg later swaps in currentDayBg.
                                                this.binding.getRoot().setBackgroundResource(this.futureDayBg);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // The typed array is recycled after the try block
                                            // whether or not it threw. The return then exits
                                            // before the missing-view exception below.
                                            attributes.recycle();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last id tried into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemRoot.getResources().getResourceName(viewId)));
    }

    private final AlphaAnimation getAlphaAnimation() {
        return (AlphaAnimation) this.alphaAnimationLazy.getValue();
    }

    private final RotateAnimation getRotateAnimation() {
        return (RotateAnimation) this.rotateAnimationLazy.getValue();
    }

    private final ScaleAnimation getScaleAnimation() {
        return (ScaleAnimation) this.scaleAnimationLazy.getValue();
    }

    /**
     * No method in this class hides the checked mark again.
     */
    public final void showCheckedIcon() {
        AppCompatImageView ivChecked = (AppCompatImageView) this.binding.ivChecked;
        Intrinsics.checkNotNullExpressionValue(ivChecked, "binding.ivChecked");
        ivChecked.setVisibility(View.VISIBLE);
    }

    /**
     * Code 6 shows the reward group and cancels scale and fade. Code 9 cancels only scale. Code 13
     * shows the first icon and number, hides gift and star, and cancels scale and fade. Any other
     * code cancels only the rotation. For example, code 13 leaves the second icon's visibility as
     * it was.
     */
    public final void setCheckInItemUI(final int stateCode) {
        final CheckInRewardItemBinding binding = this.binding;
        final int futureDayBg = this.futureDayBg;
        if (stateCode == 6) {
            setGiftRewardDayState(true);
            getScaleAnimation().cancel();
            getAlphaAnimation().cancel();
        } else if (stateCode == 9) {
            binding.getRoot().setBackgroundResource(futureDayBg);
            getScaleAnimation().cancel();
        } else if (stateCode != 13) {
            getRotateAnimation().cancel();
        } else {
            AppCompatImageView rewardIcon = (AppCompatImageView) binding.ivRewardIcon1;
            Intrinsics.checkNotNullExpressionValue(rewardIcon, "binding.ivRewardIcon1");
            rewardIcon.setVisibility(View.VISIBLE);
            AppCompatImageView rewardNumber = (AppCompatImageView) binding.ivRewardNumber;
            Intrinsics.checkNotNullExpressionValue(rewardNumber, "binding.ivRewardNumber");
            rewardNumber.setVisibility(View.VISIBLE);
            AppCompatImageView gift = (AppCompatImageView) binding.ivGift;
            Intrinsics.checkNotNullExpressionValue(gift, "binding.ivGift");
            gift.setVisibility(View.GONE);
            AppCompatImageView star = (AppCompatImageView) binding.ivStar;
            Intrinsics.checkNotNullExpressionValue(star, "binding.ivStar");
            star.setVisibility(View.GONE);
            getScaleAnimation().cancel();
            getAlphaAnimation().cancel();
        }
        // Runs for every code, so the cell always ends on the future-day background, including
        // code 9, which sets it earlier.
        binding.getRoot().setBackgroundResource(futureDayBg);
    }

    /**
     * The mapping uses the reward type's ordinal, so it depends on the declaration order of
     * CheckInRewardType. Ordinal 0 rotates the first icon, 1 scales the gift and fades the star,
     * and 2 scales the first icon. Any other ordinal only changes the background.
     */
    public final void setCurrentDayBg(@NotNull final CheckInRewardType rewardType) {
        Intrinsics.checkNotNullParameter(rewardType, "rewardType");
        final CheckInRewardItemBinding binding = this.binding;
        binding.getRoot().setBackgroundResource(this.currentDayBg);
        int ordinal = rewardType.ordinal();
        if (ordinal == 0) {
            ((AppCompatImageView) binding.ivRewardIcon1).startAnimation(getRotateAnimation());
        } else if (ordinal == 1) {
            ((AppCompatImageView) binding.ivGift).startAnimation(getScaleAnimation());
            ((AppCompatImageView) binding.ivStar).startAnimation(getAlphaAnimation());
        } else if (ordinal == 2) {
            ((AppCompatImageView) binding.ivRewardIcon1).startAnimation(getScaleAnimation());
        }
    }

    /**
     * True shows the reward icons and numbers (the second pair only when the cell has a second
     * icon) and hides the gift and star; false does the
     * opposite, so exactly one group is visible.
     */
    public final void setGiftRewardDayState(final boolean showReward) {
        int starVisibility = View.GONE;
        final CheckInRewardItemBinding binding = this.binding;
        AppCompatImageView rewardIcon1 = (AppCompatImageView) binding.ivRewardIcon1;
        Intrinsics.checkNotNullExpressionValue(rewardIcon1, "binding.ivRewardIcon1");
        rewardIcon1.setVisibility(showReward ? View.VISIBLE : View.GONE);
        AppCompatImageView rewardIcon2 = (AppCompatImageView) binding.ivRewardIcon2;
        Intrinsics.checkNotNullExpressionValue(rewardIcon2, "binding.ivRewardIcon2");
        // For example, with showReward true and no second icon, the first icon and number become
        // VISIBLE while the second pair stays GONE.
        rewardIcon2.setVisibility(showReward && this.hasSecondIcon ? View.VISIBLE : View.GONE);
        AppCompatImageView rewardNumber = (AppCompatImageView) binding.ivRewardNumber;
        Intrinsics.checkNotNullExpressionValue(rewardNumber, "binding.ivRewardNumber");
        rewardNumber.setVisibility(showReward ? View.VISIBLE : View.GONE);
        AppCompatImageView rewardNumber2 = (AppCompatImageView) binding.ivRewardNumber2;
        Intrinsics.checkNotNullExpressionValue(rewardNumber2, "binding.ivRewardNumber2");
        rewardNumber2.setVisibility(showReward && this.hasSecondIcon ? View.VISIBLE : View.GONE);
        AppCompatImageView gift = (AppCompatImageView) binding.ivGift;
        Intrinsics.checkNotNullExpressionValue(gift, "binding.ivGift");
        gift.setVisibility(!showReward ? View.VISIBLE : View.GONE);
        AppCompatImageView star = (AppCompatImageView) binding.ivStar;
        Intrinsics.checkNotNullExpressionValue(star, "binding.ivStar");
        if (!showReward) {
            starVisibility = View.VISIBLE;
        }
        star.setVisibility(starVisibility);
    }

    /**
     * True shows the mask overlay; false hides it with GONE, so it takes no layout space.
     */
    public final void setRewardState(final boolean masked) {
        CheckInRewardItemBinding binding = this.binding;
        AppCompatImageView viewMask = (AppCompatImageView) binding.viewMask;
        Intrinsics.checkNotNullExpressionValue(viewMask, "binding.viewMask");
        viewMask.setVisibility(masked ? View.VISIBLE : View.GONE);
    }
}
