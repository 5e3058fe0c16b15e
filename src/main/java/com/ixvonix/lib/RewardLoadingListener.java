package com.ixvonix.lib;

/**
 * The host of a reward loading dialog: it is told when the dialog starts, and asked to show the
 * rewarded ad (the fallback ad when fallback is true), answering whether one was shown.
 */
public interface RewardLoadingListener {
    boolean tryShow(boolean fallback);

    void onStarted(boolean restarted);
}
