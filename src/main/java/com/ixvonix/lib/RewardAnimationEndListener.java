/*
 * Runs when the reward notification animation ends on a PaintingTaskActivity. It hides the notify
 * view and marks the reward as no longer shown. It then either calls onRewardNotifyHidden or, for
 * a card event, adds the reward count to the active event and shows the event's updated item
 * count. The activity's rewardNotifyView, and for the card path tvCardEventItemCount, must be set
 * before the animation ends, or Kotlin's uninitialized-property exception is thrown.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.CardEventSaveInfo;

public final class RewardAnimationEndListener extends AnimatorListenerAdapter {
    public final PaintingTaskActivity activity;
    /**
     * When false, control goes to onRewardNotifyHidden, and when true the card event count is
     * updated instead.
     */
    public final boolean showCardEvent;

    public RewardAnimationEndListener(PaintingTaskActivity activity, boolean b) {
        this.activity = activity;
        this.showCardEvent = b;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CardEventSaveInfo cardEventSaveInfo;
        Intrinsics.checkNotNullParameter(animator, "animation");
        View rewardNotifyView = activity.rewardNotifyView;
        if (rewardNotifyView != null) {
            rewardNotifyView.setVisibility(View.GONE);
            activity.setRewardShown(false);
            if (!showCardEvent) {
                activity.onRewardNotifyHidden();
            } else {
                CardEventInfo.Companion companion = CardEventInfo.Companion;
                CardEventInfo activateEvent = companion.getActivateEvent();
                // With no active card event the listener stops here: the view is already hidden
                // and onRewardNotifyHidden is not called.
                if (activateEvent != null) {
                    activateEvent.addItem(activity.getCardRewardCount());
                    int n = 0;
                    // FeatureFlags.usePrefsEventCount picks where the count comes from: the active
                    // event's save info, or the int read under prefEventsPropsCount through
                    // AnalyticsLogger.getInt. If the event or its save info is missing, n stays 0.
                    if (!FeatureFlags.usePrefsEventCount) {
                        activateEvent = companion.getActivateEvent();
                        if (activateEvent != null) {
                            cardEventSaveInfo = activateEvent.getCardEventSaveInfo();
                            if (cardEventSaveInfo != null) {
                                n = cardEventSaveInfo.getItemCount();
                            }
                        }
                    } else {
                        n = AnalyticsLogger.getInt(activity, 0, "prefEventsPropsCount");
                    }
                    TextView tvCardEventItemCount = activity.tvCardEventItemCount;
                    if (tvCardEventItemCount != null) {
                        // The count fills the placeholder of
                        // watch_ad_to_unlock_dialog_button_diamond_count, so 5 items puts 5 into
                        // that string.
                        tvCardEventItemCount.setText(activity.getString(StringResources.watch_ad_to_unlock_dialog_button_diamond_count, n));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tvCardEventItemCount");
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it is never reached.
                    throw null;
                }
            }
            return;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rewardNotifyView");
            throw null;
        }
    }
}
