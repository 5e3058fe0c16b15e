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

/**
 * One day cell of the check-in reward row; its icons, day label and backgrounds come from XML
 * attributes.
 */
public final class CheckInRewardItemView extends ConstraintLayout {

    public int currentDayBg;
    public int futureDayBg;
    private boolean hasSecondIcon;

    public final CheckInRewardItemBinding binding;
    public final Lazy alphaAnimationLazy;
    public final Lazy rotateAnimationLazy;
    public final Lazy scaleAnimationLazy;

    public CheckInRewardItemView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated unattached and then added, so the inflated root can be used as the binding
        // root.
        View inflate = LayoutInflater.from(context).inflate(LayoutRes.layout_check_in_item, this, false);
        addView(inflate);
        int i = ResourceIds.iv_checked;
        // Each required child is looked up in turn, and i keeps the id last tried so the exception
        // below can name the one that is missing.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = ResourceIds.iv_gift;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView2 != null) {
                i = ResourceIds.iv_reward_icon_1;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                if (appCompatImageView3 != null) {
                    i = ResourceIds.iv_reward_icon_2;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatImageView4 != null) {
                        i = ResourceIds.iv_reward_number;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                        if (appCompatImageView5 != null) {
                            i = ResourceIds.iv_reward_number2;
                            AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                            if (appCompatImageView6 != null) {
                                i = ResourceIds.iv_star;
                                AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                if (appCompatImageView7 != null) {
                                    i = ResourceIds.tv_day_number;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                    if (appCompatTextView != null) {
                                        i = ResourceIds.view_mask;
                                        AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (appCompatImageView8 != null) {
                                            this.binding = new CheckInRewardItemBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatTextView, appCompatImageView8);
                                            // The animations are created lazily on first use, so
                                            // cells that never animate never allocate them.
                                            this.rotateAnimationLazy = CoroutineLauncher.lazy(AnimationConfig.ROTATE_ANIMATION);
                                            this.scaleAnimationLazy = CoroutineLauncher.lazy(AnimationConfig.SCALE_ANIMATION);
                                            this.alphaAnimationLazy = CoroutineLauncher.lazy(AnimationConfig.FADE_ANIMATION);
                                            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, StyleableRes.CheckInRewardItemView);
                                            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026le.CheckInRewardItemView)");
                                            try {
                                                // A value of 0 means the attribute is absent and the
                                                // default image is kept.
                                                int resourceId = obtainStyledAttributes.getResourceId(StyleableRes.CheckInRewardItemView_reward_item_icon1, 0);
                                                int resourceId2 = obtainStyledAttributes.getResourceId(StyleableRes.CheckInRewardItemView_reward_item_icon2, 0);
                                                int resourceId3 = obtainStyledAttributes.getResourceId(StyleableRes.CheckInRewardItemView_reward_type_number, 0);
                                                String string = obtainStyledAttributes.getString(StyleableRes.CheckInRewardItemView_reward_day_number);
                                                if (string == null) {
                                                    // A missing day number shows as "Day 1".
                                                    string = "1";
                                                }
                                                this.currentDayBg = obtainStyledAttributes.getResourceId(StyleableRes.CheckInRewardItemView_current_day_bg, DrawableIds3.bg_check_in_current_day);
                                                this.futureDayBg = obtainStyledAttributes.getResourceId(StyleableRes.CheckInRewardItemView_future_day_bg, DrawableIds3.bg_check_in_future_day);
                                                // A second icon reveals the icon and its number
                                                // together; without one, both keep their layout
                                                // visibility.
                                                if (resourceId != 0) {
                                                    ((AppCompatImageView) this.binding.ivRewardIcon1).setImageResource(resourceId);
                                                }
                                                if (resourceId2 != 0) {
                                                    ((AppCompatImageView) this.binding.ivRewardIcon2).setVisibility(0);
                                                    ((AppCompatImageView) this.binding.ivRewardNumber2).setVisibility(0);
                                                    ((AppCompatImageView) this.binding.ivRewardIcon2).setImageResource(resourceId2);
                                                    this.hasSecondIcon = true;
                                                }
                                                ((AppCompatTextView) this.binding.tvDayNumber).setText("Day " + string);
                                                ((AppCompatImageView) this.binding.ivRewardNumber).setBackgroundResource(resourceId3);
                                                // Every cell starts with the future-day background
                                                // until setCurrentDayBg marks it.
                                                this.binding.getRoot().setBackgroundResource(this.futureDayBg);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Recycled outside the try so it also runs after a
                                            // caught exception.
                                            obtainStyledAttributes.recycle();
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
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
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

    public final void showCheckedIcon() {
        AppCompatImageView ivChecked = (AppCompatImageView) this.binding.ivChecked;
        Intrinsics.checkNotNullExpressionValue(ivChecked, "binding.ivChecked");
        ivChecked.setVisibility(0);
    }

    /**
     * The state code selects what to reset: 6 restores the reward icons, 9 only stops scaling, 13
     * swaps the gift back to the reward icons, and any other code stops rotation. In every case
     * the cell ends with the future-day background.
     */
    public final void setCheckInItemUI(final int i) {
        final CheckInRewardItemBinding binding = this.binding;
        final int futureDayBg = this.futureDayBg;
        if (i == 6) {
            setGiftRewardDayState(true);
            getScaleAnimation().cancel();
            getAlphaAnimation().cancel();
        } else if (i == 9) {
            binding.getRoot().setBackgroundResource(futureDayBg);
            getScaleAnimation().cancel();
        } else if (i != 13) {
            getRotateAnimation().cancel();
        } else {
            AppCompatImageView appCompatImageView = (AppCompatImageView) binding.ivRewardIcon1;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivRewardIcon1");
            appCompatImageView.setVisibility(0);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) binding.ivRewardNumber;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivRewardNumber");
            appCompatImageView2.setVisibility(0);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) binding.ivGift;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.ivGift");
            appCompatImageView3.setVisibility(8);
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) binding.ivStar;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivStar");
            appCompatImageView4.setVisibility(8);
            getScaleAnimation().cancel();
            getAlphaAnimation().cancel();
        }
        binding.getRoot().setBackgroundResource(futureDayBg);
    }

    public final void setCurrentDayBg(@NotNull final CheckInRewardType rewardType) {
        Intrinsics.checkNotNullParameter(rewardType, "rewardType");
        final CheckInRewardItemBinding binding = this.binding;
        binding.getRoot().setBackgroundResource(this.currentDayBg);
        // The animation depends on the reward type's enum position: 0 rotates the icon, 1 pulses
        // the gift and star, 2 scales the icon, and later values only change the background.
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
    public final void setGiftRewardDayState(final boolean z) {
        int i = 8;
        final CheckInRewardItemBinding binding = this.binding;
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.ivRewardIcon1;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivRewardIcon1");
        appCompatImageView.setVisibility(z ? 0 : 8);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) binding.ivRewardIcon2;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivRewardIcon2");
        appCompatImageView2.setVisibility(z && this.hasSecondIcon ? 0 : 8);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) binding.ivRewardNumber;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.ivRewardNumber");
        appCompatImageView3.setVisibility(z ? 0 : 8);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) binding.ivRewardNumber2;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "binding.ivRewardNumber2");
        appCompatImageView4.setVisibility(z && this.hasSecondIcon ? 0 : 8);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) binding.ivGift;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "binding.ivGift");
        appCompatImageView5.setVisibility(!z ? 0 : 8);
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) binding.ivStar;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "binding.ivStar");
        if (!z) {
            i = 0;
        }
        appCompatImageView6.setVisibility(i);
    }

    public final void setRewardState(final boolean z) {
        CheckInRewardItemBinding binding = this.binding;
        AppCompatImageView viewMask = (AppCompatImageView) binding.viewMask;
        Intrinsics.checkNotNullExpressionValue(viewMask, "binding.viewMask");
        viewMask.setVisibility(z ? 0 : 8);
    }
}
