/*
 * Copies an InputStream into the scope's byte channel through a pooled buffer until end of stream;
 * an error closes the channel with that cause.
 */
package com.ixvonix.lib

import java.io.InputStream
import java.nio.ByteBuffer

suspend fun ChannelWriterScope.streamRead(
    inputStream: InputStream,
    bufferPool: BufferPool<ByteBuffer>
) {
    val buf = bufferPool.borrow()
    try {
        while (true) {
            buf.clear()
            val len = inputStream.read(
                buf.array(),
                buf.arrayOffset() + buf.position(),
                buf.remaining()
            )
            // read returns -1 at end of stream, while a zero-byte read writes nothing and loops.
            if (len < 0) {
                break
            }
            if (len != 0) {
                buf.position(buf.position() + len)
                buf.flip()
                val channel = (this as ChannelWriterScopeImpl).channel as BufferedByteChannel
                // writeAvailable may take only part of the buffer, so the remainder goes through
                // the suspending write.
                channel.writeAvailable(buf)
                if (buf.hasRemaining()) {
                    channel.writeFullySuspending(buf)
                }
            }
        }
    } catch (th: Throwable) {
        (this as ChannelWriterScopeImpl).channel.close(th)
    } finally {
        // Runs on every exit, returning the buffer and closing the stream.
        bufferPool.recycle(buf)
        inputStream.close()
    }
}
