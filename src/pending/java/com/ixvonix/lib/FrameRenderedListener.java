/*
 * Handles MediaCodec frame-rendered callbacks for one of four owners picked by kind. Kinds 0 and 1
 * run the same steps against a TunnelFrameListener's renderer and differ only in the adapter type
 * they cast owner to. From API 30 they update the renderer inside the callback; below it they post
 * the timestamp to the listener's handler. Kinds 2 and 3 forward the codec, both timestamps and
 * the target to a method on the owner.
 */
package com.ixvonix.lib;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

import com.maticoo.sdk.video.exo.mediacodec.F;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public FrameRenderedListener(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                AsyncCodecAdapter asyncAdapter = (AsyncCodecAdapter) owner;
                TunnelFrameListener frameListener = (TunnelFrameListener) target;
                int sdkInt = Util2.SDK_INT;
                // Below API 30 the 64-bit timestamp is split into high and low ints for Message
                // arg1 and arg2 and posted at the front of the queue; for example, 0x100000005
                // becomes arg1 1 and arg2 5, so a receiver needs both halves to rebuild it.
                if (sdkInt < 30) {
                    Handler handler = frameListener.handler;
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else if (frameListener == frameListener.renderer.activeFrameListener) {
                    // Long.MAX_VALUE acts as the end-of-stream marker and only sets a flag.
                    if (presentationTimeUs == Long.MAX_VALUE) {
                        VideoCodecRenderer renderer = frameListener.renderer;
                        renderer.endOfStreamPending = true;
                    } else {
                        // For a real frame, the format is updated for that time before the size
                        // change is reported, and the frame is counted before the first-frame
                        // notice and the final processing step.
                        try {
                            VideoCodecRenderer renderer = frameListener.renderer;
                            renderer.updateFormatForTime(presentationTimeUs);
                            renderer.notifyVideoSizeChanged();
                            renderer.counters.renderedFrames++;
                            renderer.notifyFirstFrameRendered();
                            renderer.onFrameProcessed(presentationTimeUs);
                        } catch (RendererException e) {
                            frameListener.renderer.pendingException = e;
                        }
                    }
                }
                return;
            // Runs the same steps as kind 0; only the owner's cast type differs, and an owner of
            // the wrong type throws ClassCastException.
            case 1:
                SyncCodecAdapter syncAdapter = (SyncCodecAdapter) owner;
                TunnelFrameListener syncFrameListener = (TunnelFrameListener) target;
                int sdkVersion = Util2.SDK_INT;
                if (sdkVersion < 30) {
                    Handler handler = syncFrameListener.handler;
                    handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
                    return;
                } else if (syncFrameListener == syncFrameListener.renderer.activeFrameListener) {
                    if (presentationTimeUs == Long.MAX_VALUE) {
                        VideoCodecRenderer renderer = syncFrameListener.renderer;
                        renderer.endOfStreamPending = true;
                    } else {
                        try {
                            VideoCodecRenderer renderer = syncFrameListener.renderer;
                            renderer.updateFormatForTime(presentationTimeUs);
                            renderer.notifyVideoSizeChanged();
                            renderer.counters.renderedFrames++;
                            renderer.notifyFirstFrameRendered();
                            renderer.onFrameProcessed(presentationTimeUs);
                        } catch (RendererException e) {
                            syncFrameListener.renderer.pendingException = e;
                        }
                    }
                }
                return;
            // Kind 2 hands the raw callback to the owner with the target, with no version check
            // and no timestamp split.
            case 2:
                ((F) owner).a((com.maticoo.sdk.video.exo.mediacodec.m) target, mediaCodec, presentationTimeUs, nanoTime);
                return;
            // Every kind above 2, and any negative kind, lands here with a different owner type.
            default:
                ((com.maticoo.sdk.video.exo.mediacodec.b) owner).a((com.maticoo.sdk.video.exo.mediacodec.m) target, mediaCodec, presentationTimeUs, nanoTime);
                return;
        }
    }
}
