package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Reads data from an {@link ExtractorInput}.
 */
public interface StreamExtractor {

    /**
     * Attaches the extractor to an {@link ExtractorOutput}.
     */
    void init(ExtractorOutput output);

    /**
     * Seeks to a position in the input stream.
     *
     * @param position The byte offset in the stream to seek to.
     * @param timeUs The corresponding seek time in microseconds.
     */
    public void seek(long position, long timeUs);


    /**
     * Returns whether this extractor can read the given input.
     */
    public boolean sniff(ExtractorInput input) throws NamedCodeBase, CoroutineWrapException, com.google.android.exoplayer2.ParserException, com.google.android.exoplayer2.upstream.DataSourceException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException;

    /**
     * Releases resources held by the extractor.
     */
    public void release();

    /**
     * Reads from the given input.
     *
     * @param input The {@link ExtractorInput} from which to read.
     * @param seekHolder Holder for a position to seek to.
     */
    int read(ExtractorInput input, PositionHolder seekHolder) throws IOException;

}
