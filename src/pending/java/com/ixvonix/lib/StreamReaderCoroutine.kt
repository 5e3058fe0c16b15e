package com.ixvonix.lib

import java.io.InputStream

/**
 * Copies the stream into the scope's channel through a pooled buffer; a failure closes the
 * channel with that cause.
 */
internal suspend fun ByteWriterScope.streamReaderCoroutine(pool: ObjectPool<ByteArray>, stream: InputStream) {
    val producerScope = this as ChannelCoroutineScope
    val buffer = pool.acquire()
    try {
        while (true) {
            val read = stream.read(buffer, 0, buffer.size)
            // A negative count is end of stream; a zero-length read writes nothing and loops
            // again.
            if (read < 0) {
                break
            } else if (read != 0) {
                producerScope.channel.write(buffer, read)
            }
        }
    } catch (e: Throwable) {
        // Normal end of stream leaves the channel open; only a failure closes it here.
        producerScope.channel.close(e)
    } finally {
        // The buffer goes back to the pool and the stream is closed on every exit, failure
        // included.
        pool.release(buffer)
        stream.close()
    }
}
