/*
 * Describes which audio encodings an output accepts and its channel limit, and maps a media format
 * to an encoding and channel configuration that output can take. The constructor keeps a sorted
 * copy of the encodings so getEncodingAndChannelConfig can use binary search on it. The static
 * table of maximum channels per encoding decides which encodings are considered at all and
 * supplies channel counts on older platforms. Any format that cannot be matched yields null
 * instead of a pair.
 */
package com.ixvonix.lib;

import android.util.Pair;

import java.util.Arrays;

public final class AudioOutputCapabilities {
    public final int[] supportedEncodings;

    public final int maxChannelCount;

    /**
     * Both presets allow up to 8 channels and differ only in their encoding lists.
     */
    public static final AudioOutputCapabilities DEFAULT = new AudioOutputCapabilities(new int[]{2}, 8);

    public static final AudioOutputCapabilities SURROUND = new AudioOutputCapabilities(new int[]{2, 5, 6}, 8);

    // Maximum channel count for each supported encoding.
    public static final FrozenMap MAX_CHANNELS_BY_ENCODING;

    static {
        FrozenMapBuilder builder = new FrozenMapBuilder(4);
        builder.put(5, 6);
        builder.put(17, 6);
        builder.put(7, 6);
        builder.put(18, 6);
        builder.put(6, 8);
        builder.put(8, 8);
        builder.put(14, 8);
        MAX_CHANNELS_BY_ENCODING = builder.build();
    }

    public AudioOutputCapabilities(int[] iArr, int i) {
        if (iArr != null) {
            // The array is copied before sorting so the caller's array is left unchanged, and
            // sorting is required because every lookup uses Arrays.binarySearch. A null argument
            // gives an empty list, so every format is then rejected.
            int[] iArrCopyOf = Arrays.copyOf(iArr, iArr.length);
            this.supportedEncodings = iArrCopyOf;
            Arrays.sort(iArrCopyOf);
        } else {
            this.supportedEncodings = new int[0];
        }
        this.maxChannelCount = i;
    }

    public final Pair getEncodingAndChannelConfig(ErrorDetails format) {
        String mimeType = format.sampleMimeType;
        // Fails with a NullPointerException when the format has no MIME type.
        mimeType.getClass();
        int encoding = MimeTypeUtil.getEncoding(mimeType, format.codecs);
        Integer encodingKey = encoding;
        FrozenMap channelCounts = MAX_CHANNELS_BY_ENCODING;
        // Encodings missing from the table are rejected before the supported list is checked.
        if (!channelCounts.containsKey(encodingKey)) {
            return null;
        }
        int[] encodings = this.supportedEncodings;
        // Falls back to a related encoding when the requested one is not supported. For example,
        // with supported {2, 5, 6}, encoding 18 becomes 6, which is found, so the method goes on.
        if (encoding == 18 && Arrays.binarySearch(encodings, 18) < 0) {
            encoding = 6;
        } else if (encoding == 8 && Arrays.binarySearch(encodings, 8) < 0) {
            encoding = 7;
        }
        if (Arrays.binarySearch(encodings, encoding) < 0) {
            return null;
        }
        int channelCount = format.channelCount;
        // A known channel count is checked against maxChannelCount. When the count is unknown
        // (-1), or the encoding is 18, the count is derived instead.
        if (channelCount != -1 && encoding != 18) {
            if (channelCount > this.maxChannelCount) {
                return null;
            }
        } else {
            int sampleRate = format.sampleRate;
            if (sampleRate == -1) {
                sampleRate = 48000;
            }
            // From SDK 29 the platform helper reports the count for this encoding and sample rate.
            // Below that, the table's value is used.
            if (DeviceUtil.SDK_INT >= 29) {
                channelCount = AudioApi29Helper.maxDirectChannelCount(encoding, sampleRate);
            } else {
                Integer boxedEncoding = encoding;
                Object fallback = 0;
                Object mapped = channelCounts.get(boxedEncoding);
                Integer value = (Integer) (mapped != null ? mapped : fallback);
                value.getClass();
                channelCount = value;
            }
        }
        int sdkInt = DeviceUtil.SDK_INT;
        // Older platforms cannot route 3, 4 or 5 channels, so they fall back to 6.
        int outputChannels = 6;
        // On SDK 28 and lower, 7 channels become 8, and 3, 4 or 5 become 6. For example, 5
        // channels give 6 on SDK 28 but stay 5 on SDK 29.
        if (sdkInt <= 28) {
            if (channelCount == 7) {
                outputChannels = 8;
            } else if (channelCount != 3 && channelCount != 4 && channelCount != 5) {
                outputChannels = channelCount;
            }
        } else {
            outputChannels = channelCount;
        }
        // On SDK 26 or lower on the "fugu" device, mono is requested as 2 channels. A channel
        // config of 0 means the count could not be mapped, so null is returned.
        int channelConfig = DeviceUtil.getChannelConfig(sdkInt <= 26 && "fugu".equals(DeviceUtil.DEVICE) && outputChannels == 1 ? 2 : outputChannels);
        if (channelConfig == 0) {
            return null;
        }
        return Pair.create(encoding, channelConfig);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioOutputCapabilities)) {
            return false;
        }
        AudioOutputCapabilities other = (AudioOutputCapabilities) obj;
        // The arrays are compared after sorting, so inputs {6, 2} and {2, 6} give equal objects.
        return Arrays.equals(this.supportedEncodings, other.supportedEncodings) && this.maxChannelCount == other.maxChannelCount;
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(this.supportedEncodings) * 31) + this.maxChannelCount;
    }

    @Override
    public final String toString() {
        return "AudioCapabilities[maxChannelCount=" + this.maxChannelCount + ", supportedEncodings=" + Arrays.toString(this.supportedEncodings) + "]";
    }
}
