/*
 * Holds a name together with five media item parts: clipping, local, live and request settings,
 * plus metadata. Instances are compared and hashed field by field. A shared logger is created
 * once, when the class loads.
 */
package com.ixvonix.lib;

import com.facebook.appevents.n;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;

public final class AdConfig2 implements MarkerInterface5 {
    public final MediaMetadata format;
    public final String name;
    public final MediaItem.ClippingConfiguration placement;
    public final MediaItem.LiveConfiguration settings;
    public final MediaItem.RequestMetadata sizes;

    public final MediaItem.LocalConfiguration cue;

    public static final n logger;

    static {
        new MediaItem.Builder().build();
        logger = new n(24);
    }

    /**
     * Arguments arrive in the order name, clipping, local, live, metadata, request. This differs
     * from the field declaration order, so match callers by type rather than by position.
     */
    public AdConfig2(String name, MediaItem.ClippingConfiguration placement, MediaItem.LocalConfiguration verboseLoggerInterface, MediaItem.LiveConfiguration logTag, MediaMetadata logThrottleLimit, MediaItem.RequestMetadata configMaps) {
        this.name = name;
        this.cue = verboseLoggerInterface;
        this.settings = logTag;
        this.format = logThrottleLimit;
        this.placement = placement;
        this.sizes = configMaps;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof AdConfig2)) {
            return false;
        }

        AdConfig2 that = (AdConfig2) obj;
        // Only placement is compared with its own equals, so a null placement throws
        // NullPointerException here. The other five fields go through Util2.areEqual.
        return (Util2.areEqual(this.name, that.name) && this.placement.equals(that.placement)
                && Util2.areEqual(this.cue, that.cue) && Util2.areEqual(this.settings, that.settings)
                && Util2.areEqual(this.format, that.format) && Util2.areEqual(this.sizes, that.sizes));
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in the order name, cue, settings, placement, format, sizes, multiplying
        // by 31 between each. Only cue is null-guarded and counts as 0, so any other null field
        // throws NullPointerException.
        int result = this.name.hashCode() * 31;
        MediaItem.LocalConfiguration cue = this.cue;
        result = (result + (cue != null ? cue.hashCode() : 0)) * 31;
        result = (this.settings.hashCode() + result) * 31;
        result = (this.placement.hashCode() + result) * 31;
        result = (this.format.hashCode() + result) * 31;
        return this.sizes.hashCode() + result;
    }
}
