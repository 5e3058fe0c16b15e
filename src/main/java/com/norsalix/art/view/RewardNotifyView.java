/*
 * Builds a reward notice from an inflated layout with a flash animation, a count label and a
 * card-count label. The constructor sets the flash drawable, playFlashAnimation runs it and
 * schedules a callback for when its frames should be done, and the setters fill in the count
 * texts. A click anywhere on the view goes to the listener given to setOnCloseListener.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.DescriptorHashUtil;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.IntegerResources;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StringResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardNotifyView extends ConstraintLayout {
    @NotNull
    public final AppCompatImageView flashImage;

    @NotNull
    public final AppCompatTextView notifyCountText;

    @NotNull
    public final AppCompatImageView lightImage;

    @NotNull
    public final AppCompatTextView cardCountText;

    /** The hint icon shown until a card picture replaces it (iv_reward_hint). */
    public final AppCompatImageView placeholderIcon;

    /** The card picture of a card reward (iv_reward_icon). */
    public final AppCompatImageView rewardIcon;

    public RewardNotifyView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutRes.layout_reward_notify, this, true);

        View findViewById = findViewById(ResourceIds.iv_notify_flash);
        this.flashImage = (AppCompatImageView)findViewById;

        View findViewById2 = findViewById(ResourceIds.tv_notify_count);
        this.notifyCountText = (AppCompatTextView)findViewById2;

        View findViewById3 = findViewById(ResourceIds.iv_notify_light);
        this.lightImage = (AppCompatImageView)findViewById3;

        View findViewById4 = findViewById(ResourceIds.tv_card_count);
        this.cardCountText = (AppCompatTextView)findViewById4;

        this.placeholderIcon = (AppCompatImageView) findViewById(ResourceIds.iv_reward_hint);
        this.rewardIcon = (AppCompatImageView) findViewById(ResourceIds.iv_reward_icon);

        // A failure to set the flash drawable is logged and not rethrown, so the view is still
        // built. playFlashAnimation then runs its callback at once, because no AnimationDrawable
        // is present.
        try {
            this.flashImage.setImageResource(DrawableIds3.notify_reward_flash);
        } catch (Exception exception) {
            DescriptorHashUtil.logException(exception);
        }

    }

    /**
     * The callback time is computed instead of coming from an animation listener: the frame length
     * from resources times the frame count, e.g. 60 ms × 10 frames = 600 ms, which assumes every
     * frame has that length. If the drawable is not an AnimationDrawable, the callback runs at
     * once on this thread. If the view has no handler, as when it is not attached to a window, the
     * animation starts but the callback is never run.
     */
    public final void playFlashAnimation(@NotNull Runnable animationEnd) {
        Drawable drawable = this.flashImage.getDrawable();
        AnimationDrawable animation;
        if (drawable instanceof AnimationDrawable) {
            animation = (AnimationDrawable)drawable;
        } else {
            animation = null;
        }

        if (animation != null) {
            int frameCount = animation.getNumberOfFrames();
            int duration = this.getResources().getInteger(IntegerResources.notify_reward_flash_frame_length) * frameCount;
            animation.start();
            Handler handler = this.getHandler();
            if (handler != null) {
                handler.postDelayed(animationEnd, duration);
            }
        } else {
            animationEnd.run();
        }

    }

    public final void setCardCountText(int count) {
        AppCompatTextView cardCountText = this.cardCountText;
        cardCountText.setVisibility(View.VISIBLE);
        // A count of 3 shows x3, and calling this also makes the label visible.
        cardCountText.setText("x" + count);
    }

    public final void setNotifyCount(int count) {
        TextView notifyCountText = this.notifyCountText;
        // Integer.MAX_VALUE means unlimited and is shown as the infinity sign instead of the
        // formatted add_n string.
        if (count == Integer.MAX_VALUE) {
            notifyCountText.setText("\u221e");
        } else {
            notifyCountText.setText(this.getContext().getString(StringResources.add_n, Integer.valueOf(count)));
        }

    }

    /** A tap anywhere on the notice closes it through listener. */
    public final void setOnCloseListener(@Nullable OnClickListener listener) {
        setOnClickListener(listener);
    }

    /** The "+n" label that a card reward hides, the same view as notifyCountText. */
    public final AppCompatTextView getPlaceholderLabel() {
        return notifyCountText;
    }
}
