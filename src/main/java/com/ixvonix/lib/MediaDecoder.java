/*
 * Contract for a decoder fed and drained through queued buffers.
 */
package com.ixvonix.lib;

public interface MediaDecoder {
    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void flush();

    void queueInputBuffer(SizedBuffer buffer);

    void release();
}
