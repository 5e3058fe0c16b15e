// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil (BidMachine SDK,
// not served): no decoder is queried here, so the list of decoders is empty.
package io.bidmachine.media3.exoplayer.mediacodec;

import java.util.Collections;
import java.util.List;

public final class MediaCodecUtil {
    public static class DecoderQueryException extends Exception {
    }

    public static List getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws DecoderQueryException {
        return Collections.emptyList();
    }
}
