// Stand-in for the media3 player bundled in the BidMachine SDK
// (io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector): picks the tracks of a
// group that the selection parameters allow. No media is played here, so no track is picked.
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.TrackGroup;

import java.util.Collections;
import java.util.List;

public class DefaultTrackSelector {
    public static class Parameters {
    }

    public static class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup group, int[] formatSupports);
        }
    }

    /** The text tracks of the group for the preferred language; none here. */
    public static List c(Parameters parameters, String language, int rendererIndex, TrackGroup group, int[] formatSupports) {
        return Collections.emptyList();
    }

    /** The audio tracks of the group that may be mixed; none here. */
    public static List d(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex, TrackGroup group, int[] formatSupports) {
        return Collections.emptyList();
    }
}
