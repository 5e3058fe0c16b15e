/*
 * Base for audio processors that keeps a pending configuration apart from the active one: a
 * records the requested input format and the output format returned by onConfigure, and flush
 * copies both pending formats into the active fields. Output goes out through a reusable direct
 * buffer, and getOutput returns the current output once before resetting it to AudioProcessor.a.
 * End of stream is reached when input has ended and that output has been taken. Subclasses supply
 * onConfigure and may hook flush, end of stream and reset.
 */
package com.ixvonix.lib;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {

    public AudioFormat inputAudioFormat;
    public AudioFormat outputAudioFormat;
    public AudioFormat pendingInputAudioFormat;
    public AudioFormat pendingOutputAudioFormat;
    public ByteBuffer buffer = AudioProcessor.a;
    public ByteBuffer outputBuffer = AudioProcessor.a;
    public boolean inputEnded;

    public BaseAudioProcessor() {
        super();
        AudioFormat notSet = AudioFormat.NOT_SET;
        this.pendingInputAudioFormat = notSet;
        this.pendingOutputAudioFormat = notSet;
        this.inputAudioFormat = notSet;
        this.outputAudioFormat = notSet;
    }

    /**
     * Returns NOT_SET when onConfigure gives NOT_SET, which makes the processor inactive; the new
     * formats take effect only at the next flush.
     */
    @Override
    public final AudioFormat a(AudioFormat arg3) throws UnhandledFormatException {
        this.pendingInputAudioFormat = arg3;
        this.pendingOutputAudioFormat = this.onConfigure(arg3);
        AudioFormat temp2 = this.isActive() ? this.pendingOutputAudioFormat : AudioFormat.NOT_SET;
        return temp2;
    }

    public abstract AudioFormat onConfigure(AudioFormat p1) throws UnhandledFormatException;
    
    public void onFlush() {
        return;
    }

    public void onQueueEndOfStream() {
        return;
    }

    public void onReset() {
        return;
    }

    /**
     * Reallocates only when capacity is below the requested size, so the buffer never shrinks; for
     * example, a 4096-byte buffer asked for 1024 bytes is cleared and reused with its limit at
     * 4096, not 1024.
     */
    public final ByteBuffer replaceOutputBuffer(int arg3) {
        int temp2 = this.buffer.capacity();
        if (temp2 < arg3) {
            // Native byte order is set on the new direct buffer because allocateDirect starts
            // big-endian.
            ByteBuffer temp22 = ByteBuffer.allocateDirect(arg3).order(ByteOrder.nativeOrder());
            this.buffer = temp22;
        } else {
            ((Buffer) this.buffer).clear();
        }
        ByteBuffer temp22 = this.buffer;
        this.outputBuffer = temp22;
        return temp22;
    }

    /**
     * Discards any output not yet taken and applies the pending formats; the buffer itself is kept
     * for reuse.
     */
    @Override
    public final void flush() {
        ByteBuffer a = AudioProcessor.a;
        this.outputBuffer = a;
        this.inputEnded = false;
        AudioFormat temp = this.pendingInputAudioFormat;
        this.inputAudioFormat = temp;
        temp = this.pendingOutputAudioFormat;
        this.outputAudioFormat = temp;
        this.onFlush();
    }

    /**
     * Hands the output out once; a second call with no new processing returns AudioProcessor.a.
     */
    @Override
    public ByteBuffer getOutput() {
        ByteBuffer temp2 = this.outputBuffer;
        ByteBuffer a = AudioProcessor.a;
        this.outputBuffer = a;
        return temp2;
    }

    @Override
    public boolean isActive() {
        AudioFormat format = this.pendingOutputAudioFormat;
        AudioFormat temp2 = AudioFormat.NOT_SET;
        if (format != temp2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only after queueEndOfStream and once the last output has been taken with getOutput.
     */
    @Override
    public boolean isEnded() {
        boolean temp1 = this.inputEnded;
        if (temp1) {
            return this.outputBuffer == AudioProcessor.a;
        }
        return false;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        this.onQueueEndOfStream();
    }

    /**
     * flush runs first, so onFlush is called before the formats are cleared; afterwards all four
     * formats are NOT_SET, the buffer is released to AudioProcessor.a and onReset runs last.
     */
    @Override
    public final void reset() {
        this.flush();
        ByteBuffer a = AudioProcessor.a;
        this.buffer = a;
        AudioFormat temp = AudioFormat.NOT_SET;
        this.pendingInputAudioFormat = temp;
        this.pendingOutputAudioFormat = temp;
        this.inputAudioFormat = temp;
        this.outputAudioFormat = temp;
        this.onReset();
    }
}
