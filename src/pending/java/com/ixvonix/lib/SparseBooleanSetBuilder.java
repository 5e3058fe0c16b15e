/*
 * A single class serving several roles through two fields: target holds a SparseBooleanArray, a
 * string, a billing transport or a shared value depending on the constructor, and built is one
 * flag that each role reads differently. As a set builder, add and build both pass !built to
 * checkState. As a lock, tryAcquire and release toggle the flag under the object's monitor. As a
 * billing logger, a true flag skips sending.
 */
package com.ixvonix.lib;

import android.util.SparseBooleanArray;

import com.facebook.appevents.n;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzhe;

public final class SparseBooleanSetBuilder implements com.moloco.sdk.internal.b {

    public Object target;
    public boolean built;

    public SparseBooleanSetBuilder(Object target, boolean built) {
        this.target = target;
        this.built = built;
    }

    /**
     * Adds the element to the set-to-build.
     */
    public void add(int input) {
        ViewFinder.checkState(!built);
        ((SparseBooleanArray) target).append(input, true);
    }

    /**
     * Builds the set.
     *
     * <p>This can be called only one time; after calling this, subsequent calls will fail.
     */
    public SparseFlags build() {
        ViewFinder.checkState(!built);
        // The flag is set before wrapping, so this builder rejects later add and build calls that
        // would touch the array handed to SparseFlags.
        built = true;
        return new SparseFlags((SparseBooleanArray) target);
    }

    public synchronized void release() {
        built = false;
    }

    public synchronized boolean tryAcquire() {
        if (built) {
            return false;
        }
        built = true;
        // notifyAll wakes any threads waiting on this object's monitor after the flag is taken.
        notifyAll();
        return true;
    }

    public void logBillingEvent(zzhe event) {
        if (built) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }

        // Any Throwable from send is caught and logged instead of reaching the caller.
        try {
            ((BillingTransport) target).send(new TransportEvent(event, LoadPriority.DEFAULT, null), new n(7));
        } catch (Throwable e) {
            zzb.zzk("BillingLogger", "logging failed.");
        }
    }

    public SparseBooleanSetBuilder(boolean built, String initialValue) {
        target = initialValue;
        this.built = built;
    }

    public SparseBooleanSetBuilder(final int size) {
        // Only 3 creates a fresh SparseBooleanArray for the builder role; any other value stores
        // the shared value instead.
        switch (size) {
            case 3:
                target = new SparseBooleanArray();
                return;
            default:
                initShared();
                return;
        }
    }

    public SparseBooleanSetBuilder() {
        initShared();
    }

    private void initShared() {
        SharedValue shared = SharedHolder.sharedInstance;
        target = shared;
    }

    public SparseBooleanSetBuilder(int first, int second) {
    }
}
