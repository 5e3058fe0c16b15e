/*
 * A cue provider with a single event at time 0. Its cues are returned at any time from 0 on and
 * none before. EMPTY holds no cues.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.List;

public final class SingleCueProvider implements CueProvider {
    public static final SingleCueProvider EMPTY = new SingleCueProvider();
    public final List cues;

    public SingleCueProvider(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public final List getCues(long timeUs) {
        return timeUs >= 0L ? this.cues : Collections.emptyList();
    }

    @Override
    public final long getEventTime(int index) {
        // The only valid index is 0, and its event time is always 0.
        ViewFinder.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // Before time 0 the next event is index 0; from 0 on there is none, reported as -1.
        return timeUs < 0L ? 0 : -1;
    }

    public SingleCueProvider() {
        this.cues = Collections.emptyList();
    }
}
