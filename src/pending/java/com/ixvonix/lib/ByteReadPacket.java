/*
 * A PacketReader that requires a non-null head and pool and sets the inherited finished flag as
 * soon as it is built. toString prints the identity hash rather than any content.
 */
package com.ixvonix.lib;

public final class ByteReadPacket extends PacketReader {
    /**
     * A shared instance built from the empty config, a long of 0 and the empty pool.
     */
    public static final ByteReadPacket EMPTY = new ByteReadPacket(ModuleConfig.EMPTY, 0L, ModuleConfig.EMPTY_POOL);

    public ByteReadPacket(ModuleConfig moduleConfig, long j2, BufferPool bufferPool) {
        super(moduleConfig, j2, bufferPool);
        // These checks run after super, so the parent constructor has already received the
        // arguments.
        NullChecks.checkNotNullParameter(moduleConfig, "head");
        NullChecks.checkNotNullParameter(bufferPool, "pool");
        if (!finished) {
            finished = true;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ByteReadPacket[");
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }
}
