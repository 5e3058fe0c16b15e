/*
 * Factory whose mode chooses eager or lazy sharing. For mode 0, create returns a MultiCallback
 * carrying ShareCommand.START and toString returns Eagerly. Any other mode wraps a LazyStartBlock
 * built from the given state in a ShareFlowImpl.
 */
package com.ixvonix.lib;

public final class SharingStartedMode
implements RequestFactory {
    /** 0 starts sharing at once, any other value waits for the first subscriber. */
    public final int mode;

    public SharingStartedMode(int mode) {
        this.mode = mode;
    }

    @Override
    public final FlowSource create(StateSource state) {
        switch (mode) {
            case 0: {
                ShareCommand command = ShareCommand.START;
                // The state argument is not used in eager mode.
                return new MultiCallback(command, 1);
            }
            default: {
                LazyStartBlock block = new LazyStartBlock(state, null);
                return new ShareFlowImpl(block);
            }
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }
}
