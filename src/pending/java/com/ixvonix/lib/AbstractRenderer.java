/*
 * A base for renderers that keeps the shared state (current stream, formats, time offset, reading
 * position, end flag) and leaves decoding to subclasses. startStream records the stream and offset
 * and calls onStreamChanged. readSource then pulls data from that stream, shifting sample times
 * and format subsample offsets by offsetUs and tracking the furthest time read.
 * createRendererException builds errors that carry the renderer's format support level, which it
 * gets by asking supportsFormat. reset is allowed only while state is 0.
 */
package com.ixvonix.lib;

public abstract class AbstractRenderer implements Renderer2 {
    public final int type;
    public final FormatContainer formatHolder;
    public RendererConfig config;
    public int index;
    public PlayerIdentity playerInfo;
    public int state;
    public StreamSource stream;
    public TrackFormat[] formats;
    public long offsetUs;
    public long readingPositionUs;
    public boolean streamIsFinal;
    // Guards against re-entry while supportsFormat is queried for an exception
    public boolean creatingException;

    public AbstractRenderer(int i) {
        this.type = i;
        this.formatHolder = new FormatContainer();
        // Long.MIN_VALUE means no sample time has been read yet, and it is also the end-of-stream
        // marker that readSource sets later. So hasReadStreamToEnd reports true before any data is
        // read.
        this.readingPositionUs = Long.MIN_VALUE;
    }

    /**
     * Always sets bit 128 on top of the three given bit sets. For example, combineFlags(4, 16, 0)
     * gives 148.
     */
    public static int combineFlags(int i, int i2, int i3) {
        return i | i2 | i3 | 128;
    }

    public static int getAdaptiveSupportFlags(int i) {
        // Mask 24 keeps only bits 8 and 16. For example, 0x1FF & 24 gives 24.
        return i & 24;
    }

    public static int getHardwareAccelerationFlags(int i) {
        // Keeps only bit 64. For example, 0x5F & 64 gives 64, and 0x3F & 64 gives 0.
        return i & 64;
    }

    /**
     * The support level is the low three bits of supportsFormat(format). It falls back to 4 when
     * format is null, when supportsFormat throws, or when this call happens while another one is
     * already working out a level. For example, supportsFormat returning 28 gives 28 & 7 = 4. The
     * finally block clears the guard even if supportsFormat fails, so later errors can query it
     * again.
     */
    public final RendererException createRendererException(int i, TrackFormat format, Exception exc, boolean z) {
        int i2;
        if (format != null && !this.creatingException) {
            this.creatingException = true;
            try {
                i2 = supportsFormat(format) & 7;
            } catch (RendererException unused) {
                i2 = 4;
            } finally {
                this.creatingException = false;
            }
            return new RendererException(1, exc, i, getName(), this.index, format, i2, z);
        }
        i2 = 4;
        return new RendererException(1, exc, i, getName(), this.index, format, i2, z);
    }

    public final RendererException createDrmRendererException(WrappedException2 exception, TrackFormat format) {
        // DRM errors always use code 4002 and pass false as the final flag.
        return createRendererException(4002, format, exception, false);
    }

    public PlaybackClock getMediaClock() {
        return null;
    }

    @Override
    public void handleMessage(int i, Object o) {
    }

    public abstract String getName();

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void onDisabled();

    public void onEnabled(boolean z, boolean z2) {
    }

    public abstract void onPositionReset(long j, boolean z);

    public void onReset() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public abstract void onStreamChanged(TrackFormat[] formats, long j, long j2);

    public abstract void render(long j, long j2);

    public abstract int supportsFormat(TrackFormat format) throws RendererException;

    public int getExtraSupportFlags() {
        return 0;
    }

    public final void reset() {
        // A renderer may be reset only while its state is 0; any other state fails the check.
        Preconditions2.checkState(this.state == 0);
        this.formatHolder.clear();
        onReset();
    }

    public void setOperatingRate(float f, float f2) {
    }

    /**
     * A stream can't replace one already marked final. The reading position is taken from j only
     * when nothing has been read yet or the last stream was read to its end. The offset j2 is
     * stored before onStreamChanged so that subclasses and readSource see the new value.
     */
    public final void startStream(TrackFormat[] formats, StreamSource stream, long j, long j2) {
        Preconditions2.checkState(!this.streamIsFinal);
        this.stream = stream;
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = j;
        }
        this.formats = formats;
        this.offsetUs = j2;
        onStreamChanged(formats, j, j2);
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    /**
     * startStream must have been called first: getClass on a null stream throws before any read.
     */
    public final int readSource(FormatContainer holder, SampleBuffer buffer, int i) {
        StreamSource stream = this.stream;
        stream.getClass();
        int readData = stream.readData(holder, buffer, i);
        // On a result of -4, a buffer carrying flag 4 marks the end. The reading position goes
        // back to Long.MIN_VALUE, and -3 is returned instead of -4 unless the stream is final.
        if (readData == -4) {
            if (buffer.hasFlag(4)) {
                this.readingPositionUs = Long.MIN_VALUE;
                return this.streamIsFinal ? -4 : -3;
            } else {
                // Shifts the sample time into the renderer's timeline. For example, timeUs 1000
                // with offsetUs 500 becomes 1500. The reading position only moves forward.
                long j = buffer.timeUs + this.offsetUs;
                buffer.timeUs = j;
                this.readingPositionUs = Math.max(this.readingPositionUs, j);
            }
        } else if (readData == -5) {
            TrackFormat format = (TrackFormat) holder.format;
            format.getClass();
            long j2 = format.subsampleOffsetUs;
            if (j2 != Long.MAX_VALUE) {
                TrackFormatBuilder buildUpon = format.buildUpon();
                buildUpon.subsampleOffsetUs = j2 + this.offsetUs;
                holder.format = buildUpon.build();
            }
        }
        return readData;
    }
}
