// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.mediacodec.MediaCodecSelector (BidMachine
// SDK, not served): picks the decoders for a MIME type.
package io.bidmachine.media3.exoplayer.mediacodec;

import java.util.List;

public interface MediaCodecSelector {
    List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException;
}
