/*
 * Settles one value at most once across threads. The first proposal to win a compare-and-set on
 * _consensus becomes the result for every caller. Each caller then hears the outcome through
 * onDecided with its own input.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;

public abstract class ConsensusDecider extends AbstractDecider {
    public abstract Marker propose(Object value);

    public abstract void onDecided(Object value, Object result);

    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusDecider.class, Object.class, "_consensus");
    @Nullable
    private volatile Object _consensus = DecisionConstants.undecided;

    @Override
    public final Object decide(Object value) {
        // Once a value is decided, propose is never called again.
        Object result = consensusUpdater.get(this);
        if (result == DecisionConstants.undecided) {
            Object proposal = propose(value);
            // Re-read after propose, since another thread may have decided meanwhile. In that case
            // this proposal is discarded.
            result = consensusUpdater.get(this);
            if (result == DecisionConstants.undecided) {
                // Only the first successful proposal becomes the consensus value
                for (; ; ) {
                    if (consensusUpdater.compareAndSet(this, DecisionConstants.undecided, proposal)) {
                        result = proposal;
                        break;
                    }

                    // A failed compare-and-set means another thread stored its proposal first, so
                    // that stored value is taken instead.
                    result = consensusUpdater.get(this);
                    if (result != DecisionConstants.undecided) {
                        break;
                    }
                }
            }
        }

        // Runs for every caller, whether its proposal won or lost, with its own input and the
        // shared result.
        onDecided(value, result);
        return result;
    }
}
