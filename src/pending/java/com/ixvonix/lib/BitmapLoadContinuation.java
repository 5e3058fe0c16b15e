/*
 * Holds the state of a suspended WeakReferenceHolder.loadBitmap call: the fields keep that call's
 * values across suspension, and invokeSuspend re-enters loadBitmap with this object so the call
 * continues from the stored state.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapLoadContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public RenderParams target;
    public BitmapSource source;
    public WeakReferenceHolder loader;
    public CoroutineScopeHolder decoder;
    public Object result;
    public int label;
    public final WeakReferenceHolder owner;

    public BitmapLoadContinuation(WeakReferenceHolder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits; for example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return WeakReferenceHolder.loadBitmap(this.owner, null, 0, this);
    }
}
