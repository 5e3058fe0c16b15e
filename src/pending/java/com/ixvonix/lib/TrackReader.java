/*
 * A track reader contract with three operations: init with an index and a position, read input at
 * a position and return a flag, and reset to a position.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface TrackReader {
    boolean read(ExtractorInput extractorInput, long position) throws NamedCodeBase, CoroutineWrapException, DataSourceException2, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException;

    void init(int index, long position);

    void reset(long position);
}
