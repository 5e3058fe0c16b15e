/*
 * Idle buffer state built from a write buffer source. It shares that source's owner and buffer,
 * and reports the source's next and previous states as its own on each call.
 */
package com.ixvonix.lib;

public final class BufferedIdleState extends BufferState {
    public final WriteBufferSource initialState;

    public BufferedIdleState(WriteBufferSource initialState) {
        super(initialState.owner, initialState.buffer);
        this.initialState = initialState;
    }

    @Override
    public final BufferState getNextState() {
        return initialState.nextState;
    }

    @Override
    public final BufferState getPrevState() {
        return initialState.prevState;
    }

    @Override
    public final String toString() {
        return "IDLE(with buffer)";
    }
}
