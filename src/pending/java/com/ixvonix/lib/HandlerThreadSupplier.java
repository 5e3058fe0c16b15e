/*
 * Supplies a new object on each get, chosen by the kind. Kinds 0 and 1 return a HandlerThread that
 * is not yet started, named from one of two prefixes and the id. Kind 2 and any other kind defer
 * to Factory.a or Factory.b with the id.
 */
package com.ixvonix.lib;

import android.os.HandlerThread;

import io.bidmachine.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

public final class HandlerThreadSupplier implements Provider2 {
    public final int kind;
    public final int id;

    /**
     * The first argument is the id and the second is the kind, the reverse of the field order.
     */
    public HandlerThreadSupplier(int i, int i2) {
        this.kind = i2;
        this.id = i;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        int i2 = this.id;
        switch (i) {
            case 0:
                return new HandlerThread(StringHelper.concat(i2, "ExoPlayer:MediaCodecAsyncAdapter:"));
            case 1:
                return new HandlerThread(StringHelper.concat(i2, "ExoPlayer:MediaCodecQueueingThread:"));
            case 2:
                return AsynchronousMediaCodecAdapter.Factory.a(i2);
            default:
                return AsynchronousMediaCodecAdapter.Factory.b(i2);
        }
    }
}
