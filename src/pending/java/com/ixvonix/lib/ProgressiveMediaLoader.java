/*
 * Loads a media stream from a uri through a byte-counting data source into an extractor, opening
 * the source once per pass until the extractor returns something other than 0 or 1 or the load is
 * cancelled. Progress lives in positionHolder, which the extractor may move and each pass's end
 * updates, so the next open resumes at that byte offset. A shared condition gates every read, and
 * after each checkIntervalBytes of progress the loader releases it and posts the period's
 * continue-loading runnable.
 */
package com.ixvonix.lib;

import android.net.Uri;

import com.google.android.exoplayer2.metadata.icy.IcyHeaders;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class ProgressiveMediaLoader implements LoadTask {
    public final ExtractorOutput allocator;
    /**
     * Written by cancelLoad from another thread and checked at both loop heads, so cancellation
     * takes effect between reads.
     */
    public volatile boolean cancelled;
    public DataSpec dataSpec;
    public final CountingDataSource dataSource;
    public final MediaExtractorHolder extractorHolder;
    public TrackSink extractorOutput;
    public final SparseBooleanSetBuilder loadCondition;
    public final long loadId;
    public final ProgressivePeriod listener;
    public final PositionHolder positionHolder;
    public boolean released;
    public long seekPositionUs;
    /**
     * While true, the next pass seeks the extractor to the open position and seekPositionUs before
     * reading, then clears the flag; the constructor sets it, so the first pass always seeks.
     */
    public boolean seekPending;
    public final Uri uri;

    public ProgressiveMediaLoader(ProgressivePeriod progressiveMediaPeriod, Uri uri, MediaDataSource upstreamSource, MediaExtractorHolder progressiveMediaExtractor, ExtractorOutput extractorOutput, SparseBooleanSetBuilder sparseBooleanSetBuilder) {
        this.listener = progressiveMediaPeriod;
        this.uri = uri;
        this.dataSource = new CountingDataSource(upstreamSource);
        this.extractorHolder = progressiveMediaExtractor;
        this.allocator = extractorOutput;
        this.loadCondition = sparseBooleanSetBuilder;
        this.positionHolder = new PositionHolder();
        this.seekPending = true;
        // Each loader takes the next id from a counter shared by all loaders.
        this.loadId = TaskState.idCounter.getAndIncrement();
        this.dataSpec = buildDataSpec(0L);
    }

    public final DataSpec buildDataSpec(long position) {
        DataSpecBuilder builder = new DataSpecBuilder();
        builder.uri = this.uri;
        builder.position = position;
        builder.key = this.listener.cacheKey;
        // Every request uses the period's cache key and shared request headers; only the start
        // position changes between passes.
        builder.flags = 6;
        builder.httpRequestHeaders = ProgressivePeriod.REQUEST_HEADERS;
        return builder.build();
    }

    @Override // com.ixvonix.lib.LoadTask
    public final void cancelLoad() {
        this.cancelled = true;
    }

    @Override // com.ixvonix.lib.LoadTask
    public final void load() throws IOException {
        DataSpec buildDataSpec;
        MediaDataSource timedBlockReader;
        int i = 0;
        while (i == 0 && !this.cancelled) {
            try {
                long position = this.positionHolder.position;
                buildDataSpec = buildDataSpec(position);
                this.dataSpec = buildDataSpec;
                CountingDataSource countingSource = this.dataSource;
                long length = countingSource.open(buildDataSpec);
                long readPosition = position;

                if (length != -1) {
                    // The length from open is offset by position to give an absolute end: opening
                    // at 5,000 with 20,000 reported yields 25,000, while -1 passes through
                    // unchanged.
                    length += position;
                    ProgressivePeriod progressiveMediaPeriod = this.listener;
                    progressiveMediaPeriod.handler.post(new PeriodRunnable(progressiveMediaPeriod, 2));
                }
                this.listener.icyHeaders = IcyHeaders.b(this.dataSource.upstream.getResponseHeaders());
                timedBlockReader = this.dataSource;
                int metadataInterval;
                // When a metadata interval is present, the source is wrapped in a TimedBlockReader
                // with that interval and this loader, and track 0 is prepared with the metadata
                // format.
                if (this.listener.icyHeaders != null && (metadataInterval = this.listener.icyHeaders.g) != -1) {
                    timedBlockReader = new TimedBlockReader(timedBlockReader, metadataInterval, this);
                    this.extractorOutput = this.listener.prepareTrackOutput(new TrackKey(0, true));
                    this.extractorOutput.format(ProgressivePeriod.METADATA_FORMAT);
                }
                this.extractorHolder.init(timedBlockReader, this.uri, this.dataSource.upstream.getResponseHeaders(), position, length, this.allocator);
                if (this.listener.icyHeaders != null) {
                    Object obj = this.extractorHolder.extractor;
                    if (obj instanceof IcyModeExtractor) {
                        ((IcyModeExtractor) obj).icyMode = true;
                    }
                }
                if (this.seekPending) {
                    StreamExtractor seekExtractor = (StreamExtractor) this.extractorHolder.extractor;
                    seekExtractor.seek(position, this.seekPositionUs);
                    this.seekPending = false;
                }

                while (i == 0 && !this.cancelled) {
                    try {
                        SparseBooleanSetBuilder sparseBooleanSetBuilder = this.loadCondition;
                        synchronized (sparseBooleanSetBuilder) {
                            // Blocks until the condition is open; an interrupt while waiting
                            // surfaces as InterruptedIOException.
                            while (!sparseBooleanSetBuilder.open) {
                                sparseBooleanSetBuilder.wait();
                            }
                        }
                        MediaExtractorHolder progressiveMediaExtractor = this.extractorHolder;
                        PositionHolder positionHolder = this.positionHolder;
                        StreamExtractor extractor = (StreamExtractor) progressiveMediaExtractor.extractor;
                        extractor.getClass();
                        ExtractorInput extractorInput = (ExtractorInput) progressiveMediaExtractor.input;
                        extractorInput.getClass();

                        i = extractor.read(extractorInput, positionHolder);
                        readPosition = this.extractorHolder.getPosition();
                        // With checkIntervalBytes at 1,000 and a pass starting at 0, reaching
                        // 1,001 releases the condition, posts continueLoadingRunnable and moves
                        // the checkpoint to 1,001, so the next hand-off comes after 2,001.
                        if (readPosition > this.listener.checkIntervalBytes + position) {
                            this.loadCondition.release();
                            ProgressivePeriod progressiveMediaPeriod2 = this.listener;
                            progressiveMediaPeriod2.handler.post(progressiveMediaPeriod2.continueLoadingRunnable);
                            position = readPosition;
                        }
                    } catch (final InterruptedException e) {
                        throw new InterruptedIOException();
                    }
                }
            } finally {
                // A result of 1 asks for another pass from the position the extractor requested.
                if (i == 1) {
                    i = 0;
                } else if (this.extractorHolder.getPosition() != -1) {
                    this.positionHolder.position = this.extractorHolder.getPosition();
                }
                CountingDataSource closingSource = this.dataSource;
                if (closingSource != null) {
                    // The source is closed after every pass, and a failure to close is ignored so
                    // it cannot replace the pass's own result or exception.
                    try {
                        closingSource.close();
                    } catch (final IOException ignored) {
                    }
                }
            }
        }
    }
}
