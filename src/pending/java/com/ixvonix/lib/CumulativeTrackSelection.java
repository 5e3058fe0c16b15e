/*
 * Builds, for each track selection, a list of bandwidth checkpoints as every selection steps up
 * from its lowest bitrate. Each checkpoint pairs the summed bandwidth of all selections with that
 * selection's own bandwidth. Only selections with two or more tracks get a list seeded with (0,
 * 0); the rest get an empty list. Steps happen in the order the factory's multimap returns its
 * values, keyed by where each gap between neighbouring bitrates falls on a log scale normalised
 * per selection. A last checkpoint at double bandwidth closes each adaptive list. The instance
 * overrides are empty.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;

public final class CumulativeTrackSelection extends BaseTrackSelection {
    /**
     * Sums all bandwidths, then appends (total, own) to each non-null builder. For example, {100,
     * 300} adds (400, 100) to the first and (400, 300) to the second. Builder i reads
     * bandwidths[i], so there must be at least as many bandwidths as builders.
     */
    public static void applyBandwidth(ArrayList bandwidthBuilders, long[] bandwidths) {
        long totalBandwidth = 0L;

        for(int i = 0; i < bandwidths.length; i = i + 1) {
            totalBandwidth = totalBandwidth + bandwidths[i];
        }

        int i = 0;

        for(int count = bandwidthBuilders.size(); i < count; i = i + 1) {
            ListBuilder builder = (ListBuilder)bandwidthBuilders.get(i);
            if (builder != null) {
                builder.append(new BandwidthSample(totalBandwidth, bandwidths[i]));
            }
        }

    }


    @Override
    public final void onPlaybackSpeed(float playbackSpeed) {
    }

    public static ArrayImmutableList selectTracks(TrackInput[] tracks) {
        ArrayList bandwidthBuilders = new ArrayList();

        int totalRuns;
        for(totalRuns = 0; totalRuns < tracks.length; totalRuns = totalRuns + 1) {
            // A null slot is added for selections that cannot adapt, which keeps builder indexes
            // aligned with the tracks array.
            if (tracks[totalRuns] != null && tracks[totalRuns].tracks.length > 1) {
                ListBuilder builder = ImmutableList.builder();
                builder.add(new BandwidthSample(0L, 0L));
                bandwidthBuilders.add(builder);
            } else {
                bandwidthBuilders.add((ListBuilder)null);
            }
        }

        long[][] trackBandwidths = new long[tracks.length][];

        int trackCount;
        for(trackCount = 0; trackCount < tracks.length; trackCount = trackCount + 1) {
            // A null selection gets an empty array, so later loops give it bandwidth 0 and no
            // steps.
            if (tracks[trackCount] == null) {
                trackBandwidths[trackCount] = new long[0];
            } else {
                trackBandwidths[trackCount] = new long[tracks[trackCount].tracks.length];

                for(int i = 0; i < tracks[trackCount].tracks.length; i = i + 1) {
                    int trackIndex = tracks[trackCount].tracks[i];
                    long bitrate = (long)tracks[trackCount].group.formats[trackIndex].bitrate;
                    long[] row = trackBandwidths[trackCount];
                    // An unknown bitrate of -1 counts as 0, so it sorts first.
                    if (bitrate == -1L) {
                        bitrate = 0L;
                    }

                    row[i] = bitrate;
                }

                // The array is sorted ascending, so index 0 is the starting bitrate and each step
                // moves up one entry.
                Arrays.sort(trackBandwidths[trackCount]);
            }
        }

        int[] trackIndices = new int[tracks.length];
        long[] currentBandwidths = new long[tracks.length];

        // Every selection starts at its lowest bitrate, or 0 when it has none.
        for(trackCount = 0; trackCount < trackIndices.length; trackCount = trackCount + 1) {
            long[] sorted = trackBandwidths[trackCount];
            long bandwidth;
            if (sorted.length == 0) {
                bandwidth = 0L;
            } else {
                bandwidth = sorted[0];
            }

            currentBandwidths[trackCount] = bandwidth;
        }

        applyBandwidth(bandwidthBuilders, currentBandwidths);
        Config config = BaseConfig.getInstance();
        MultiMap multimap = config.getFactory().createMultiMap();

        for(trackCount = 0; trackCount < tracks.length; trackCount = trackCount + 1) {
            if (trackBandwidths[trackCount].length > 1) {
                double[] logValues = new double[trackBandwidths[trackCount].length];

                int lastIndex;
                for(lastIndex = 0; lastIndex < trackBandwidths[trackCount].length; lastIndex = lastIndex + 1) {
                    long mccValue = trackBandwidths[trackCount][lastIndex];
                    double logValue;
                    if (mccValue == -1L) {
                        logValue = 0.0;
                    } else {
                        logValue = Math.log(mccValue);
                    }

                    logValues[lastIndex] = logValue;
                }

                lastIndex = logValues.length - 1;
                // lastLogValue is the log span from the lowest to the highest bitrate. For
                // bitrates 100, 400 and 1600, the gap midpoints land at 0.25 and 0.75 of that
                // span.
                double lastLogValue = logValues[lastIndex] - logValues[0];

                for(int i = 0; i < lastIndex; i = i + 1) {
                    double midPoint = (logValues[i] + logValues[i + 1]) * 0.5;
                    double index = 1.0;
                    // A zero span, where all bitrates are equal, puts every gap at 1.0.
                    if (lastLogValue != 0.0) {
                        index = (midPoint - logValues[0]) / lastLogValue;
                    }

                    // There is one entry per gap, so a selection with n tracks contributes n - 1
                    // steps.
                    multimap.put(index, trackCount);
                }
            }
        }

        ImmutableList sortedIndices = ImmutableList.copyOf(multimap.values());

        for(trackCount = 0; trackCount < sortedIndices.size(); trackCount = trackCount + 1) {
            int index = (Integer)sortedIndices.get(trackCount);
            // Each value moves that selection up one track and records a checkpoint for everyone.
            // A selection appears only n - 1 times, so nextIndex stays below n.
            int nextIndex = trackIndices[index] + 1;
            trackIndices[index] = nextIndex;
            currentBandwidths[index] = trackBandwidths[index][nextIndex];
            applyBandwidth(bandwidthBuilders, currentBandwidths);
        }

        for(trackCount = 0; trackCount < tracks.length; trackCount = trackCount + 1) {
            if (bandwidthBuilders.get(trackCount) != null) {
                // Only adaptive selections are doubled for the final checkpoint. For example, 1600
                // becomes 3200, while the others keep their last value.
                currentBandwidths[trackCount] = currentBandwidths[trackCount] * 2L;
            }
        }

        applyBandwidth(bandwidthBuilders, currentBandwidths);
        ListBuilder resultBuilder = ImmutableList.builder();

        for(trackCount = 0; trackCount < bandwidthBuilders.size(); trackCount = trackCount + 1) {
            ListBuilder builder = (ListBuilder)bandwidthBuilders.get(trackCount);
            // Null builders become empty lists, so the result has exactly one list per input
            // selection.
            resultBuilder.add(builder == null ? ImmutableList.empty() : builder.build());
        }

        return resultBuilder.build();
    }

    @Override
    public final void enable() {
    }

    @Override
    public final void disable() {
    }

    @Override
    public final void getSelectedIndex() {
    }

    public CumulativeTrackSelection(MediaTrackGroup group, int[] tracks) {
        super(group, tracks);
    }
}
