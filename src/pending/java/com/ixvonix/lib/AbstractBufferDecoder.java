/*
 * A pooled decoder for timed samples: ten input buffers and two output buffers are made up front
 * and reused. A caller takes an input with dequeueInputBuffer, fills it and returns it with
 * queueInputBuffer, which numbers it and schedules it. dequeueOutputBuffer decodes the scheduled
 * inputs that are due at positionUs through the subclass hooks and recycles each input. flush puts
 * every outstanding input back.
 */
package com.ixvonix.lib;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class AbstractBufferDecoder implements BufferDecoder {
    public final ArrayDeque availableInputBuffers;
    public final ArrayDeque availableOutputBuffers;
    /**
     * The one input currently out with the caller, or null when none is; only one may be out at a
     * time.
     */
    public TimedJob pendingInput;
    public long nextSequenceNumber = 0;
    public long positionUs = 0;
    /**
     * Queued inputs in TimedJob's natural ordering; dequeueOutputBuffer reads only the head.
     */
    public final PriorityQueue scheduledBuffers = new PriorityQueue();

    public AbstractBufferDecoder() {
        ArrayDeque arrayDeque = new ArrayDeque();
        this.availableInputBuffers = arrayDeque;
        for (int i = 0; i < 10; i++) {
            arrayDeque.add(new TimedJob(1));
        }
        ArrayDeque arrayDeque2 = new ArrayDeque();
        this.availableOutputBuffers = arrayDeque2;
        for (int i2 = 0; i2 < 2; i2++) {
            // Each output buffer carries a release callback built on this decoder.
            DispatchLambda releaseCallback = new DispatchLambda(this, 23);
            SubtitleOutputBuffer outputBuffer = new SubtitleOutputBuffer();
            outputBuffer.releaseCallback = releaseCallback;
            arrayDeque2.add(outputBuffer);
        }
    }

    @Override // com.ixvonix.lib.BufferDecoder
    public final void queueInputBuffer(SizedBuffer inputBuffer) {
        // Only the buffer last handed out by dequeueInputBuffer may be queued; any other buffer
        // throws.
        Preconditions2.checkArgument(inputBuffer == this.pendingInput);
        TimedJob buffer = (TimedJob) inputBuffer;
        // An input flagged Integer.MIN_VALUE goes straight back to the pool and is neither
        // numbered nor scheduled.
        if (buffer.hasFlag(Integer.MIN_VALUE)) {
            buffer.reset();
            this.availableInputBuffers.add(buffer);
        } else {
            long sequence = this.nextSequenceNumber;
            this.nextSequenceNumber = 1 + sequence;
            buffer.sequence = sequence;
            this.scheduledBuffers.add(buffer);
        }
        this.pendingInput = null;
    }

    @Override // com.ixvonix.lib.BufferDecoder
    public final void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override // com.ixvonix.lib.BufferDecoder
    public TimeOffsetSubtitle dequeueOutputBuffer() {
        // When both output buffers are out, nothing is decoded and null is returned; scheduled
        // inputs stay in place.
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (!this.scheduledBuffers.isEmpty()) {
            InputSampleBuffer next = (TimedJob) this.scheduledBuffers.peek();
            int sdkInt = Util2.sdkInt;
            // The head is not due yet, for example timeUs 1,200,000 against a position of
            // 1,000,000, so it stays queued.
            if (next.timeUs > this.positionUs) {
                return null;
            }
            TimedJob buffer = (TimedJob) this.scheduledBuffers.poll();
            // An input flagged 4 is not decoded; it yields an empty output buffer carrying flag 4.
            if (buffer.hasFlag(4)) {
                TimeOffsetSubtitle outputBuffer = (TimeOffsetSubtitle) this.availableOutputBuffers.pollFirst();
                outputBuffer.addFlag(4);
                buffer.reset();
                this.availableInputBuffers.add(buffer);
                return outputBuffer;
            }
            decodeInputBuffer(buffer);
            if (hasDecodedOutput()) {
                DecodedCues createDecodedData = createDecodedData();
                TimeOffsetSubtitle outputBuffer2 = (TimeOffsetSubtitle) this.availableOutputBuffers.pollFirst();
                outputBuffer2.setParent(buffer.timeUs, createDecodedData, Long.MAX_VALUE);
                buffer.reset();
                this.availableInputBuffers.add(buffer);
                return outputBuffer2;
            }
            // An input that produced no output is recycled, and the loop goes on to the next due
            // input.
            buffer.reset();
            this.availableInputBuffers.add(buffer);
        }
        return null;
    }

    @Override // com.ixvonix.lib.BufferDecoder
    public final Object dequeueInputBuffer() {
        // Throws if the previous input was not queued first; returns null when all ten inputs are
        // out.
        Preconditions2.checkState(this.pendingInput == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        TimedJob buffer = (TimedJob) this.availableInputBuffers.pollFirst();
        this.pendingInput = buffer;
        return buffer;
    }

    @Override // com.ixvonix.lib.BufferDecoder
    public void flush() {
        this.nextSequenceNumber = 0;
        this.positionUs = 0;
        while (!this.scheduledBuffers.isEmpty()) {
            TimedJob buffer = (TimedJob) this.scheduledBuffers.poll();
            int sdkInt = Util2.sdkInt;
            buffer.reset();
            this.availableInputBuffers.add(buffer);
        }
        TimedJob pending = this.pendingInput;
        if (pending != null) {
            pending.reset();
            this.availableInputBuffers.add(pending);
            this.pendingInput = null;
        }
    }

    @Override // com.ixvonix.lib.BufferDecoder
    public void release() {
    }

    public abstract DecodedCues createDecodedData();

    public abstract void decodeInputBuffer(TimedJob buffer);

    public abstract boolean hasDecodedOutput();
}
