/*
 * Immutable RewardItem implementation that returns the amount and type given at construction to
 * code expecting the ads library's reward interface.
 */
package com.ixvonix.lib;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class ReceivedReward implements RewardItem {
  public final int amount;
  public final String type;
  public ReceivedReward(int i, String str) {
    this.amount = i;
    this.type = str;
  }
  @Override
  public final int getAmount() {
    return this.amount;
  }
  @Override
  public final String getType() {
    return this.type;
  }
}
