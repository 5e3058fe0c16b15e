/*
 * Holds a time limit and the caller's continuation; when run as a Runnable, it checks that
 * continuation and then completes with a TimeoutFailure whose message gives the limit.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public final class TimeoutCoroutine extends SubscriberBase implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, Continuation uCont) {
        super(uCont, uCont.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        // The name includes the limit, for example "(timeMillis=500)".
        return StringBuilderUtil.appendAndBuild(new StringBuilder().append(super.nameString()).append("(timeMillis="), this.timeMillis, ')');
    }

    @Override // java.lang.Runnable
    public final void run() {
        CoroutineHelper.checkContinuation(uCont);
        // With timeMillis 500 the message reads "Timed out waiting for 500 ms"; this coroutine is
        // passed to the failure as well.
        completeWith(new TimeoutFailure("Timed out waiting for " + this.timeMillis + " ms", this));
    }
}
