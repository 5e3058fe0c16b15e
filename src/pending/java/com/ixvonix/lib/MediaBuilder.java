/*
 * Gathers media settings in public mutable fields and turns them into an AdConfig2 through
 * build(). The constructor gives metadata, clipping, subtitles, stream keys, live config and
 * rating a default value. uri, mediaId, mimeType, drmConfiguration, customCacheKey and tag start
 * null. build checks the clipping pair and creates a LocalConfig only when uri is set. It also
 * copies the live offsets and speeds into a LiveSettings and puts defaults in place of a null
 * mediaId or DRM config. build resets no field, so one builder can be built repeatedly.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaBuilder {

    public Uri uri;
    public String mediaId;
    public MetadataConfig metadata;
    public ClippingConfig clippingConfiguration;
    public List subtitles;
    public String mimeType;
    public KeyList streamKeys;
    public LiveConfig liveConfiguration;
    public DrmConfig drmConfiguration;
    public RatingSettings ratingSettings;
    public String customCacheKey;
    public Object tag;

    public MediaBuilder() {
        this.metadata = new MetadataConfig();
        this.clippingConfiguration = new ClippingConfig();
        this.subtitles = Collections.emptyList();
        this.streamKeys = ArrayKeyList.EMPTY;
        this.liveConfiguration = new LiveConfig();
        this.ratingSettings = RatingSettings.DEFAULT;
    }

    public final AdConfig2 build() {
        ClippingConfig clipping = this.clippingConfiguration;
        // A clipping value is accepted only together with a key. A value set while the key is null
        // fails the check before anything is built.
        Checks.checkArgument(clipping.value == null || clipping.key != null);

        Uri uri = this.uri;
        LocalConfig localConfig = null;
        // Without a uri, no LocalConfig is made, so mimeType, subtitles, customCacheKey,
        // streamKeys, tag and clipping data are all left out of the result.
        if (uri != null) {
            String mimeType = this.mimeType;
            ClippingConfig clippingConfig = this.clippingConfiguration;
            // ClippingData is created only when the clipping key is set, so a config with no key
            // yields null clipping.
            ClippingData clippingValue = clippingConfig.key != null ? new ClippingData(clippingConfig) : null;
            List subtitles = this.subtitles;
            String customCacheKey = this.customCacheKey;
            KeyList streamKeys = this.streamKeys;
            Object tag = this.tag;

            localConfig = new LocalConfig(uri, mimeType, clippingValue, subtitles, customCacheKey, streamKeys, tag);
        }

        Object defaultCue = AdConfig2.defaults;
        String mediaId = this.mediaId;
        // A null mediaId is replaced, so the built config always has a non-null name.
        String name = mediaId != null ? mediaId : "";

        MetadataConfig metadata = this.metadata;
        // getClass() here only dereferences metadata. If a caller set the field to null, it throws
        // NullPointerException before MetadataSettings is built.
        metadata.getClass();
        MetadataSettings settings = new MetadataSettings(metadata);

        LiveConfig live = this.liveConfiguration;
        Object defaultSizes = LiveSettings.defaults;
        long targetOffsetMs = live.targetOffsetMs;
        long minOffsetMs = live.minOffsetMs;
        long maxOffsetMs = live.maxOffsetMs;
        float minSpeed = live.minSpeed;
        float maxSpeed = live.maxSpeed;
        // The offsets and speeds are primitives copied by value, so later edits to
        // liveConfiguration do not change LiveSettings that were already built.
        LiveSettings liveSettings = new LiveSettings(targetOffsetMs, minOffsetMs, maxOffsetMs, minSpeed, maxSpeed);

        DrmConfig drm = this.drmConfiguration;
        // A missing DRM config becomes DrmConfig.DEFAULT, so the result never carries a null DRM
        // setting.
        DrmConfig drmValue = drm != null ? drm : DrmConfig.DEFAULT;

        RatingSettings rating = this.ratingSettings;

        return new AdConfig2(name, settings, localConfig, liveSettings, drmValue, rating);
    }
}
