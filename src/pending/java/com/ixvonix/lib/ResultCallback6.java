package com.ixvonix.lib;

public interface ResultCallback6 {
    /**
     * onFinished carries no result; onResult hands back the reward.
     */
    void onFinished();
    void onResult(CallbackAdapter reward);
}
