/*
 * Writes successive ByteBuffers to a channel and caps the total at maxBytes. The running total
 * lives in the shared written counter, which spans all calls and lets the caller see how many
 * bytes went out.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public final class ChannelWriter extends Lambda implements UnaryFunction {
    public final long maxBytes;
    public final SerializableLong written;
    public final WritableByteChannel channel;

    public ChannelWriter(long j, SerializableLong serializableLong, FileChannel fileChannel) {
        super(1);
        this.maxBytes = j;
        this.written = serializableLong;
        this.channel = fileChannel;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            ByteBuffer bb = (ByteBuffer) obj;
            Intrinsics.checkNotNullParameter(bb, "bb");
            SerializableLong serializableLong = this.written;
            // Example: maxBytes 100, written 90, 25 bytes left. The limit is cut to position + 10,
            // ten bytes go out and written becomes 100. The limit is then restored, so 15 bytes
            // stay unread, and later calls write nothing.
            long remaining = this.maxBytes - serializableLong.value;
            if (remaining < ((long) bb.remaining())) {
                int oldLimit = bb.limit();
                bb.limit(bb.position() + ((int) remaining));
                // A loop is needed because one write may take fewer bytes than remain.
                while (bb.hasRemaining()) {
                    this.channel.write(bb);
                }
                bb.limit(oldLimit);
                serializableLong.value += remaining;
            } else {
                long count = 0L;
                while (bb.hasRemaining()) {
                    count += (long) this.channel.write(bb);
                }
                serializableLong.value += count;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
