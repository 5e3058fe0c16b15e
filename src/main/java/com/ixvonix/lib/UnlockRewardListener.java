package com.ixvonix.lib;

/**
 * The callback the task list hands to its unlock ads (native or banner) when an ad is shown only
 * to be seen: nothing follows any of the ad's events.
 */
public final class UnlockRewardListener extends AdCallback {
}
