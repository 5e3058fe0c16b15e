/*
 * Scores one track of a media track group against selector parameters, so tracks can be ranked and
 * grouped. The constructor derives every flag and score once from the track's format entry, the
 * renderer capability bits and the parameters. It ends by storing a selection code: 0 when the
 * track is excluded, otherwise 1, or 2 when stricter conditions also hold. compareByQuality and
 * compareByBitrate order two candidates, and getPriority exposes the selection code. conflictsWith
 * returns true when the other candidate may sit with this one.
 */
package com.ixvonix.lib;

public final class MediaCandidate extends AbstractSlotItem {
    public final int channelScore;
    public final SelectorParameters config;
    public final int duration;
    public final boolean fitsMaxBounds;
    public final boolean fitsMinBounds;
    public final int formatScore;
    public final boolean isDefaultRole;
    public final boolean isForced;
    public final boolean isMain;
    public final boolean isSupported;
    public final boolean matchesSource;
    public final int preferenceIndex;
    public final int selectionCode;
    public final int width;

    public MediaCandidate(int trackGroupIndex, MediaTrackGroup trackGroup, int trackIndex, SelectorParameters parameters, int rendererCapability, int formatSupport, boolean allowExceedsCapabilities) {
        super(trackGroupIndex, trackIndex, trackGroup);
        this.config = parameters;
        // The mask is 24 when non-seamless adaptiveness is allowed and 16 otherwise. The flag is
        // true only if mixed mime types are allowed and formatSupport has a bit inside that mask.
        this.matchesSource = parameters.allowMixedMimeTypes && (formatSupport & (parameters.allowNonSeamlessAdaptiveness ? 24 : 16)) != 0;
        // Unknown values (-1, or -1.0f for frame rate) pass each bound check, and the result is
        // always false when allowExceedsCapabilities is false. Example: width 1920 against
        // maxWidth 1280 fails, while width -1 passes.
        this.fitsMaxBounds = allowExceedsCapabilities && (this.entry.width == -1 || this.entry.width <= parameters.maxWidth) && (this.entry.height == -1 || this.entry.height <= parameters.maxHeight) && (this.entry.frameRate == -1.0f || this.entry.frameRate <= parameters.maxFrameRate) && (this.entry.bitrate == -1 || this.entry.bitrate <= parameters.maxBitrate);
        this.fitsMinBounds = allowExceedsCapabilities && (this.entry.width == -1 || this.entry.width >= parameters.minWidth) && (this.entry.height == -1 || this.entry.height >= parameters.minHeight) && (this.entry.frameRate == -1.0f || this.entry.frameRate >= parameters.minFrameRate) && (this.entry.bitrate == -1 || this.entry.bitrate >= parameters.minBitrate);
        this.isSupported = TrackChooser.isSupported(rendererCapability, false);
        // width actually stores the entry's bitrate and duration its pixel count; the comparators
        // read them under these names.
        this.width = this.entry.bitrate;
        this.duration = this.entry.getPixelCount();
        this.formatScore = TrackChooser.roleFlagsScore(this.entry.roleFlags, parameters.preferredRoleFlags);
        this.isDefaultRole = this.entry.roleFlags == 0 || (this.entry.roleFlags & 1) != 0;
        // Holds the index of the track's mime type in preferredMimeTypes, or Integer.MAX_VALUE
        // when the mime type is absent or null. Example: a list [a, b] with mime type b gives 1.
        int matchIndex = Integer.MAX_VALUE;
        int index = 0;
        while (true) {
            if (index >= parameters.preferredMimeTypes.size()) {
                break;
            }
            if (this.entry.mimeType != null && this.entry.mimeType.equals(parameters.preferredMimeTypes.get(index))) {
                matchIndex = index;
                break;
            }
            index++;
        }
        this.preferenceIndex = matchIndex;
        this.isMain = CapabilityFlags.getDecoderSupport(rendererCapability) == 128;
        this.isForced = CapabilityFlags.getHardwareSupport(rendererCapability) == 64;
        this.channelScore = TrackChooser.codecScore(this.entry.mimeType);
        // The code is 0 in three cases: the role flags contain bit 16384, the renderer cannot
        // handle the track even when exceeding capabilities is allowed, or the track is over its
        // max bounds without exceedConstraintsIfNecessary.
        if ((this.entry.roleFlags & 16384) == 0) {
            if (TrackChooser.isSupported(rendererCapability, this.config.exceedRendererCapabilitiesIfNecessary)) {
                if (this.fitsMaxBounds || this.config.exceedConstraintsIfNecessary) {
                    int selection;
                    // Any one of these conditions leaves the code at 1. These include missing
                    // plain support, failing either bound, an unknown bitrate, either
                    // forced-bitrate option, or no bit of the mask in rendererCapability. Only
                    // when none hold does the track get 2.
                    if (!TrackChooser.isSupported(rendererCapability, false) || !this.fitsMinBounds || !this.fitsMaxBounds || this.entry.bitrate == -1 || this.config.forceLowestBitrate || this.config.forceHighestSupportedBitrate || !((rendererCapability & (parameters.allowNonSeamlessAdaptiveness ? 24 : 16)) != 0)) {
                        selection = 1;
                    } else {
                        selection = 2;
                    }
                    this.selectionCode = selection;
                    return;
                }
            }
        }
        this.selectionCode = 0;
    }

    public static int compareByQuality(MediaCandidate first, MediaCandidate second) {
        // The candidates are compared step by step in this order: support, role-flag score,
        // default role, max bounds, min bounds, mime preference index under a reverse ordering,
        // decoder support, then hardware support.
        CompareChain chain = CompareChain.START.compareBooleans(first.isSupported, second.isSupported).compareInts(first.formatScore, second.formatScore).compareBooleans(first.isDefaultRole, second.isDefaultRole).compareBooleans(first.fitsMaxBounds, second.fitsMaxBounds).compareBooleans(first.fitsMinBounds, second.fitsMinBounds).compareWith(Integer.valueOf(first.preferenceIndex), Integer.valueOf(second.preferenceIndex), ReverseOrdering.INSTANCE).compareBooleans(first.isMain, second.isMain).compareBooleans(first.isForced, second.isForced);
        // Codec score is appended as a final step only when the first candidate has both the
        // decoder and the hardware support flags set.
        return (first.isMain && first.isForced ? chain.compareInts(first.channelScore, second.channelScore) : chain).result();
    }

    /**
     * With forceLowestBitrate set, bitrate comes first in reverse order; otherwise it is
     * a final tie-breaker after pixel count.
     */
    public static int compareByBitrate(MediaCandidate first, MediaCandidate second) {
        SortOrder qualityOrdering;
        // Only the first candidate decides the direction. Natural ordering applies when it is
        // within max bounds and supported, and inverse ordering otherwise.
        if (!first.fitsMaxBounds || !first.isSupported) {
            qualityOrdering = TrackChooser.VALUE_ORDERING.inverse();
        } else {
            qualityOrdering = TrackChooser.VALUE_ORDERING;
        }
        return CompareChain.START.compareWith(Integer.valueOf(first.width), Integer.valueOf(second.width), first.config.forceLowestBitrate ? TrackChooser.VALUE_ORDERING.inverse() : TrackChooser.NO_ORDER).compareWith(Integer.valueOf(first.duration), Integer.valueOf(second.duration), qualityOrdering).compareWith(Integer.valueOf(first.width), Integer.valueOf(second.width), qualityOrdering).result();
    }

    @Override
    public final boolean conflictsWith(AbstractSlotItem abstractSlotItem) {
        MediaCandidate mediaCandidate = (MediaCandidate) abstractSlotItem;
        if (!this.matchesSource && !Util2.areEqual(this.entry.mimeType, mediaCandidate.entry.mimeType)) {
            return false;
        }
        // A matching mime type, or matchesSource, is required in every case. With mixed decoder
        // support allowed, that alone is enough; otherwise the decoder and hardware flags must
        // also match.
        if (this.config.allowMixedDecoderSupportAdaptiveness) {
            return true;
        }
        if (this.isMain != mediaCandidate.isMain || this.isForced != mediaCandidate.isForced) {
            return false;
        }
        return true;
    }

    @Override
    public final int getPriority() {
        return this.selectionCode;
    }
}
