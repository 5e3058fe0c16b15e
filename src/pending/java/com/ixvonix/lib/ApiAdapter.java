/*
 * Packs many small conversions into one class: an int fixed at construction picks which conversion
 * apply performs or which listener call invoke makes. Most kinds of apply either turn a media type
 * into a Bundle or rebuild one from a Bundle. Each instance therefore serves as one direction of
 * one type's round trip.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Label;
import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.StreamKey;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.TrackSelectionOverride;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.extractor.mp4.Mp4Extractor;
import io.bidmachine.media3.extractor.mp4.Track;
import io.bidmachine.media3.extractor.text.CuesWithTiming;
import io.bidmachine.media3.extractor.text.CuesWithTimingSubtitle;

public final class ApiAdapter implements Mapper, ActionConsumer {
    /**
     * Values 0 to 19 select a named case in apply; any other value, including a negative one,
     * reaches the default branch there.
     */
    public final int kind;

    public ApiAdapter(int i) {
        this.kind = i;
    }

    @Override // com.ixvonix.lib.Mapper
    public Object apply(Object obj) {
                // The argument must be the type cast for the kind, or a ClassCastException is
                // thrown; for example, kind 3 takes a Bundle and returns the Label rebuilt from
                // it, while kind 2 goes the other way.
                switch (this.kind) {
            case 0:
                return new SourceItemWrapper((SourceItem) obj);
            case 1: {
                // Kind 1 reads the shared state value and returns the item as given, without
                // wrapping it.
                MappedItem item = (MappedItem) obj;
                int state = SharedState.state;
                return item;
            }
            case 2:
                return ((Label) obj).toBundle();
            case 3:
                return Label.fromBundle((Bundle) obj);
            case 4:
                return StreamKey.fromBundle((Bundle) obj);
            case 5:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 6:
                return ((StreamKey) obj).toBundle();
            case 7:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 8:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 9:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 10:
                return Format.fromBundle((Bundle) obj);
            case 11:
                return ((TrackSelectionOverride) obj).toBundle();
            case 12:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 13:
                return ((Tracks.Group) obj).toBundle();
            case 14:
                return Tracks.Group.fromBundle((Bundle) obj);
            case 15:
                return ((Cue) obj).toBinderBasedBundle();
            case 16:
                return Cue.fromBundle((Bundle) obj);
            case 17:
                return Mp4Extractor.c((Track) obj);
            case 18:
                return Cue.fromBundle((Bundle) obj);
            case 19:
                return ((Cue) obj).toSerializableBundle();
            default:
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
        }
    }

    @Override // com.ixvonix.lib.ActionConsumer
    public void invoke(Object obj) {
        // Each branch only casts to PlaybackListener, so a wrong type throws ClassCastException
        // and a null argument throws NullPointerException from getClass.
        switch (this.kind) {
            case 0:
                ((PlaybackListener) obj).getClass();
                return;
            case 1:
                ((PlaybackListener) obj).getClass();
                return;
            case 2:
                ((PlaybackListener) obj).getClass();
                return;
            default:
                ((PlaybackListener) obj).getClass();
                return;
        }
    }

    /**
     * Only the kind is stored; the event time and exception are not kept.
     */
    public ApiAdapter(PlaybackEventTime eventTime, Exception exception, int i) {
        this.kind = i;
    }
}
