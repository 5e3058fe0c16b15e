package com.ixvonix.lib;

/**
 * An on-device model of the app events: its use case, where its file and rules are, its version
 * and its score thresholds.
 */
public final class ModelSpec {
    public final String useCase;
    public final String assetUri;
    public final String rulesUri;
    public final int versionId;
    public final float[] thresholds;

    public ModelSpec(String useCase, String assetUri, String rulesUri, int versionId, float[] thresholds) {
        this.useCase = useCase;
        this.assetUri = assetUri;
        this.rulesUri = rulesUri;
        this.versionId = versionId;
        this.thresholds = thresholds;
    }
}
