/*
 * Releases a CountDownLatch when a task ends in any way, since success, failure, cancellation and
 * completion each count it down once. The no-argument constructor creates a new latch of count 1,
 * so the first callback frees waiters and any later ones have no effect. The other constructor
 * lets several listeners share a latch supplied by the caller.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.CountDownLatch;

public final class LatchCompletionListener implements OnSuccessListener, OnFailureListener, OnCanceledListener, OnCompleteListener {
    public final CountDownLatch latch;

    public LatchCompletionListener() {
        this.latch = new CountDownLatch(1);
    }

    public LatchCompletionListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onComplete(Task task) {
        InstanceIdState state = FirebaseInstanceId.j;
        this.latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        this.latch.countDown();
    }
}
