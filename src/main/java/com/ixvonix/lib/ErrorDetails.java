/*
 * Value object describing a media track's format. It is filled from a FormatBuilder with unset
 * values normalized, can be turned back into a builder with buildUpon, and is compared by value.
 * equals checks every stored field, including the byte contents of projectionData and initData.
 * hashCode covers a subset of fields and is computed once, then cached in cachedHashCode. DEFAULT
 * is the format built from a FormatBuilder made with its no-argument constructor.
 */
package com.ixvonix.lib;

import com.facebook.appevents.n;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ErrorDetails implements MarkerInterface5 {
    public static final ErrorDetails DEFAULT = new ErrorDetails(new FormatBuilder());
    public static final n CREATOR = new n(22);
    public final int accessibilityChannel;
    public final int accessibilityFlags;
    public final int bitrate;
    public final Metadata metadata;
    public final List initData;
    public final byte[] projectionData;
    public final ColorInfo colorInfo;
    public final String label;
    public final DrmInitData drmInitData;
    public final String codecs;
    public final String sampleMimeType;
    public final int peakBitrate;
    public final String language;
    public final String languageCode;
    public final String id;
    public final long subsampleOffsetUs;
    public final float pixelAspectRatio;
    public final float frameRate;
    public final int selectionFlags;
    public final int roleFlags;
    public final int maxInputSize;
    /**
     * Height when known, otherwise width. It is derived in the constructor and not copied by
     * buildUpon.
     */
    public final int dimension;
    public final int channelCount;
    public final int cryptoType;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int width;
    public final int height;
    public final int stereoMode;
    public final int encoderDelay;
    public final int encoderPadding;
    /**
     * Zero means not yet computed, so a format whose real hash is zero recomputes it on each
     * hashCode call.
     */
    public int cachedHashCode;

    public ErrorDetails(FormatBuilder formatBuilder) {
        this.id = formatBuilder.id;
        this.label = formatBuilder.label;
        // The builder's containerMimeType goes through Util.normalizeLanguageCode into the field
        // named language, while the builder's language goes into languageCode; buildUpon reverses
        // this pairing.
        this.language = Util.normalizeLanguageCode(formatBuilder.containerMimeType);
        this.bitrate = formatBuilder.bitrate;
        this.peakBitrate = formatBuilder.peakBitrate;
        int i = formatBuilder.width;
        this.width = i;
        int i2 = formatBuilder.height;
        this.height = i2;
        // -1 marks an unset value. Width 1280 with height 720 gives dimension 720; width 1280 with
        // height -1 gives 1280.
        this.dimension = i2 != -1 ? i2 : i;
        this.languageCode = formatBuilder.language;
        this.metadata = formatBuilder.metadata;
        this.sampleMimeType = formatBuilder.sampleMimeType;
        this.codecs = formatBuilder.codecs;
        this.channelCount = formatBuilder.channelCount;
        List list = formatBuilder.initData;
        // A null list becomes an empty list, so the size checks in hasSameInitData never see null.
        this.initData = list == null ? Collections.emptyList() : list;
        this.drmInitData = formatBuilder.drmInitData;
        this.subsampleOffsetUs = formatBuilder.subsampleOffsetUs;
        this.sampleRate = formatBuilder.sampleRate;
        this.pcmEncoding = formatBuilder.pcmEncoding;
        this.frameRate = formatBuilder.frameRate;
        int i3 = formatBuilder.encoderDelay;
        // An unset (-1) encoder delay, encoder padding or role flags value is stored as 0, and an
        // unset aspect ratio as 1.0, so callers get usable defaults.
        this.encoderDelay = i3 == -1 ? 0 : i3;
        float f = formatBuilder.pixelAspectRatio;
        this.pixelAspectRatio = f == -1.0f ? 1.0f : f;
        this.projectionData = formatBuilder.projectionData;
        this.stereoMode = formatBuilder.stereoMode;
        this.colorInfo = formatBuilder.colorInfo;
        this.maxInputSize = formatBuilder.maxInputSize;
        this.accessibilityChannel = formatBuilder.accessibilityChannel;
        this.selectionFlags = formatBuilder.selectionFlags;
        int i4 = formatBuilder.roleFlags;
        this.roleFlags = i4 == -1 ? 0 : i4;
        int i5 = formatBuilder.encoderPadding;
        this.encoderPadding = i5 != -1 ? i5 : 0;
        this.cryptoType = formatBuilder.cryptoType;
        int i6 = formatBuilder.accessibilityFlags;
        // With DRM init data present and no accessibility flags given, the flags are forced to 1;
        // any explicit non-zero value is kept.
        if (i6 != 0 || this.drmInitData == null) {
            this.accessibilityFlags = i6;
        } else {
            this.accessibilityFlags = 1;
        }
    }

    /**
     * Builds a key from 12 in base 36, which is "c", then an underscore and the field number in
     * base 36. Field 10 gives "c_a" and field 3 gives "c_3".
     */
    public static String buildFieldKey(int i) {
        return Integer.toString(12, 36) + "_" + Integer.toString(i, 36);
    }

    /**
     * Copies each stored field into a fresh FormatBuilder. Values already normalized in the
     * constructor come back normalized, so a rebuilt format keeps 0 or 1.0 where the original
     * builder had -1.
     */
    public final FormatBuilder buildUpon() {
        FormatBuilder formatBuilder = new FormatBuilder(0);
        formatBuilder.id = this.id;
        formatBuilder.label = this.label;
        formatBuilder.containerMimeType = this.language;
        formatBuilder.bitrate = this.bitrate;
        formatBuilder.peakBitrate = this.peakBitrate;
        formatBuilder.width = this.width;
        formatBuilder.height = this.height;
        formatBuilder.language = this.languageCode;
        formatBuilder.metadata = this.metadata;
        formatBuilder.sampleMimeType = this.sampleMimeType;
        formatBuilder.codecs = this.codecs;
        formatBuilder.channelCount = this.channelCount;
        formatBuilder.initData = this.initData;
        formatBuilder.drmInitData = this.drmInitData;
        formatBuilder.subsampleOffsetUs = this.subsampleOffsetUs;
        formatBuilder.sampleRate = this.sampleRate;
        formatBuilder.pcmEncoding = this.pcmEncoding;
        formatBuilder.frameRate = this.frameRate;
        formatBuilder.encoderDelay = this.encoderDelay;
        formatBuilder.pixelAspectRatio = this.pixelAspectRatio;
        formatBuilder.projectionData = this.projectionData;
        formatBuilder.stereoMode = this.stereoMode;
        formatBuilder.colorInfo = this.colorInfo;
        formatBuilder.maxInputSize = this.maxInputSize;
        formatBuilder.accessibilityChannel = this.accessibilityChannel;
        formatBuilder.selectionFlags = this.selectionFlags;
        formatBuilder.roleFlags = this.roleFlags;
        formatBuilder.encoderPadding = this.encoderPadding;
        formatBuilder.cryptoType = this.cryptoType;
        formatBuilder.accessibilityFlags = this.accessibilityFlags;
        return formatBuilder;
    }

    /**
     * Returns sampleRate times pcmEncoding when both are set, otherwise -1; for example, 44100 and
     * 2 give 88200.
     */
    public final int pixelCount() {
        int i3 = this.sampleRate;
        if (i3 != -1) {
            int i4 = this.pcmEncoding;
            if (i4 != -1) {
                return i3 * i4;
            }
        }
        return -1;
    }

    /**
     * Compares the initData lists by length, then element by element as byte arrays by content.
     * Each element is cast to byte[], so any other element type throws ClassCastException.
     */
    public final boolean hasSameInitData(ErrorDetails errorDetails) {
        List list = this.initData;
        if (list.size() != errorDetails.initData.size()) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!Arrays.equals((byte[]) list.get(i), (byte[]) errorDetails.initData.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ErrorDetails.class != obj.getClass()) {
            return false;
        }
        ErrorDetails errorDetails = (ErrorDetails) obj;
        int i = this.cachedHashCode;
        int i2;
        // When both objects already hold differing non-zero cached hashes, they cannot be equal
        // and the field comparisons are skipped. Otherwise every primitive, string, array and
        // object field is compared, with floats compared through Float.compare and initData
        // checked last.
        return (i == 0 || (i2 = errorDetails.cachedHashCode) == 0 || i == i2) && this.bitrate == errorDetails.bitrate && this.peakBitrate == errorDetails.peakBitrate && this.width == errorDetails.width && this.height == errorDetails.height && this.channelCount == errorDetails.channelCount && this.subsampleOffsetUs == errorDetails.subsampleOffsetUs && this.sampleRate == errorDetails.sampleRate && this.pcmEncoding == errorDetails.pcmEncoding && this.encoderDelay == errorDetails.encoderDelay && this.stereoMode == errorDetails.stereoMode && this.maxInputSize == errorDetails.maxInputSize && this.accessibilityChannel == errorDetails.accessibilityChannel && this.selectionFlags == errorDetails.selectionFlags && this.roleFlags == errorDetails.roleFlags && this.encoderPadding == errorDetails.encoderPadding && this.cryptoType == errorDetails.cryptoType && this.accessibilityFlags == errorDetails.accessibilityFlags && Float.compare(this.frameRate, errorDetails.frameRate) == 0 && Float.compare(this.pixelAspectRatio, errorDetails.pixelAspectRatio) == 0 && Util2.areEqual(this.id, errorDetails.id) && Util2.areEqual(this.label, errorDetails.label) && Util2.areEqual(this.languageCode, errorDetails.languageCode) && Util2.areEqual(this.sampleMimeType, errorDetails.sampleMimeType) && Util2.areEqual(this.codecs, errorDetails.codecs) && Util2.areEqual(this.language, errorDetails.language) && Arrays.equals(this.projectionData, errorDetails.projectionData) && Util2.areEqual(this.metadata, errorDetails.metadata) && Util2.areEqual(this.colorInfo, errorDetails.colorInfo) && Util2.areEqual(this.drmInitData, errorDetails.drmInitData) && hasSameInitData(errorDetails);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the scalar and string fields. initData, drmInitData,
        // projectionData, colorInfo and dimension are left out, which stays consistent with equals
        // because equal formats still agree on every hashed field. subsampleOffsetUs contributes
        // only its low 32 bits through the int cast.
        if (this.cachedHashCode == 0) {
            String str = this.id;
            int iHashCode = (527 + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.label;
            int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.language;
            int iHashCode3 = (((((((((iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.bitrate) * 31) + this.peakBitrate) * 31) + this.width) * 31) + this.height) * 31;
            String str4 = this.languageCode;
            int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
            Metadata metadata = this.metadata;
            int iHashCode5 = (iHashCode4 + (metadata == null ? 0 : metadata.hashCode())) * 31;
            String str5 = this.sampleMimeType;
            int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
            String str6 = this.codecs;
            this.cachedHashCode = ((((((((((((((Float.floatToIntBits(this.pixelAspectRatio) + ((((Float.floatToIntBits(this.frameRate) + ((((((((((((iHashCode6 + (str6 != null ? str6.hashCode() : 0)) * 31) + this.channelCount) * 31) + ((int) this.subsampleOffsetUs)) * 31) + this.sampleRate) * 31) + this.pcmEncoding) * 31)) * 31) + this.encoderDelay) * 31)) * 31) + this.stereoMode) * 31) + this.maxInputSize) * 31) + this.accessibilityChannel) * 31) + this.selectionFlags) * 31) + this.roleFlags) * 31) + this.encoderPadding) * 31) + this.cryptoType) * 31) + this.accessibilityFlags;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        // Produces Format(id, label, sampleMimeType, codecs, languageCode, dimension, language,
        // [sampleRate, pcmEncoding, frameRate], [maxInputSize, followed by what the last call
        // appends from accessibilityChannel and the closing "])".
        StringBuilder sb = new StringBuilder("Format(");
        sb.append(this.id);
        sb.append(", ");
        sb.append(this.label);
        sb.append(", ");
        sb.append(this.sampleMimeType);
        sb.append(", ");
        sb.append(this.codecs);
        sb.append(", ");
        sb.append(this.languageCode);
        sb.append(", ");
        sb.append(this.dimension);
        sb.append(", ");
        sb.append(this.language);
        sb.append(", [");
        sb.append(this.sampleRate);
        sb.append(", ");
        sb.append(this.pcmEncoding);
        sb.append(", ");
        sb.append(this.frameRate);
        sb.append("], [");
        sb.append(this.maxInputSize);
        sb.append(", ");
        return CommonUtils.appendIntAndString(sb, this.accessibilityChannel, "])");
    }
}
