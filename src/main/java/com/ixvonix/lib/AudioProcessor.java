package com.ixvonix.lib;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A step of the audio pipeline: configured with an input format (a), it takes PCM input and
 * hands out processed output until the end of the stream.
 */
public interface AudioProcessor {
    /** The empty buffer that means "no output". */
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Configures the processor for the input format and returns its output format. */
    AudioFormat a(AudioFormat inputAudioFormat) throws UnhandledFormatException;

    boolean isActive();

    void queueInput(ByteBuffer inputBuffer);

    void queueEndOfStream();

    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
