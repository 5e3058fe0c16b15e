/*
 * Decoder selection that adds nothing of its own: each query for a MIME type and its two flags
 * goes straight to MediaCodecUtil.getDecoderInfos.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecSelector;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DefaultMediaCodecSelector implements MediaCodecSelector {

    @Override
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(str, z, z2);
    }
}
