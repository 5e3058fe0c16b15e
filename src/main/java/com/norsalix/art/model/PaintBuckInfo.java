package com.norsalix.art.model;

/**
 * The paint bucket's state for one task, kept as a JSON list in the preferences
 * ("prefPaintBucketList"): how far the bucket has filled (0 to 100), whether it is painting by
 * itself, and whether the task has already used it.
 */
public class PaintBuckInfo {
    private String id = "";

    private float progress;

    private boolean autoPainting;

    private boolean alreadyUseBucket;

    public PaintBuckInfo() {
    }

    public PaintBuckInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public boolean getAutoPainting() {
        return autoPainting;
    }

    public void setAutoPainting(boolean autoPainting) {
        this.autoPainting = autoPainting;
    }

    public boolean getAlreadyUseBucket() {
        return alreadyUseBucket;
    }

    public void setAlreadyUseBucket(boolean alreadyUseBucket) {
        this.alreadyUseBucket = alreadyUseBucket;
    }

    /** Whether the next full bucket gives the upgraded reward; a tap on the bucket clears it. */
    private transient boolean upgradeReward;

    public boolean getUpgradeReward() {
        return upgradeReward;
    }

    public void setUpgradeReward(boolean upgradeReward) {
        this.upgradeReward = upgradeReward;
    }
}
