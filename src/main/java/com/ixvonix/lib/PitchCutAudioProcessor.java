package com.ixvonix.lib;

import com.google.android.exoplayer2.audio.AudioProcessor.AudioFormat;
import com.google.android.exoplayer2.audio.AudioProcessor.UnhandledAudioFormatException;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

import java.nio.ByteBuffer;

/**
 * Skips stretches of silence in 16-bit PCM audio, keeping a short padding around them.
 */
public final class PitchCutAudioProcessor extends BaseAudioProcessor {

    public final short SILENCE_THRESHOLD;
    public final long maxSilenceUs;
    public final long paddingUs;

    public boolean enabled;
    public byte[] buffer2;
    public int state;
    public int bufferedCount;
    public int channelCount;
    public int chunkSize;
    public byte[] outputBuffer2;
    public boolean hasOutput;
    public long totalOutputBytes;

    public PitchCutAudioProcessor() {
        maxSilenceUs = 150000L;
        paddingUs = 20000L;
        SILENCE_THRESHOLD = 1024;
        outputBuffer2 = buffer2 = Util2.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final AudioFormat onConfigure(AudioFormat inputFormat)
            throws UnhandledAudioFormatException {
        // Only 16-bit PCM is supported.
        if (inputFormat.encoding != 2) {
            throw new UnhandledAudioFormatException(inputFormat);
        }
        return enabled ? inputFormat : AudioFormat.NOT_SET;
    }

    @Override
    public final boolean isActive() {
        return enabled;
    }

    @Override
    public final void onFlush() {
        if (enabled) {
            AudioFormat inputAudioFormat = this.inputAudioFormat;
            channelCount = inputAudioFormat.bytesPerFrame;

            int bufferSize =
                    (((int) (maxSilenceUs * inputAudioFormat.sampleRate / 1000000L)) * channelCount);
            if (buffer2.length != bufferSize) {
                buffer2 = new byte[bufferSize];
            }

            chunkSize =
                    ((int) (paddingUs * inputAudioFormat.sampleRate / 1000000L)) * channelCount;
            if (outputBuffer2.length != chunkSize) {
                outputBuffer2 = new byte[chunkSize];
            }
        }
        state = 0;
        totalOutputBytes = 0;
        bufferedCount = 0;
        hasOutput = false;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (bufferedCount > 0) {
            emitBuffer(buffer2, bufferedCount);
        }
        if (!hasOutput) {
            totalOutputBytes += chunkSize / channelCount;
        }
    }

    @Override
    public final void onReset() {
        enabled = false;
        chunkSize = 0;
        buffer2 = Util2.EMPTY_BYTE_ARRAY;
        outputBuffer2 = Util2.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        while (inputBuffer.hasRemaining() && !hasPendingOutput()) {
            int indexEnd;
            int limit;
            switch (state) {
                case 0:
                    // Pass audio through up to the last non-silent frame; pure silence moves to state 1.

                    limit = inputBuffer.limit();

                    // Examine at most one silence buffer worth of input.
                    inputBuffer.limit(
                            Math.min(limit, inputBuffer.position() + buffer2.length));

                    // Scan backwards for the last non-silent sample.
                    indexEnd = inputBuffer.position();
                    for (int i = inputBuffer.limit() - 2; i >= inputBuffer.position(); i -= 2) {
                        if (Math.abs(inputBuffer.getShort(i)) > SILENCE_THRESHOLD) {
                            indexEnd = Util2.divideMultiplyAdd(i, channelCount, channelCount, channelCount);
                            break;
                        }
                    }

                    if (indexEnd == inputBuffer.position()) {
                        // All of the examined input was silence.
                        state = 1;
                    } else {
                        inputBuffer.limit(indexEnd);
                        int remaining = inputBuffer.remaining();
                        replaceOutputBuffer(remaining).put(inputBuffer).flip();
                        if (remaining > 0) {
                            hasOutput = true;
                        }
                    }
                    inputBuffer.limit(limit);
                    break;
                case 1:
                    // Collect possible silence into buffer2 until it is full or noise shows up.

                    limit = inputBuffer.limit();
                    indexEnd = skipSilenceAndDrain(inputBuffer);
                    int delta = indexEnd - inputBuffer.position();
                    int objectSize = buffer2.length - bufferedCount;

                    if (indexEnd < limit && delta < objectSize) {
                        // Noise arrived before the buffer filled, so the silence is too short to skip.
                        emitBuffer(buffer2, bufferedCount);
                        bufferedCount = 0;
                        state = 0;
                    } else {
                        // Add the data to buffer2.
                        objectSize = Math.min(delta, objectSize);
                        inputBuffer.limit(inputBuffer.position() + objectSize);
                        inputBuffer.get(buffer2, bufferedCount, objectSize);
                        bufferedCount += objectSize;
                        if (bufferedCount == buffer2.length) {
                            // The silence is long enough: keep only the padding and count the rest as skipped.
                            if (hasOutput) {
                                emitBuffer(buffer2, chunkSize);
                                totalOutputBytes +=
                                        ((bufferedCount - (chunkSize * 2)) / channelCount);
                            } else {
                                totalOutputBytes += ((bufferedCount - chunkSize) / channelCount);
                            }
                            keepTail(inputBuffer, buffer2, bufferedCount);
                            bufferedCount = 0;
                            state = 2;
                        }
                        inputBuffer.limit(limit);
                    }
                    break;
                case 2:
                    // Skip silence, keeping only its last chunkSize bytes as padding.

                    limit = inputBuffer.limit();

                    // Check to see if noise starts within the remaining data
                    indexEnd = skipSilenceAndDrain(inputBuffer);

                    inputBuffer.limit(indexEnd);
                    totalOutputBytes += (inputBuffer.remaining() / channelCount);

                    // Only need to keep last chunkSize bytes
                    keepTail(inputBuffer, outputBuffer2, chunkSize);

                    if (indexEnd < limit) {
                        // Noise is starting, so output the padding before it
                        emitBuffer(outputBuffer2, chunkSize);
                        state = 0; // reset state
                        inputBuffer.limit(limit);
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    // Frame-aligned position of the first non-silent sample, or the limit if there is none.
    public final int skipSilenceAndDrain(ByteBuffer inputBuffer) {
        for (int i = inputBuffer.position(); i < inputBuffer.limit(); i += 2) {
            if (Math.abs(inputBuffer.getShort(i)) > SILENCE_THRESHOLD) {
                return i / channelCount * channelCount;
            }
        }
        return inputBuffer.limit();
    }

    public final void emitBuffer(byte[] buffer, int length) {
        replaceOutputBuffer(length).put(buffer, 0, length).flip();
        if (length > 0) {
            hasOutput = true;
        }
    }

    // Fills outputBuffer2 with the last chunkSize bytes of source (ending at end) followed by the input.
    public final void keepTail(ByteBuffer inputBuffer, byte[] source, int end) {
        int inputSize = Math.min(inputBuffer.remaining(), chunkSize);
        int outputRemaining = chunkSize - inputSize;
        System.arraycopy(source, end - outputRemaining, outputBuffer2, 0, outputRemaining);
        inputBuffer.position(inputBuffer.limit() - inputSize);
        inputBuffer.get(outputBuffer2, outputRemaining, inputSize);
    }
}
