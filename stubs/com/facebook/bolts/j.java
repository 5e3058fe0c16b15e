// Stands in for the Facebook SDK's bolts continuation runnable (com.facebook.bolts.j): runs the
// continuation on the finished task and completes source with its result or error.
package com.facebook.bolts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class j implements Runnable {
    private final l source;
    private final g continuation;
    private final k task;
    private final int kind;

    public j(l source, g continuation, k task, int kind) {
        this.source = source;
        this.continuation = continuation;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            source.c(continuation.a(task));
        } catch (Exception e) {
            source.b(e);
        }
    }
}
