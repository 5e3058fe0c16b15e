/*
 * Abstracts access to media codecs: a count, per-index codec info, feature and codec support
 * checks, and whether secure decoders are listed explicitly.
 */
package com.ixvonix.lib;

import android.media.MediaCodecInfo;

public interface CodecList {
    int getCodecCount();
    MediaCodecInfo getCodecInfoAt(int index);
    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
    boolean isCodecSupported(String codec, MediaCodecInfo.CodecCapabilities capabilities);
    boolean secureDecodersExplicit();
}
