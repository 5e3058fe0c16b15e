// Stand-in for Google Play services' com.google.android.gms.tasks.CancellationTokenSource.
package com.google.android.gms.tasks;

public class CancellationTokenSource {
    private volatile boolean canceled;

    public void cancel() {
        canceled = true;
    }

    boolean isCanceled() {
        return canceled;
    }
}
