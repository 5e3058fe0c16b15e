/*
 * Data source wrapper that passes upstream bytes through in blocks of blockSize, where each block
 * is followed by one length byte announcing a metadata chunk. When a block is used up, read
 * consumes that chunk, trims its trailing zeros and writes it as one sample to the loader's track
 * output, then passes on media bytes capped to the new block. The header, URI and listener calls
 * go straight to the upstream; open and close throw UnsupportedOperationException.
 */
package com.ixvonix.lib;

import android.net.Uri;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Map;

public final class TimedBlockReader implements ReadableDataSource {
    public final int blockSize;
    public final byte[] oneByte;
    public final ProgressiveMediaLoader outputSink;
    public int remaining;
    public final ReadableDataSource upstream;

    public TimedBlockReader(DataSource dataSource, int i, ProgressiveMediaLoader progressiveMediaLoader) {
        // remaining starts at the full block, so the first read passes media bytes through before
        // any length byte is read.
        Preconditions2.checkArgument(i > 0);
        this.upstream = dataSource;
        this.blockSize = i;
        this.outputSink = progressiveMediaLoader;
        this.oneByte = new byte[1];
        this.remaining = i;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // getClass raises a NullPointerException for a null listener before it reaches the
        // upstream.
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final long open(DataSpec dataSpec) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws ReadException, SourceException, UpstreamException,
            StreamException, TransferException, DataException, EOFException, InterruptedIOException {
        int i3;
        int i4 = this.remaining;
        ByteReader dataSource = this.upstream;
        // remaining of 0 means the block is used up, so the next upstream byte is a length byte.
        if (i4 == 0) {
            byte[] bArr2 = this.oneByte;
            int i5 = 0;
            // End of input at the length byte returns -1 and leaves remaining at 0.
            if (dataSource.read(bArr2, 0, 1) == -1) {
                return -1;
            }
            // The length byte counts metadata in 16-byte units
            int i6 = ((bArr2[0] & 255) << 4) + 0;
            // Example: a length byte of 3 gives 48 bytes to follow, 255 gives 4080, and 0 means no
            // chunk, so only the block counter is reset.
            if (i6 != 0) {
                byte[] bArr3 = new byte[i6];
                int i7 = i6;
                // One upstream read may return fewer bytes than asked, so this loops until the
                // whole chunk is in; end of input partway returns -1 with remaining still at 0.
                while (i7 > 0) {
                    int read = dataSource.read(bArr3, i5, i7);
                    if (read == -1) {
                        return -1;
                    }
                    i5 += read;
                    i7 -= read;
                }
                // Strip trailing zero padding
                while (i6 > 0 && bArr3[i6 - 1] == 0) {
                    i6--;
                }
                // A chunk made only of zeros is dropped with no sample written.
                if (i6 > 0) {
                    ParsableByteArray parsableByteArray = new ParsableByteArray(bArr3, i6);
                    ProgressiveMediaLoader progressiveMediaLoader = this.outputSink;
                    // The first sample is timed at seekPositionUs; once released is set, each
                    // later one uses the larger of seekPositionUs and the listener's largest
                    // queued timestamp.
                    long j = !progressiveMediaLoader.released ? progressiveMediaLoader.seekPositionUs : Math.max(progressiveMediaLoader.listener.getLargestQueuedTimestampUs(true), progressiveMediaLoader.seekPositionUs);
                    int bytesLeft = parsableByteArray.bytesLeft();
                    TrackOutput trackOutput = progressiveMediaLoader.extractorOutput;
                    trackOutput.getClass();
                    trackOutput.sampleData(bytesLeft, parsableByteArray);
                    trackOutput.sampleMetadata(j, 1, bytesLeft, 0, null);
                    progressiveMediaLoader.released = true;
                }
            }
            // The block counter restarts at blockSize whether or not a chunk was written.
            this.remaining = this.blockSize;
        }
        // Reads never cross the block end, so a length byte is never returned as media; for
        // example, with remaining 30 a request for 64 reads at most 30, and after those 30 the
        // next call reads a length byte.
        int min = Math.min(this.remaining, i2);
        int read2 = dataSource.read(bArr, i, min);
        // End of input is returned as -1 and leaves remaining as it was.
        if (read2 != -1) {
            this.remaining -= read2;
            i3 = read2;
        } else {
            i3 = read2;
        }
        return i3;
    }
}
