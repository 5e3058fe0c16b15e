/*
 * Groups a PacketSink and a Clock2 from the caller with a ScratchBuffer over a new 64-byte array;
 * the three flags start false and the timestamp at zero.
 */
package com.ixvonix.lib;

public final class HashState {
    public final PacketSink sink;
    public final Clock2 clock;
    public final ScratchBuffer scratch;
    public boolean started;
    public boolean configured;
    public boolean finished;
    public long timestamp;

    public HashState(PacketSink packetSink, Clock2 clock2) {
        this.sink = packetSink;
        this.clock = clock2;
        this.scratch = new ScratchBuffer(new byte[64], 2, null);
    }
}
