// Stands in for the Facebook SDK's bolts TaskCompletionSource (com.facebook.bolts.l): completes its task a.
package com.facebook.bolts;

public class l<T> {
    public final k<T> a = new k<>();

    /** Completes the task with an error. */
    public void b(Exception error) {
        a.error = error;
        a.complete = true;
    }

    /** Completes the task with a result. */
    public void c(T result) {
        a.result = result;
        a.complete = true;
    }
}
