/*
 * Handles rewarded-ad callbacks for the card event screen in one of two modes, chosen by the order
 * of constructor arguments. Mode 1 loads the ad: on success it shows the ad with a new mode 0
 * callback and logs an analytics event, and on failure it hides loading and shows a toast. Mode 0
 * follows the shown ad: it adds the reward props and refreshes the screen when the ad closes.
 */
package com.ixvonix.lib;

import android.widget.Toast;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.model.CardEventInfo;

public final class CardEventRewardCallback extends AdCallback {
  public final int mode;
  public final CardEventActivity activity;
  public final CardEventInfo eventInfo;

  /**
   * The (event, activity) argument order gives mode 0; the mode 1 loader creates this callback for
   * the ad it shows.
   */
  public  CardEventRewardCallback(CardEventInfo event, CardEventActivity activity) {
    mode = 0;
    this.eventInfo = event;
    this.activity = activity;
  }

  @Override
  public final void onAdClosed() {
    switch (mode) {
      case 0:
        activity.refreshUi();
        CardEventActivity.hideLoading(activity);
        break;
      case 1:
        break;
    }
  }

    @Override
    public final void onAdFailed(String error) {
      switch (mode) {
        case 0:
          break;
        case 1:
          CardEventActivity.hideLoading(activity);
          ToastUtils.make(activity, StringResources.toast_message_reward_fail,
                  Toast.LENGTH_SHORT).show();
          break;
      }
    }

    @Override
    public final void onAdLoaded(Object obj) {
      switch (mode) {
        case 0:
          break;
        case 1:
          // The shown ad reports to a separate mode 0 instance, so the reward and close handling
          // apply to that instance, not to this loader.
          activity.rewardAdHelper.show(activity, new CardEventRewardCallback(eventInfo, activity));
          AnalyticsLogger.logEvent("cardevent_prop");
          break;
      }
    }
    @Override
    public final void onRewarded(int code, String message) {
      switch (mode) {
        case 0:
          // The reward adds the count returned by getAdFreePropsNum to the event's items.
          eventInfo.addItem(eventInfo.getAdFreePropsNum());
          break;
        case 1:
          break;
      }
    }

  public CardEventRewardCallback(CardEventActivity activity, CardEventInfo event) {
    mode = 1;
    this.activity = activity;
    this.eventInfo = event;
  }

}
