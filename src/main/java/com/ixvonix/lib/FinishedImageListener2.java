package com.ixvonix.lib;

/**
 * A request for the pictures recommended after a finished picture: the finished picture's id and
 * where native ad slots go in the list (the first slot, then one every adInterval entries) while
 * the recommend-list banner config is on.
 */
public final class FinishedImageListener2 {
    public final String taskId;
    public final PBannerAd adSlotConfig;
    public final int firstAdPosition;
    public final int adInterval;

    public FinishedImageListener2(String taskId, PBannerAd adSlotConfig, int firstAdPosition, int adInterval) {
        this.taskId = taskId;
        this.adSlotConfig = adSlotConfig;
        this.firstAdPosition = firstAdPosition;
        this.adInterval = adInterval;
    }
}
