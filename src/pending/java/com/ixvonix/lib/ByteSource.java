/*
 * Declares one read into buffer at offset for up to length bytes, with a distinct checked
 * exception for each kind of failure.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface ByteSource {

    int read(byte[] buffer, int offset, int length) throws NamedCodeBase, CoroutineWrapException,
            TransferException, ErrorWithCode, TaskDataException, CodedException2, EOFException, InterruptedIOException;

}
